/*
 * Tests the followers list opened through the URL scheme proxy, once for an explicit user id and
 * once with none while logged in. open() builds the activity from the intent a plain host activity
 * started. adapter() unwraps the list's header wrapper to reach the paged data adapter.
 */
package net.duohuo.magappx.chat.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.TextView;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.magapp.R;
import net.duohuo.magappx.AppTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;

public class FansActivityTest extends AppTestCase {

    /**
     * The id is an Object so the second test can pass null and open the list with no user id.
     */
    FansActivity open(Object userId) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        UrlSchemeProxy.fanslist(host).user_id(userId).go();
        return Robolectric.buildActivity(FansActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    static DataPageAdapter adapter(FansActivity fans) {
        // The ListView hands out a HeaderViewListAdapter around the data adapter, so the data
        // adapter is reached through getWrappedAdapter.
        return (DataPageAdapter) ((HeaderViewListAdapter) fans.listView.getAdapter()).getWrappedAdapter();
    }

    @Test
    public void showsTheFollowersOfUserIdWithTheCountAndOpensTheirHome() {
        FansActivity fans = open(1);
        // The title carries the follower count; user 1 has one follower in the fixture.
        waitFor(() -> "粉丝(1)".equals(fans.getNavigator().getTitle()));
        // Rows are laid out only after the data arrives, so the test waits for the first row to
        // hold a name view.
        waitFor(() -> fans.listView.getChildAt(0).findViewById(R.id.name) != null);
        View row = fans.listView.getChildAt(0);
        assertEquals("bob", ((TextView) row.findViewById(R.id.name)).getText().toString());
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Tapping the row opens that follower's home with userId "2".
        assertEquals("2", shadowOf(fans).getNextStartedActivity().getStringExtra("userId"));
    }

    @Test
    public void withoutUserIdListsTheLoggedInUsersFansOrTheEmptyView() {
        loginAs(2);
        FansActivity fans = open(null);
        // User 2 has no followers: the title reads "粉丝(0)", the adapter is empty and the empty
        // view shows its hint text.
        waitFor(() -> "粉丝(0)".equals(fans.getNavigator().getTitle()));
        assertEquals(0, adapter(fans).getCount());
        assertEquals(View.VISIBLE, fans.findViewById(R.id.listview_empty).getVisibility());
        assertEquals("积极发布内容，更容易获得粉丝哦", ((TextView) fans.findViewById(R.id.list_empty_text)).getText().toString());
    }
}
