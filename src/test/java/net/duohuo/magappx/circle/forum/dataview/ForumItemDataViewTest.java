/*
 * Loads four threads of circle 2 from the thread list API before each test and binds them to the
 * two thread row styles. ForumItemDataView is checked for showing either the big picture or the
 * picture box and for opening the photo pager at the tapped index. It is also checked for liking
 * through the server and for its share menu. FroumDataViewStyleWeiBo is checked for counting its
 * hidden pictures, for the collect entry in its more menu and for its own like button. Server
 * effects are read back from the fake server's JSON data.
 */
package net.duohuo.magappx.circle.forum.dataview;

import static net.duohuo.magappx.circle.Clicks.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.AppTestCase;
import net.duohuo.magappx.circle.forum.model.ForumDataItem;
import net.duohuo.magappx.common.activity.PhotoPagerActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

public class ForumItemDataViewTest extends AppTestCase {
    Activity host;
    DataPageAdapter<ForumDataItem> threads;

    @Before
    public void loadThreads() {
        loginAs(1);
        host = Robolectric.buildActivity(Activity.class).setup().get();
        threads = new DataPageAdapter<>(host, API.Forum.thread_list, ForumDataItem.class, ForumItemDataView.class);
        // The request carries circle_id 2, and the wait below expects that circle's four threads.
        threads.param("circle_id", 2);
        threads.refresh();
        waitFor(() -> threads.getCount() == 4);
    }

    @Test
    public void picturesShowByCountAndOpenThePagerAtTheirIndex() {
        ForumItemDataView view = new ForumItemDataView(host);
        host.setContentView(view.getRootView());
        view.setData(threads.getItem(1));
        // After binding, the author's level is a full picture URL.
        assertEquals("https://app.site.example/pic/level1.png", view.user.getLevel());
        assertEquals(View.VISIBLE, view.bigPicV.getVisibility());
        assertEquals(View.GONE, view.picBoxV.getVisibility());
        // Rebinding the same view must swap which picture container is visible: the big picture
        // for thread index 1, the box for index 3.
        view.setData(threads.getItem(3));
        assertEquals(View.GONE, view.bigPicV.getVisibility());
        assertEquals(View.VISIBLE, view.picBoxV.getVisibility());
        // The second thumbnail opens the pager at index 1, with all four picture URLs passed
        // along.
        click(view.pic2V);
        Intent pager = shadowOf(host).getNextStartedActivity();
        assertEquals(PhotoPagerActivity.class.getName(), pager.getComponent().getClassName());
        assertEquals(1, pager.getIntExtra("index", -1));
        assertEquals(4, pager.getStringArrayExtra("pics").length);
        // The top area opens the thread itself, id 104.
        click(view.getRootView().findViewById(R.id.top));
        assertEquals("104", shadowOf(host).getNextStartedActivity().getStringExtra("tid"));
    }

    @Test
    public void theLikeGoesToTheServerAndTheShareMenuOpens() {
        ForumItemDataView view = new ForumItemDataView(host);
        host.setContentView(view.getRootView());
        // The first thread's pictures are cleared so the row binds with no image.
        threads.getItem(0).setPics(null);
        view.setData(threads.getItem(0));
        assertEquals("1", view.applaudsCountV.getText().toString());
        click(view.getRootView().findViewById(R.id.thumbs_up));
        // The count moves from 1 to 2 only after the server answers. The server's applaudUsers
        // then reads [2,1]: the existing liker 2 followed by the logged-in user 1.
        waitFor(() -> "2".equals(view.applaudsCountV.getText().toString()));
        assertEquals("[2,1]", server.data.getJSONArray("circle_threads").getJSONObject(0).getString("applaudUsers"));
        click(view.getRootView().findViewById(R.id.share));
        PopupWindow menu = shadowOf(host.getApplication()).getLatestPopupWindow();
        assertEquals(3, ((ViewGroup) menu.getContentView()).getChildCount());
        // The share URL is the first thread's link, tid 101, passed through API.fixUrl.
        assertEquals(API.fixUrl("threadInfo?tid=101"), view.share.url);
    }

    @Test
    public void theWeiboStyleCountsTheHiddenPicturesAndItsMoreMenuCollects() {
        FroumDataViewStyleWeiBo view = new FroumDataViewStyleWeiBo(host);
        host.setContentView(view.getRootView());
        // Thread index 3 has four pictures. The mask reads +1, so three are drawn and the mask
        // covers the last one shown.
        view.setData(threads.getItem(3));
        assertEquals(View.VISIBLE, view.maskViewV.getVisibility());
        assertEquals("+1", view.imageNumV.getText().toString());
        assertEquals("本周特价4", view.contentV.getText().toString());
        click(view.maskViewV);
        // Tapping the mask opens the pager at index 2, the third and last drawn picture.
        assertEquals(2, shadowOf(host).getNextStartedActivity().getIntExtra("index", -1));
        click(view.getRootView().findViewById(R.id.more));
        ViewGroup menu = (ViewGroup) shadowOf(host.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("收藏", ((TextView) menu.getChildAt(1)).getText().toString());
        // Collecting stores one record with the thread id as value and an empty pic.
        click(menu.getChildAt(1));
        waitFor(() -> server.data.getJSONArray("collects").size() == 1);
        assertEquals("104", server.data.getJSONArray("collects").getJSONObject(0).getString("value"));
        assertEquals("", server.data.getJSONArray("collects").getJSONObject(0).getString("pic"));
        click(view.thumbsUp);
        // The like count becomes 1 after the server replies, and the like icon gets a drawable.
        waitFor(() -> "1".equals(view.numnberZan.getText().toString()));
        assertNotNull(view.zanV.getDrawable());
    }
}
