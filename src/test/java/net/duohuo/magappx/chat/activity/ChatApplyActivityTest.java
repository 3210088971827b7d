/*
 * Drives the friend-application list screen against the test server: opening it through its route,
 * agreeing and refusing by button, tapping rows, sliding a row open, pulling to refresh and paging
 * at the end. Each test logs in as user 1 and waits for the first page before acting. Child 0 of
 * the list is a header, so application rows start at index 1, and the adapter count leaves the
 * header out.
 */
package net.duohuo.magappx.chat.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.magapp.R;
import net.duohuo.magappx.AppTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class ChatApplyActivityTest extends AppTestCase {

    ChatApplyActivity open() {
        loginAs(1);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Going through the route builder yields the intent real navigation would use, and that
        // intent is then handed to Robolectric to build the screen.
        UrlSchemeProxy.chatApply(host).go();
        ChatApplyActivity apply = Robolectric.buildActivity(ChatApplyActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        // Child 0 is the header, so more than one child means at least one application row is laid
        // out.
        waitFor(() -> apply.listSlideView.getChildCount() > 1);
        return apply;
    }

    @Test
    public void agreeingMakesFriendsAndTheListReloads() {
        ChatApplyActivity apply = open();
        apply.listSlideView.getChildAt(1).findViewById(R.id.agree).performClick();
        waitFor(() -> apply.adapter.getCount() == 0);
        assertEquals("已同意", ShadowToast.getTextOfLatestToast());
        // After agreeing, the server's friends list holds two entries, while refusing leaves it
        // empty.
        assertEquals(2, server.data.getJSONArray("friends").size());
    }

    @Test
    public void aTapBelowTheHeaderOpensTheApplicantAndRefusingEndsTheApplication() {
        ChatApplyActivity apply = open();
        // Item positions count the header, so position 0 opens nothing and position 1, the first
        // application, opens the applicant with userId "2".
        apply.listSlideView.performItemClick(null, 0, 0);
        assertEquals(null, shadowOf(apply).getNextStartedActivity());
        apply.listSlideView.performItemClick(null, 1, 0);
        assertEquals("2", shadowOf(apply).getNextStartedActivity().getStringExtra("userId"));

        apply.listSlideView.getChildAt(1).findViewById(R.id.refuse).performClick();
        waitFor(() -> apply.adapter.getCount() == 0);
        assertEquals("已拒绝", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.data.getJSONArray("friends").size());
    }

    /**
     * Sends a down, four evenly spaced moves ten milliseconds apart and an up, so the list sees a
     * swipe rather than a tap. For example, going from x 300 to 100, the moves land at 250, 200,
     * 150 and 100.
     */
    static void drag(View view, float fromX, float fromY, float toX, float toY) {
        long time = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
        for (int step = 1; step <= 4; step++) {
            view.dispatchTouchEvent(MotionEvent.obtain(time, time + step * 10, MotionEvent.ACTION_MOVE,
                    fromX + (toX - fromX) * step / 4, fromY + (toY - fromY) * step / 4, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, toX, toY, 0));
    }

    @Test
    public void aSlidRowShowsRefuseAndSlidesBackWhenTheApplicationIsGone() {
        ChatApplyActivity apply = open();
        ViewGroup row = (ViewGroup) apply.listSlideView.getChildAt(1);
        float y = row.getTop() + row.getHeight() / 2f;
        drag(apply.listSlideView, 300, y, 100, y);
        // After the left swipe, the row's second child is shifted left by exactly the width of its
        // first child, which brings that first child into view.
        assertEquals(-row.getChildAt(0).getWidth(), row.getChildAt(1).getTranslationX(), 0.1);

        // Emptying the server's applications makes the refuse request end with the not-found
        // message. The row then slides back, and the adapter still holds its one row.
        server.data.getJSONArray("friend_applies").clear();
        row.findViewById(R.id.refuse).performClick();
        waitFor(() -> "申请不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, row.getChildAt(1).getTranslationX(), 0.1);
        assertEquals(1, apply.adapter.getCount());
    }

    @Test
    public void pullingDownAtTheTopReloadsTheList() {
        ChatApplyActivity apply = open();
        server.data.getJSONArray("friend_applies").clear();
        // Dragging down 390 pixels from near the top of the list triggers the reload, and
        // afterwards the header shows the refresh-done text.
        drag(apply.listSlideView, 100, 10, 100, 400);
        waitFor(() -> apply.adapter.getCount() == 0);
        assertEquals("刷新完成", ((TextView) apply.listSlideView.getChildAt(0)).getText().toString());
    }

    @Test
    public void scrolledToItsEndTheListLoadsTheNextPageWhoseRowsOpenTheirApplicant() {
        // These 21 applications plus the seeded one make 22. The first page shows 20, and
        // selecting row 19 reaches the end, which loads the remaining 2.
        for (int i = 0; i < 21; i++) {
            server.data.getJSONArray("friend_applies").add(new JSONObject().fluentPut("from_id", 2).fluentPut("to_id", 1).fluentPut("content", "再加" + i));
        }
        ChatApplyActivity apply = open();
        assertEquals(20, apply.adapter.getCount());
        apply.listSlideView.setSelection(19);
        waitFor(() -> apply.adapter.getCount() == 22);
        // Position 3 counts the header, so it is the third application, which still opens
        // applicant 2.
        apply.listSlideView.performItemClick(null, 3, 0);
        assertEquals("2", shadowOf(apply).getNextStartedActivity().getStringExtra("userId"));
    }
}
