/*
 * Robolectric tests for the match popup, which sends a first chat message to the matched user.
 * show logs in as user 1 and opens the popup for user 2 with a picture address. The tests tap send
 * and continue, then check the toast, the message stored by the chat core and that the popup
 * closes.
 */
package net.duohuo.magappx.membermakefriends.popuview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import java.time.Duration;
import java.util.List;

import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.conversation.MagappChatMessage;
import net.duohuo.magappx.AppTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class MeetMatchingPopwindowTest extends AppTestCase {

    MeetMatchingPopwindow show() {
        loginAs(1);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The matched user's id is passed as the string "2"; the message below is read from the
        // conversation "user2".
        MeetMatchingPopwindow popup = new MeetMatchingPopwindow(activity, "2", "https://app.example/pic/bob.jpg");
        popup.show(activity);
        return popup;
    }

    void tap(MeetMatchingPopwindow popup, int id) {
        popup.getContentView().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void sendsTheFirstMessageThroughTheChatThenCloses() {
        MeetMatchingPopwindow popup = show();
        tap(popup, R.id.pair_send_msg);
        // An empty message only shows a toast, and the popup stays open.
        assertEquals("消息不可为空", ShadowToast.getTextOfLatestToast());
        assertTrue(popup.isShowing());
        popup.pairEditTextV.setText("hello");
        tap(popup, R.id.pair_send_msg);
        // The list is fetched once, so the condition below only passes if the chat core adds the
        // sent message to this same list object.
        List<MagappChatMessage> messages = MagappChatCore.getInstance().getConversationService().createConversationIfNotExist("user2", 1).getMessages();
        waitFor(() -> !messages.isEmpty());
        assertEquals("hello", messages.get(0).content);
        // The popup closes through delayed work, so one second of looper time must pass before
        // checking it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(popup.isShowing());
    }

    @Test
    public void continueClosesToPairAgain() {
        MeetMatchingPopwindow popup = show();
        tap(popup, R.id.ontinue_pair);
        // Continue also closes the popup through delayed work, so the looper is advanced one
        // second before checking.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(popup.isShowing());
    }
}
