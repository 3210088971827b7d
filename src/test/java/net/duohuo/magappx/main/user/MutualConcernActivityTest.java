/*
 * Tests the share-target picker opened with a JSON share payload. It lists the logged-in user's
 * mutual follows and sends the share as a chat message to the one tapped. Its first row opens the
 * joined groups to share to a group instead. `open` seeds the server's `follows` from id pairs,
 * and `sent` reads the messages the fake server recorded.
 */
package net.duohuo.magappx.main.user;

import static net.duohuo.magappx.main.user.UserScreens.count;
import static net.duohuo.magappx.main.user.UserScreens.host;
import static net.duohuo.magappx.main.user.UserScreens.row;
import static net.duohuo.magappx.main.user.UserScreens.started;
import static net.duohuo.magappx.main.user.UserScreens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.magapp.R;
import net.duohuo.magappx.AppTestCase;
import net.duohuo.magappx.chat.bean.ConcernedUsers;
import net.duohuo.magappx.openimui.group.GroupListActivity;

import org.junit.Test;

public class MutualConcernActivityTest extends AppTestCase {
    /**
     * The share payload passed as the "shareInfo" extra; its `url` becomes the message content.
     */
    static final String SHARE = "{\"title\":\"周末去爬山\",\"url\":\"https://app.example/thread/1\",\"shareType\":1}";

    MutualConcernActivity open(int... follows) {
        JSONArray rows = new JSONArray();
        // The ids are read in pairs (follower, followed), so `open(1, 2, 2, 1, 1, 3)` gives 1→2,
        // 2→1 and 1→3, and only user 2 is mutual; an odd count would overrun the array.
        for (int i = 0; i < follows.length; i += 2) {
            rows.add(new JSONObject().fluentPut("user_id", follows[i]).fluentPut("follow_id", follows[i + 1]));
        }
        server.data.put("follows", rows);
        loginAs(1);
        Activity host = host();
        UrlSchemeProxy.MutualConcern builder = UrlSchemeProxy.mutualConcern(host);
        builder.data("shareInfo", SHARE);
        builder.go();
        return started(host, MutualConcernActivity.class);
    }

    JSONArray sent() {
        // May be null before any message has been sent, which is why the callers check for null.
        return server.data.getJSONArray("chat_messages");
    }

    @Test
    public void listsTheMutualFollowsAndSharesToOne() {
        MutualConcernActivity mutual = open(1, 2, 2, 1, 1, 3);
        waitFor(() -> count(mutual.listView) == 1);
        // Bob's entry sits at adapter position 1; row 0 holds the group button used by the group
        // tests.
        ConcernedUsers bob = (ConcernedUsers) mutual.listView.getAdapter().getItem(1);
        assertEquals("bob", bob.getName());
        tap(row(mutual.listView, 1));
        waitFor(mutual::isFinishing);
        JSONObject message = sent().getJSONObject(sent().size() - 1);
        // The message goes to bob's chat id "user2" and carries the share URL as its content.
        assertEquals("user2", message.getString("to"));
        assertEquals("https://app.example/thread/1", message.getString("content"));
    }

    @Test
    public void noMutualFollowsShowsTheStandInRow() {
        MutualConcernActivity mutual = open(1, 2);
        waitFor(() -> count(mutual.listView) == 1);
        assertTrue(((ConcernedUsers) mutual.listView.getAdapter().getItem(1)).isUserTop());
        int before = sent() == null ? 0 : sent().size();
        tap(row(mutual.listView, 1));
        // Lets any tap handling run, so the checks below show that the tap neither closed the
        // screen nor sent a message.
        UserScreens.idle();
        assertFalse(mutual.isFinishing());
        assertEquals(before, sent() == null ? 0 : sent().size());
        assertEquals("暂无互相关注的好友", ((TextView) row(mutual.listView, 1).findViewById(R.id.name)).getText().toString());
    }

    @Test
    public void groupRowSharesToAJoinedGroup() {
        MutualConcernActivity mutual = open();
        tap(row(mutual.listView, 0).findViewById(R.id.allmember));
        GroupListActivity groups = started(mutual, GroupListActivity.class);
        ListView list = groups.findViewById(R.id.listview);
        waitFor(() -> list.getAdapter() != null && count(list) == 1);
        // The groups list holds plain group names, so the item compares equal to the name string.
        assertEquals("爬山群", list.getAdapter().getItem(0));
        list.performItemClick(null, 0, 0);
        waitFor(groups::isFinishing);
        assertTrue(mutual.isFinishing());
        JSONObject message = sent().getJSONObject(sent().size() - 1);
        // Group messages go to the group id with `type` 2, and both the group list and the picker
        // close.
        assertEquals("1001", message.getString("to"));
        assertEquals(2, message.getIntValue("type"));
    }

    @Test
    public void openedWithoutAShareTheGroupRowStillOpensTheGroups() {
        loginAs(1);
        Activity host = host();
        // Opened with no share data, so the check is that the group list gets no "shareInfo"
        // extra.
        UrlSchemeProxy.mutualConcern(host).go();
        MutualConcernActivity mutual = started(host, MutualConcernActivity.class);
        tap(row(mutual.listView, 0).findViewById(R.id.allmember));
        assertNull(started(mutual, GroupListActivity.class).getIntent().getStringExtra("shareInfo"));
    }
}
