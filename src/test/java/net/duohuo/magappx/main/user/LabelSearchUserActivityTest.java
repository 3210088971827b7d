/*
 * Tests the list of users found by a label, opened with a `type` and an id: the tests use "1" with
 * tag ids and "2" with a user class id. It checks the label title, opening a user's home page, the
 * sex filter dialog, paging, and the empty view for an unknown tag. `name` reads the adapter item
 * directly instead of the row's views.
 */
package net.duohuo.magappx.main.user;

import static net.duohuo.magappx.main.user.UserScreens.count;
import static net.duohuo.magappx.main.user.UserScreens.host;
import static net.duohuo.magappx.main.user.UserScreens.row;
import static net.duohuo.magappx.main.user.UserScreens.started;
import static net.duohuo.magappx.main.user.UserScreens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.magapp.R;
import net.duohuo.magappx.AppTestCase;
import net.duohuo.magappx.main.user.model.LabelSearchUserItem;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class LabelSearchUserActivityTest extends AppTestCase {

    LabelSearchUserActivity open(String type, String tagId) {
        Activity host = host();
        UrlSchemeProxy.finduserlist(host).type(type).tag_id(tagId).go();
        return started(host, LabelSearchUserActivity.class);
    }

    String name(LabelSearchUserActivity list, int position) {
        return ((LabelSearchUserItem) list.listview.getAdapter().getItem(position)).getName();
    }

    @Test
    public void tagListShowsItsUsersAndName() {
        LabelSearchUserActivity list = open("1", "1");
        waitFor(() -> count(list.listview) == 2);
        // The label is shown as the tag name in curly quotes, with a space on each side, before
        // the word "标签".
        assertEquals(" \u201c 摄影 \u201d 标签", list.labelV.getText().toString());
        assertEquals("alice", name(list, 0));
        tap(row(list.listview, 1));
        Intent home = shadowOf(list).getNextStartedActivity();
        assertEquals(UserHomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("2", home.getStringExtra("userId"));
    }

    @Test
    public void sexFilterReloadsTheList() {
        LabelSearchUserActivity list = open("1", "1");
        waitFor(() -> count(list.listview) == 2);
        tap(list.findViewById(R.id.screen));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Picking the option in the filter dialog closes it and reloads the list; only alice is
        // left.
        tap(dialog.findViewById(R.id.sex_girl));
        assertTrue(!dialog.isShowing());
        waitFor(() -> count(list.listview) == 1);
        assertEquals("alice", name(list, 0));
    }

    @Test
    public void classListPagesItsUsers() {
        // Adds users 10 to 34, 25 in all, to the first user class; with bob already in it, the
        // class has 26 members.
        for (int id = 10; id < 35; id++) {
            server.data.getJSONArray("users").add(new JSONObject().fluentPut("id", id).fluentPut("name", "u" + id));
            server.data.getJSONArray("user_classes").getJSONObject(0).getJSONArray("user_ids").add(id);
        }
        LabelSearchUserActivity list = open("2", "7");
        // The first page holds 20; `next()` loads the other 6, ending with u34 at position 25.
        waitFor(() -> count(list.listview) == 20);
        assertEquals(" \u201c 达人 \u201d 标签", list.labelV.getText().toString());
        assertEquals("bob", name(list, 0));
        list.adapter.next();
        waitFor(() -> count(list.listview) == 26);
        assertEquals("u34", name(list, 25));
    }

    @Test
    public void unknownTagShowsTheEmptyView() {
        LabelSearchUserActivity list = open("1", "99");
        // Waits for the server's answer rather than a row count, since the list stays empty.
        waitFor(UserScreens::answered);
        assertEquals(View.VISIBLE, list.emptyView.getVisibility());
        assertEquals("暂无内容~", ((TextView) list.emptyView.findViewById(R.id.list_empty_text)).getText().toString());
        // An unknown tag also leaves the label blank.
        assertEquals("", list.labelV.getText().toString());
    }
}
