/*
 * Drives the hot-show recommendation view inside a plain Robolectric activity. It feeds the view a
 * parsed RecommendHotBaskItem and idles the main looper so the recycler lays out its rows. It then
 * checks each row's name, play icon and tag, that a row tap starts an activity carrying the show's
 * link as "url", and that the first row's like reaches the stub server. A second setData with an
 * empty picture list checks that the same view binds again.
 */
package net.duohuo.magappx.common.dataview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;

import net.duohuo.magapp.R;
import net.duohuo.magappx.AppTestCase;
import net.duohuo.magappx.common.dataview.model.RecommendHotBaskItem;

import org.junit.Test;
import org.robolectric.Robolectric;

public class RecommendHotBaskDataViewTest extends AppTestCase {

    @Test
    public void showsTheShowsATapOpensOneAndItsLikeIsKept() {
        // User 1 is logged in so the like can be stored under that id, which the wait below
        // expects as "[1]".
        loginAs(1);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RecommendHotBaskDataView view = new RecommendHotBaskDataView(host);
        host.setContentView(view.getRootView());
        view.setData(JSON.parseObject("{title:'晒图',title_show:true,items:["
                + "{id:'5',link:'https://app.example/show/5',video_url:'https://app.example/v.mp4',user:{name:'bob'},pics_arr:[{tburl:'https://app.example/a.GIF'}]},"
                + "{id:'6',link:'https://app.example/show/6',user:{name:'alice'},pics_arr:[{tburl:'https://app.example/b.png'}]}]}", RecommendHotBaskItem.class));
        // Rows exist only after the queued main-thread work runs; without idling, getChildAt would
        // find no children.
        shadowOf(Looper.getMainLooper()).idle();
        View first = view.mRecyclerview.getChildAt(0);
        assertEquals("bob", ((TextView) first.findViewById(R.id.name)).getText().toString());
        assertEquals(View.VISIBLE, first.findViewById(R.id.icon_play).getVisibility());
        // The first show has a video_url and a GIF picture while the second has neither, so these
        // asserts tell the two rows apart.
        assertEquals(View.VISIBLE, first.findViewById(R.id.tag).getVisibility());
        View second = view.mRecyclerview.getChildAt(1);
        assertEquals(View.GONE, second.findViewById(R.id.tag).getVisibility());

        second.performClick();
        assertEquals("https://app.example/show/6", shadowOf(host).getNextStartedActivity().getStringExtra("url"));

        first.findViewById(R.id.zan).performClick();
        // The like is sent asynchronously, so the test polls the server's seeded show list until
        // that entry's applauding users hold the logged-in id 1.
        waitFor(() -> "[1]".equals(server.data.getJSONArray("circle_shows").getJSONObject(4).getString("applaudUsers")));

        // a show without pictures still shows
        view.setData(JSON.parseObject("{items:[{id:'7',link:'https://app.example/show/7',user:{name:'carol'},pics_arr:[]}]}", RecommendHotBaskItem.class));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("carol", ((TextView) view.mRecyclerview.getChildAt(0).findViewById(R.id.name)).getText().toString());
    }
}
