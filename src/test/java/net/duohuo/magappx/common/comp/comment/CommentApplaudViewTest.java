/*
 * Tests CommentApplaudView, the bar with the applaud, comment and share buttons, on a bare host
 * activity. info() builds the CommentInfo for pics content 1, and show() attaches a new bar to a
 * new host and binds that info. tap() waits past the bar's double-tap guard, clicks, and idles the
 * main looper. The tests cover an applaud and its cancel, a refused applaud, posting a comment
 * through CommentActivity, closed comments, a logged-out user, and the share callback.
 */
package net.duohuo.magappx.common.comp.comment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSONArray;

import net.duohuo.magapp.R;
import net.duohuo.magappx.AppTestCase;
import net.duohuo.magappx.common.activity.CommentActivity;
import net.duohuo.magappx.main.login.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class CommentApplaudViewTest extends AppTestCase {
    /**
     * show() replaces host and bar, so each test works on its own pair; activities the bar starts
     * are read from host.
     */
    Activity host;
    CommentApplaudView bar;
    /**
     * Raised by the share listener, so the test can count its calls.
     */
    int shares;

    /**
     * The bar of pics content 1, which bob applauded and commented on.
     */
    CommentInfo info() {
        CommentInfo info = new CommentInfo();
        info.applaudAddUrl = "https://app.site.example/mag/info/v1/pics/contentAddApplaud";
        info.applaudCancelUrl = "https://app.site.example/mag/info/v1/pics/contentCancelApplaud";
        info.applaudKey = "content_id";
        info.applaudValue = "1";
        info.commentUrl = "https://app.site.example/mag/info/v1/pics/contentAddComment";
        // Starting counts: an applaud moves 1 to 2 and a posted comment moves 2 to 3.
        info.setApplaudCount(1);
        info.setCommentCount(2);
        return info;
    }

    void show(CommentInfo info) {
        host = Robolectric.buildActivity(Activity.class).setup().get();
        bar = new CommentApplaudView(host);
        host.setContentView(bar.getRootView());
        bar.setData(info);
    }

    void tap(View view) throws InterruptedException {
        // The bar drops a second tap within 500 ms.
        Thread.sleep(600);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void applaudAndCancelOnTheServer() throws Exception {
        loginAs(1);
        show(info());
        assertEquals(View.VISIBLE, bar.applaudCount.getVisibility());
        // The first tap adds an applaud (count 2, two rows in common_content_applauds); the second
        // cancels it (back to 1).
        tap(bar.applaudsIconV);
        waitFor(() -> "2".contentEquals(bar.applaudCount.getText()));
        assertEquals(2, server.data.getJSONArray("common_content_applauds").size());
        tap(bar.applaudsIconV);
        waitFor(() -> "1".contentEquals(bar.applaudCount.getText()));
        assertEquals(1, server.data.getJSONArray("common_content_applauds").size());
    }

    @Test
    public void aFailedApplaudLeavesTheBarAsItWas() throws Exception {
        loginAs(2);
        CommentInfo info = info();
        show(info);
        // bob applauded already, so the server refuses the add.
        tap(bar.applaudsIconV);
        // A failed applaud changes nothing visible, so there is nothing to poll; a fixed wait and
        // an idle let the reply arrive.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        // The count stays 1 and isApplaud stays false, so the bar did not count the applaud before
        // the server answered.
        assertEquals(1, info.getApplaudCount());
        assertEquals(false, info.isApplaud());
    }

    @Test
    public void commentPostsThroughTheCommentScreenAndCounts() throws Exception {
        loginAs(1);
        show(info());
        tap(bar.commentV);
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(CommentActivity.class.getName(), started.getComponent().getClassName());
        // applaudValue "1" is passed to the comment screen as the content_id extra.
        assertEquals("1", started.getStringExtra("content_id"));
        CommentActivity screen = Robolectric.buildActivity(CommentActivity.class, started).setup().get();
        ((EditText) screen.findViewById(R.id.comment_content)).setText("好看");
        screen.findViewById(R.id.navi_action_text).performClick();
        waitFor(screen::isFinishing);
        // Once the comment screen finishes, the bar's count goes from 2 to 3.
        assertEquals("3", bar.commentCount.getText().toString());
        JSONArray comments = server.data.getJSONArray("common_comments");
        // The new comment is the last one in the server's table.
        assertEquals("好看", comments.getJSONObject(comments.size() - 1).getString("content"));
    }

    @Test
    public void closedCommentsSayWhyAndALoggedOutUserLogsInFirst() throws Exception {
        CommentInfo info = info();
        // With a comment text set, a comment tap only shows that text as a toast and starts no
        // activity.
        info.setCommentText("评论已关闭");
        show(info);
        tap(bar.commentV);
        assertEquals("评论已关闭", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(host).getNextStartedActivity());
        // There is no loginAs call in this test, so an applaud tap opens LoginActivity instead of
        // posting.
        tap(bar.applaudsIconV);
        assertEquals(LoginActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void shareReachesTheListener() throws Exception {
        show(info());
        bar.setShareListen(() -> shares++);
        tap(bar.getRootView().findViewById(R.id.share_icon));
        assertEquals(1, shares);
        // After a share tap, the share icon's red dot is hidden.
        assertTrue(bar.shareIconRedV.getVisibility() == View.GONE);
    }
}
