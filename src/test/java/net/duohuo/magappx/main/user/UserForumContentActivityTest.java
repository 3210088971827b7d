/*
 * Checks the screen listing the logged-in user's own forum posts in one tab and replies in
 * another. One tab's list is refilled when the tab switches. With one data row loaded, adapter
 * position 2 holds it, two positions after the start of the list. row lays the list out so that
 * row can be tapped like one on screen. An empty reply table makes the reply tab show its
 * placeholder head view.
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

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.magapp.R;
import net.duohuo.magappx.AppTestCase;
import net.duohuo.magappx.main.user.model.FriendDynamicBean;
import net.duohuo.magappx.main.user.model.ReplyModel;

import org.junit.Test;

public class UserForumContentActivityTest extends AppTestCase {

    UserForumContentActivity open() {
        loginAs(1);
        Activity host = host();
        UrlSchemeProxy.userForumPost(host).go();
        return started(host, UserForumContentActivity.class);
    }

    @Test
    public void postsThenRepliesOfTheUser() {
        UserForumContentActivity content = open();
        // Waits until exactly one post row has loaded.
        waitFor(() -> count(content.listview) == 1);
        assertEquals("周末去爬山", ((FriendDynamicBean) content.listview.getAdapter().getItem(2)).getTitle());
        assertEquals(View.GONE, content.listHeadView.getVisibility());
        tap(row(content.listview, 2));
        // Tapping the post starts a screen whose url extra is the thread link.
        assertEquals("https://app.example/thread/1", shadowOf(content).getNextStartedActivity().getStringExtra("url"));

        tap(content.findViewById(R.id.show_layout));
        // The list keeps position 2 but swaps its data, so a ReplyModel there shows that the reply
        // tab has loaded.
        waitFor(() -> content.listview.getAdapter().getItem(2) instanceof ReplyModel);
        assertEquals("一起去", ((ReplyModel) content.listview.getAdapter().getItem(2)).getContent());
        // In the reply tab the header title is hidden and the right-hand underline is shown.
        assertEquals(View.GONE, content.userPostDataView.getRootView().findViewById(R.id.title).getVisibility());
        assertEquals(View.VISIBLE, content.listLineRight.getVisibility());
    }

    @Test
    public void emptyTabShowsItsPlaceholder() {
        // Emptying the replies before opening leaves the reply tab with nothing to show.
        server.data.getJSONArray("user_replies").clear();
        UserForumContentActivity content = open();
        waitFor(() -> count(content.listview) == 1);
        tap(content.findViewById(R.id.show_layout));
        waitFor(() -> content.listHeadView.getVisibility() == View.VISIBLE);
        assertEquals("暂无回复内容", content.textView.getText().toString());
        tap(content.findViewById(R.id.forum_layout));
        // Switching back to posts hides the placeholder again and shows the single post.
        waitFor(() -> content.listHeadView.getVisibility() == View.GONE && count(content.listview) == 1);
    }
}
