package net.duohuo.magappx.video.dataview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.AppTestCase;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.video.VideoSearchActivity;
import net.duohuo.magappx.video.WatchVideoRecordActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

public class VideoToolsDataViewTest extends AppTestCase {

    @Test
    public void searchAndHistoryOpenTheirScreensAndRecordingNeedsACircle() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View tools = new VideoToolsDataView(activity).getRootView();
        activity.setContentView(tools);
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
        Ioc.get(SiteConfig.class).jump_to_circle = "{\"id\":\"5\",\"name\":\"摄影圈\"}";
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View tools = new VideoToolsDataView(activity).getRootView();
        activity.setContentView(tools);
        click(tools.findViewById(R.id.recode));
        ShadowActivity.IntentForResult post = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(4099, post.requestCode);
        assertEquals("5", post.intent.getStringExtra("circle_id"));
        assertEquals("true", post.intent.getStringExtra("addVideoFromCamera"));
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
