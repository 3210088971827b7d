/*
 * Opens the following list for user 2 through the URL scheme proxy and checks that the title shows
 * the count "关注(1)" and that the first item is the followed user from the server fixture.
 */
package net.duohuo.magappx.chat.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.HeaderViewListAdapter;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.magappx.AppTestCase;
import net.duohuo.magappx.chat.bean.FansData;

import org.junit.Test;
import org.robolectric.Robolectric;

public class FollowsActivityTest extends AppTestCase {

    @Test
    public void showsTheUsersThatUserIdFollowsWithTheCount() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        UrlSchemeProxy.followlist(host).user_id(2).go();
        FollowsActivity follows = Robolectric.buildActivity(FollowsActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        waitFor(() -> "关注(1)".equals(follows.getNavigator().getTitle()));
        // The list's adapter is a header wrapper; the paged adapter inside holds FansData beans.
        DataPageAdapter adapter = (DataPageAdapter) ((HeaderViewListAdapter) follows.listView.getAdapter()).getWrappedAdapter();
        assertEquals("alice", ((FansData) adapter.getItem(0)).getName());
    }
}
