/*
 * Tests the home-page video grid, which shows up to three videos of an album. Each test builds
 * VideoGridDataView on a plain activity and passes a VideoGridHomeItem parsed from JSON to
 * setData. It then checks the per-slot arrays of titles, durations, boxes and covers. Each video's
 * link and the album link decide which screen a tap starts, and an empty slot starts nothing.
 */
package net.duohuo.magappx.video.dataview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.alibaba.fastjson.JSON;

import net.duohuo.magapp.R;
import net.duohuo.magappx.AppTestCase;
import net.duohuo.magappx.video.VideoAlbumListActivity;
import net.duohuo.magappx.video.VideoDetailActivity;
import net.duohuo.magappx.video.model.VideoGridHomeItem;

import org.junit.Test;
import org.robolectric.Robolectric;

public class VideoGridDataViewTest extends AppTestCase {

    @Test
    public void showsUpToThreeVideosOfTheAlbumAndOpensTheTappedOne() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        VideoGridDataView grid = new VideoGridDataView(activity);
        // The root is set as the activity's content, so taps reach a view tree attached to that
        // activity.
        activity.setContentView(grid.getRootView());
        // The item has two videos, so slots 0 and 1 are filled and slot 2 must hide.
        grid.setData(JSON.parseObject("{\"title\":\"热门\",\"link\":\"videoAlbum?id=3\",\"list\":["
                + "{\"title\":\"城市夜景\",\"duration\":\"01:20\",\"link\":\"videoContent?contentId=1\"},"
                + "{\"title\":\"摄影课\",\"duration\":\"10:00\",\"link\":\"videoContent?contentId=2\"}]}", VideoGridHomeItem.class));
        assertEquals("热门", grid.titleV.getText().toString());
        assertEquals("摄影课", grid.titleVs[1].getText().toString());
        assertEquals("10:00", grid.durationVs[1].getText().toString());
        assertEquals(View.VISIBLE, grid.boxVs[1].getVisibility());
        assertEquals(View.GONE, grid.boxVs[2].getVisibility());

        // The view with id pic_left_title belongs to the second video. Tapping it opens
        // VideoDetailActivity with contentId "2", taken from that video's link.
        click(grid.getRootView().findViewById(R.id.pic_left_title));
        Intent video = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoDetailActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("2", video.getStringExtra("contentId"));
        // The third slot has no video, so its cover tap starts no activity.
        click(grid.picCoverVs[2]);
        assertNull(shadowOf(activity).getNextStartedActivity());
        // The album view follows the album's own link to VideoAlbumListActivity.
        click(grid.getRootView().findViewById(R.id.album));
        assertEquals(VideoAlbumListActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anAlbumWithoutVideosHidesEverySlot() {
        VideoGridDataView grid = new VideoGridDataView(Robolectric.buildActivity(Activity.class).setup().get());
        // An empty list hides all three boxes. This needs no activity content, because only
        // visibility is checked.
        grid.setData(JSON.parseObject("{\"title\":\"空\",\"list\":[]}", VideoGridHomeItem.class));
        for (View box : grid.boxVs) {
            assertEquals(View.GONE, box.getVisibility());
        }
    }

    /**
     * Taps the view and lets the UI thread run what the tap posted (the debounced click's
     * re-enabling among it).
     */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
