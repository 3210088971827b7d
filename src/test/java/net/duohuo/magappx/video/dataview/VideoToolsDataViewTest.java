/*
 * Tests the video tools bar: search, watch history, and recording a video post into a circle. The
 * record button shows only when SiteConfig.jump_to_circle is set. Its tap starts ShowPostActivity
 * for result, which in turn starts ShotVideoActivity for result. Results are passed back by hand
 * through receiveResult, and the finished post is then read from the test server's circle_shows.
 */
package net.duohuo.magappx.video.dataview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.alibaba.fastjson.JSONObject;

import java.time.Duration;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.AppTestCase;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.circle.show.ShowPostActivity;
import net.duohuo.magappx.video.VideoSearchActivity;
import net.duohuo.magappx.video.WatchVideoRecordActivity;
import net.duohuo.magappx.video.videorecord.ShotVideoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;

public class VideoToolsDataViewTest extends AppTestCase {

    @Test
    public void searchAndHistoryOpenTheirScreensAndRecordingNeedsACircle() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View tools = new VideoToolsDataView(activity).getRootView();
        activity.setContentView(tools);
        // With no circle configured in jump_to_circle, the record button is hidden.
        assertEquals(View.GONE, tools.findViewById(R.id.recode).getVisibility());
        ShadowActivity shadow = shadowOf(activity);
        click(tools.findViewById(R.id.search));
        assertEquals(VideoSearchActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        click(tools.findViewById(R.id.history));
        assertEquals(WatchVideoRecordActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void recordingPostsAVideoToTheConfiguredCircle() {
        loginAs(1);
        // The circle is given as a JSON string with an id and a name. The post must land in circle
        // "3".
        Ioc.get(SiteConfig.class).jump_to_circle = "{\"id\":\"3\",\"name\":\"摄影圈\"}";
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View tools = new VideoToolsDataView(activity).getRootView();
        activity.setContentView(tools);
        click(tools.findViewById(R.id.recode));
        // Recording opens the post screen for result with request code 4099.
        ShadowActivity.IntentForResult post = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(4099, post.requestCode);
        ShowPostActivity show = Robolectric.buildActivity(ShowPostActivity.class, post.intent).setup().get();
        // The post screen starts the shooting screen for result as soon as it is set up.
        ShadowActivity.IntentForResult shoot = shadowOf(show).getNextStartedActivityForResult();
        // A zero frame delay lets the shooting screen's frame callbacks run within the idled time
        // instead of waiting for real frames.
        ShadowChoreographer.setFrameDelay(Duration.ZERO);
        ShotVideoActivity shot = Robolectric.buildActivity(ShotVideoActivity.class, shoot.intent).setup().get();
        click(shot.findViewById(R.id.video_shot_icon));
        // The shot icon starts recording. Sixteen seconds of clock time lets the recording end and
        // the shooting screen set its result.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16));
        // Robolectric does not deliver the shot's result to the post screen, so its code and
        // intent are handed over here.
        shadowOf(show).receiveResult(shoot.intent, shadowOf(shot).getResultCode(), shadowOf(shot).getResultIntent());
        // Sending the post finishes the screen with RESULT_OK. The first circle_shows entry then
        // has circleId "3" and a videoUrl built from that entry's own id.
        click(show.findViewById(R.id.navi_action_text));
        waitFor(show::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(show).getResultCode());
        JSONObject posted = server.data.getJSONArray("circle_shows").getJSONObject(0);
        assertEquals("3", posted.getString("circleId"));
        assertEquals("https://app.example/video/upload/" + posted.getString("id") + ".mp4", posted.getString("videoUrl"));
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
