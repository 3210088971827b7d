/*
 * Tests the member list, opened through `UrlSchemeProxy.activeUserList`, which has two tabs. The
 * online tab orders users by last activity, and the tab behind `nearby_people` orders them by
 * newest registration. `first` reads the first adapter item so the tests can wait for the order to
 * change after a tab switch.
 */
package net.duohuo.magappx.main.user;

import static net.duohuo.magappx.main.user.UserScreens.count;
import static net.duohuo.magappx.main.user.UserScreens.host;
import static net.duohuo.magappx.main.user.UserScreens.row;
import static net.duohuo.magappx.main.user.UserScreens.started;
import static net.duohuo.magappx.main.user.UserScreens.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.magapp.R;
import net.duohuo.magappx.AppTestCase;
import net.duohuo.magappx.chat.bean.NearByUserInfo;

import org.junit.Test;

public class MemberListActivityTest extends AppTestCase {

    MemberListActivity open() {
        Activity host = host();
        UrlSchemeProxy.activeUserList(host).go();
        return started(host, MemberListActivity.class);
    }

    String first(MemberListActivity members) {
        Object item = members.listView.getAdapter().getItem(0);
        // Returns null for any other item type, so the polling below compares without a cast
        // failing.
        return item instanceof NearByUserInfo ? ((NearByUserInfo) item).getName() : null;
    }

    @Test
    public void onlineTabListsTheLastActiveFirst() {
        MemberListActivity members = open();
        assertEquals("在线会员", members.newestRegister.getText().toString());
        waitFor(() -> count(members.listView) == 2);
        assertEquals("bob", first(members));
        // The row's `des` shows bob's last active time, which puts him first on this tab.
        assertEquals("2024-06-01 10:15", ((TextView) row(members.listView, 0).findViewById(R.id.des)).getText().toString());
        tap(row(members.listView, 1));
        // Row 1 is alice, so her home page gets userId "1".
        assertEquals("1", shadowOf(members).getNextStartedActivity().getStringExtra("userId"));
    }

    @Test
    public void newestTabListsTheNewestRegisteredFirst() {
        // A later `reg_time` for alice makes her the newest registration, so the two tabs order
        // the users differently.
        server.data.getJSONObject("user_profiles").getJSONObject("1").put("reg_time", "2024-05-30");
        MemberListActivity members = open();
        waitFor(() -> count(members.listView) == 2);
        tap(members.findViewById(R.id.nearby_people));
        assertEquals(View.VISIBLE, members.listLineRight.getVisibility());
        // The inactive tab's underline is INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, members.listLineLeft.getVisibility());
        waitFor(() -> "alice".equals(first(members)));
        tap(members.findViewById(R.id.nearby_dynamic));
        // Switching back to `nearby_dynamic` brings back the online order, with bob first.
        waitFor(() -> "bob".equals(first(members)));
        assertEquals(View.VISIBLE, members.listLineLeft.getVisibility());
    }
}
