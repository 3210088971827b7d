/*
 * Exercises CommentActivity through Robolectric by opening it the way the app does and typing into
 * its content field. open() asks UrlSchemeProxy for a comment screen from a bare host activity,
 * takes the intent that go() recorded, and builds CommentActivity from it. send() fills the
 * content field and taps the navigator action. One test checks that a logged-in post is trimmed,
 * carries the opener's data and ends with RESULT_OK. The other checks that blank text and a
 * logged-out user are refused with toasts and add no comment.
 */
package net.duohuo.magappx.common.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.magapp.R;
import net.duohuo.magappx.AppTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class CommentActivityTest extends AppTestCase {

    CommentActivity open() {
        // The proxy needs an activity to start from; under Robolectric, go() records the start on
        // this host instead of launching anything.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        UrlSchemeProxy.Comment comment = UrlSchemeProxy.comment(host)
                .postUrl("https://app.site.example/mag/info/v1/pics/contentAddComment").hint("说点什么");
        // The number 2 is read back later as the string "2" in the stored comment's content_id.
        comment.data("content_id", 2);
        comment.go();
        // getNextStartedActivity pops the intent that go() recorded, so the screen is built with
        // exactly the extras the proxy set.
        return Robolectric.buildActivity(CommentActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    void send(CommentActivity screen, String text) {
        ((EditText) screen.findViewById(R.id.comment_content)).setText(text);
        screen.findViewById(R.id.navi_action_text).performClick();
    }

    @Test
    public void postsTheTextWithTheOpenersData() {
        loginAs(2);
        CommentActivity screen = open();
        assertEquals("说点什么", ((EditText) screen.findViewById(R.id.comment_content)).getHint().toString());
        // The padding checks trimming: "  周末见  " must be stored as "周末见".
        send(screen, "  周末见  ");
        // The post is answered asynchronously, so the result code is only read once the screen
        // starts finishing.
        waitFor(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // Index 3 is the fourth comment, the one just added after the three the server starts
        // with, as the other test's size check shows.
        assertEquals("周末见", server.data.getJSONArray("common_comments").getJSONObject(3).getString("content"));
        assertEquals("2", server.data.getJSONArray("common_comments").getJSONObject(3).getString("content_id"));
    }

    @Test
    public void emptyTextAndRefusalsStayOnTheScreen() {
        CommentActivity screen = open();
        // Whitespace-only text counts as empty and is refused with a toast before anything is
        // posted.
        send(screen, "   ");
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        send(screen, "有人吗");
        // No loginAs call is made in this test, so the refusal comes back later as a toast;
        // waitFor polls until it shows.
        waitFor(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.isFinishing());
        // Still three comments means neither attempt reached the server's table.
        assertEquals(3, server.data.getJSONArray("common_comments").size());
    }
}
