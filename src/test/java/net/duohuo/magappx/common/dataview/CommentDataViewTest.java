/*
 * Tests CommentDataView rows as a DataPageAdapter lists them for pics content 1. load() builds the
 * adapter with the list endpoint and content_id. It hands over the URLs for liking, unliking,
 * deleting and posting, and waits for the first page. row() builds a row and attaches it to the
 * list, and the text and visibility helpers read views inside a row. The tests cover replies and
 * likes on a row, deleting after a confirm, opening the detail, and replying through
 * CommentActivity.
 */
package net.duohuo.magappx.common.dataview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.magapp.R;
import net.duohuo.magappx.AppTestCase;
import net.duohuo.magappx.common.activity.CommentActivity;
import net.duohuo.magappx.common.dataview.model.CommentItem;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

public class CommentDataViewTest extends AppTestCase {
    /**
     * The base path that every comment endpoint here shares.
     */
    static final String PICS = "https://app.site.example/mag/info/v1/pics/";
    Activity host;
    LinearLayout list;
    /**
     * Loads the comment pages and makes a CommentDataView for each row.
     */
    DataPageAdapter<CommentItem> adapter;

    /**
     * The comments of pics content 1, as a content page lists them.
     */
    void load() {
        host = Robolectric.buildActivity(Activity.class).setup().get();
        list = new LinearLayout(host);
        host.setContentView(list);
        adapter = new DataPageAdapter<>(host, PICS + "showCommentv2", CommentItem.class, CommentDataView.class);
        adapter.param("content_id", 1);
        // These keys carry the endpoints the rows use to like, unlike, delete and post replies.
        adapter.set("applaudUrl", PICS + "applaudComment");
        adapter.set("cancelApplaudUrl", PICS + "cancelApplaudComment");
        adapter.set("deleteUrl", PICS + "commentDelete");
        adapter.set("postUrl", PICS + "contentAddComment");
        // next() asks for the first page; the rows arrive asynchronously, hence the wait for two.
        adapter.next();
        waitFor(() -> adapter.getCount() == 2);
    }

    /**
     * The row, shown on the screen as a list shows it.
     */
    View row(int position) {
        View row = adapter.getView(position, null, list);
        // Attaching the row puts it on screen inside the list, as a real list row would be.
        list.addView(row);
        return row;
    }

    String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    int visibility(View row, int id) {
        return row.findViewById(id).getVisibility();
    }

    void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showsCommentsWithTheirRepliesAndLikesOne() {
        loginAs(1);
        load();
        View first = row(0);
        // Row 0 has no reply header and no more button. Its first nested reply reads "alice: 谢谢"
        // and the second slot is hidden.
        assertEquals(View.VISIBLE, visibility(first, R.id.icon_divine));
        assertEquals(View.GONE, visibility(first, R.id.reply_box));
        assertEquals(View.GONE, visibility(first, R.id.more));
        assertEquals("alice: 谢谢", text(first, R.id.reply_lzl_first));
        assertEquals(View.GONE, visibility(first, R.id.reply_lzl_second));
        View second = row(1);
        // Row 1 is a reply to bob, and it shows the more button.
        assertEquals("回复 bob:", text(second, R.id.reply_info));
        assertEquals("拍得真好", text(second, R.id.reply_content));
        assertEquals(View.VISIBLE, visibility(second, R.id.more));

        assertEquals("1", text(first, R.id.applauds_count));
        // The icon and the count are both tap targets: the icon adds a like (1 to 2) and the count
        // then cancels it (2 to 1), on screen and on the server.
        tap(first.findViewById(R.id.applauds_icon));
        waitFor(() -> "2".equals(text(first, R.id.applauds_count)));
        assertEquals(2, server.data.getJSONArray("common_comments").getJSONObject(0).getJSONArray("applauds").size());
        tap(first.findViewById(R.id.applauds_count));
        waitFor(() -> "1".equals(text(first, R.id.applauds_count)));
        assertEquals(1, server.data.getJSONArray("common_comments").getJSONObject(0).getJSONArray("applauds").size());
    }

    @Test
    public void theWriterDeletesAfterTheConfirm() {
        loginAs(1);
        load();
        // The more button opens a confirm dialog; the negative button deletes nothing, leaving
        // three comments.
        tap(row(1).findViewById(R.id.more));
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        tap(confirm.getButton(AlertDialog.BUTTON_NEGATIVE));
        assertEquals(3, server.data.getJSONArray("common_comments").size());
        tap(row(1).findViewById(R.id.more));
        // The positive button deletes: the server drops to two comments and the adapter to one
        // row.
        tap(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        waitFor(() -> adapter.getCount() == 1);
        assertEquals(2, server.data.getJSONArray("common_comments").size());
    }

    @Test
    public void replyGoesThroughTheCommentScreenAndTheDetailOpens() {
        loginAs(1);
        load();
        View first = row(0);
        tap(first.findViewById(R.id.content));
        // A tap on the content opens that comment's detail page, whose id is 1.
        assertEquals("https://app.site.example/comment?id=1", shadowOf(host).getNextStartedActivity().getStringExtra("url"));

        tap(first.findViewById(R.id.reply_icon));
        Intent started = shadowOf(host).getNextStartedActivity();
        // The reply hint names the row's author.
        assertEquals("回复 bob", started.getStringExtra("hint"));
        CommentActivity screen = Robolectric.buildActivity(CommentActivity.class, started).setup().get();
        ((EditText) screen.findViewById(R.id.comment_content)).setText("再来一张");
        tap(screen.findViewById(R.id.navi_action_text));
        // After the reply is posted, the list grows to three. The new comment, stored at index 3,
        // has reply_id "1".
        waitFor(() -> adapter.getCount() == 3);
        assertEquals("1", server.data.getJSONArray("common_comments").getJSONObject(3).getString("reply_id"));
    }
}
