/*
 * Robolectric tests for the pair-success screen, built directly from an intent carrying the
 * matched user's id and picture, as user 1. Tests tap its send and continue buttons. They check
 * the empty-message toast, what happens when a send fails, and that each path ends by finishing
 * the activity or not.
 */
package net.duohuo.magappx.membermakefriends;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import net.duohuo.magapp.R;
import net.duohuo.magappx.AppTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class MeetPairSuccessActivityTest extends AppTestCase {

    /**
     * Opened the way the meet page opens it on a pair.
     */
    MeetPairSuccessActivity open() {
        loginAs(1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MeetPairSuccessActivity.class);
        intent.putExtra("userId", "2");
        intent.putExtra("picUrl", "https://app.example/pic/bob.jpg");
        // No URL scheme is used here; the extras are the only input the screen gets.
        return Robolectric.buildActivity(MeetPairSuccessActivity.class, intent).setup().get();
    }

    void tap(MeetPairSuccessActivity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void anEmptyMessageIsRefusedAndAFailedSendTellsAndCloses() {
        MeetPairSuccessActivity activity = open();
        assertEquals(View.VISIBLE, activity.pairBoxV.getVisibility());
        // An empty message only shows a toast; the screen stays open.
        tap(activity, R.id.pair_send_msg);
        assertEquals("消息不可为空", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // With the server stopped, sending "hi" fails. The screen shows the failure toast, clears
        // the field and finishes.
        server.stop();
        activity.pairEditTextV.setText("hi");
        tap(activity, R.id.pair_send_msg);
        waitFor(activity::isFinishing);
        assertEquals("消息方发送失败，请重试", ShadowToast.getTextOfLatestToast());
        assertEquals("", activity.pairEditTextV.getText().toString());
    }

    @Test
    public void continueClosesToPairAgain() {
        MeetPairSuccessActivity activity = open();
        // The continue button, with the id spelled ontinue_pair, finishes the screen at once.
        tap(activity, R.id.ontinue_pair);
        assertTrue(activity.isFinishing());
    }
}
