/*
 * A Robolectric test of the row view that lays out a friend's pictures in rows of up to three. The
 * full picture list is given to the adapter under "pics", and each row value is a slice of it. The
 * test checks the video markers and empty slots. A tap must open FriendDynamicPicActivity at the
 * picture's index in the full list, and that screen must show all pictures.
 */
package net.duohuo.magappx.membermakefriends.dataview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;

import net.duohuo.core.adapter.BeanAdapter;
import net.duohuo.magapp.R;
import net.duohuo.magappx.AppTestCase;
import net.duohuo.magappx.membermakefriends.FriendDynamicPicActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class FriendIndexDynamicDataviewTest extends AppTestCase {

    @Test
    public void aTapOpensThePictureListAtTheTappedIndex() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Five pictures; only the first has a video_url.
        JSONArray pics = JSON.parseArray("[{\"tburl\":\"https://app.example/p0.jpg\",\"video_url\":\"https://app.example/v0.mp4\"},"
                + "{\"tburl\":\"https://app.example/p1.jpg\"},{\"tburl\":\"https://app.example/p2.jpg\"},"
                + "{\"tburl\":\"https://app.example/p3.jpg\"},{\"tburl\":\"https://app.example/p4.jpg\"}]");
        BeanAdapter<JSONArray> adapter = new BeanAdapter<>(activity, FriendIndexDynamicDataview.class);
        // The full list is set separately, so a tapped row can pass every picture on, not only its
        // own slice.
        adapter.set("pics", new ArrayList<>(pics));
        // Row 0 holds indexes 0 to 2 and row 1 holds indexes 3 and 4.
        adapter.setValues(Arrays.asList(new JSONArray(pics.subList(0, 3)), new JSONArray(pics.subList(3, 5))));
        FrameLayout parent = activity.findViewById(android.R.id.content);
        View first = adapter.getView(0, null, parent);
        // The first slot shows a play marker because picture 0 has a video_url; picture 1 has
        // none, so its marker is INVISIBLE.
        assertEquals(View.VISIBLE, first.findViewById(R.id.play_first).getVisibility());
        assertEquals(View.INVISIBLE, first.findViewById(R.id.play_second).getVisibility());
        View second = adapter.getView(1, null, parent);
        // Row 1 has only two pictures, so its third slot is INVISIBLE, which still keeps its
        // space.
        assertEquals(View.INVISIBLE, second.findViewById(R.id.third).getVisibility());

        parent.addView(second);
        second.findViewById(R.id.second).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(FriendDynamicPicActivity.class.getName(), intent.getComponent().getClassName());
        // The position is the row's offset plus the slot: row 1 starts at 3, and the second slot
        // adds 1, giving 4.
        assertEquals(4, intent.getIntExtra("position", 0));
        FriendDynamicPicActivity pictures = Robolectric.buildActivity(FriendDynamicPicActivity.class, intent).setup().get();
        RecyclerView list = (RecyclerView) ((FrameLayout) pictures.findViewById(android.R.id.content)).getChildAt(0);
        // The opened screen lists all five pictures, not just the tapped row's two.
        assertEquals(5, list.getAdapter().getItemCount());
        // The picList extra is the full list, so index 4 is the tapped picture.
        assertEquals("https://app.example/p4.jpg", ((JSONObject) ((ArrayList<?>) intent.getSerializableExtra("picList")).get(4)).getString("tburl"));
    }
}
