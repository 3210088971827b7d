/*
 * Tests the blacklist screen, reached as a user would: from the privacy settings, through its
 * blacklist row. `open` seeds the server's `blacks` with entries owned by user 1 and adds a third
 * user so two accounts can be blocked. Long presses go straight to the list's listener, and the
 * dialog is answered with `press`. The tests check unblocking, a failed unblock, and opening a
 * blocked user's home page.
 */
package net.duohuo.magappx.main.user;

import static net.duohuo.magappx.main.user.UserScreens.count;
import static net.duohuo.magappx.main.user.UserScreens.host;
import static net.duohuo.magappx.main.user.UserScreens.press;
import static net.duohuo.magappx.main.user.UserScreens.started;
import static net.duohuo.magappx.main.user.UserScreens.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.magapp.R;
import net.duohuo.magappx.AppTestCase;
import net.duohuo.magappx.chat.bean.BlackAlls;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class BlackListActivityTest extends AppTestCase {

    /**
     * Each id becomes one `blacks` row `{user_id: 1, black_id: id}`, in argument order.
     */
    BlackListActivity open(int... blocked) {
        JSONArray blacks = new JSONArray();
        for (int id : blocked) {
            blacks.add(new JSONObject().fluentPut("user_id", 1).fluentPut("black_id", id));
        }
        server.data.put("blacks", blacks);
        // User 3 is added on every call, and each test calls `open` once.
        server.data.getJSONArray("users").add(new JSONObject().fluentPut("id", 3).fluentPut("name", "carol").fluentPut("token", "token-carol"));
        loginAs(1);
        android.app.Activity host = host();
        UrlSchemeProxy.privacySetting(host).go();
        PrivacySettingActivity privacy = started(host, PrivacySettingActivity.class);
        tap(privacy.blacklistLayout);
        return started(privacy, BlackListActivity.class);
    }

    void longPress(BlackListActivity black, int position) {
        // Position is passed as both position and id; `idle` then lets the confirm dialog appear
        // before `press`.
        black.listview.getOnItemLongClickListener().onItemLongClick(black.listview, null, position, position);
        UserScreens.idle();
    }

    @Test
    public void longPressAndYesUnblocks() {
        BlackListActivity black = open(2, 3);
        waitFor(() -> count(black.listview) == 2);
        // Rows follow the `blacks` order, so `open(2, 3)` puts user 3 in row 1.
        assertEquals("carol", ((TextView) UserScreens.row(black.listview, 1).findViewById(R.id.name)).getText().toString());
        longPress(black, 0);
        // The negative button closes the dialog without a request, so both rows stay.
        press(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(2, server.data.getJSONArray("blacks").size());

        longPress(black, 0);
        // Confirming on row 0 removes user 2, leaving only the row for user 3.
        press(DialogInterface.BUTTON_POSITIVE);
        waitFor(() -> "移除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, server.data.getJSONArray("blacks").size());
        assertEquals(3, server.data.getJSONArray("blacks").getJSONObject(0).getIntValue("black_id"));
        waitFor(() -> count(black.listview) == 1);
        assertEquals("carol", ((BlackAlls) black.listview.getAdapter().getItem(0)).getName());
    }

    @Test
    public void aFailedUnblockKeepsTheRow() {
        BlackListActivity black = open(2);
        waitFor(() -> count(black.listview) == 1);
        longPress(black, 0);
        // Emptying `blacks` before confirming leaves the server nothing to remove, so the unblock
        // fails.
        server.data.getJSONArray("blacks").clear();
        press(DialogInterface.BUTTON_POSITIVE);
        waitFor(() -> "移除失败，请重试".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, count(black.listview));
    }

    @Test
    public void tapOpensThatUsersHome() {
        BlackListActivity black = open(2);
        waitFor(() -> count(black.listview) == 1);
        black.listview.performItemClick(null, 0, 0);
        Intent home = shadowOf(black).getNextStartedActivity();
        assertEquals(UserHomeActivity.class.getName(), home.getComponent().getClassName());
        // The user id goes to the home page as the string "2", not an int.
        assertEquals("2", home.getStringExtra("userId"));
    }
}
