/*
 * Tests the full-screen player's round trip: it starts at a given position, counts a play, and
 * hands a position back as its result. open registers the stream's length only when duration is
 * above 0, and starts the player for result from a host activity. speed reads the RESULT_OK
 * intent's obj JSON, which is how the detail screens learn where to resume. A stream without media
 * info stays unplayable until info is added and the retry is tapped.
 */
package net.duohuo.magappx.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.alibaba.fastjson.JSON;

import java.time.Duration;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.magapp.R;
import net.duohuo.magappx.AppTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

public class VideoPlayFullScreenActivityTest extends AppTestCase {

    static final String PATH = "https://app.example/video/1.mp4";

    /**
     * A duration of 0 leaves the source without media info. This is how
     * aStreamThatCantPlayShowsTheCoverAndRetries makes the stream fail.
     */
    VideoPlayFullScreenActivity open(long position, int duration) {
        if (duration > 0) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(PATH), new ShadowMediaPlayer.MediaInfo(duration, 0));
        }
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Opened with goForResult, as the detail screen does, so the player has a caller to set
        // its result for.
        UrlSchemeProxy.fullScreen(host).videoPath(PATH).videoPross(position).contentId(1).picPath("https://app.example/pic/video1.jpg").goForResult(1);
        return Robolectric.buildActivity(VideoPlayFullScreenActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    /**
     * The result must be RESULT_OK. The position comes back as the speed field of the JSON string
     * in the obj extra.
     */
    long speed(Activity player) {
        assertEquals(Activity.RESULT_OK, shadowOf(player).getResultCode());
        return JSON.parseObject(shadowOf(player).getResultIntent().getStringExtra("obj")).getLongValue("speed");
    }

    @Test
    public void playsFromTheGivenPositionCountsThePlayAndGivesThePositionBack() {
        // Playback starts at 15 000 ms of a 60 000 ms stream. After 2 s more, closing returns at
        // least 15 000 + 2 000 = 17 000.
        VideoPlayFullScreenActivity player = open(15000, 60000);
        waitFor(() -> player.videoView.isPlaying());
        assertEquals(View.GONE, player.stopPlayImage.getVisibility());
        // The play is also counted on the server, so the first video's play_count reaches 11.
        waitFor(() -> server.data.getJSONArray("videos").getJSONObject(0).getIntValue("play_count") == 11);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        click(player.findViewById(R.id.finish_view));
        assertTrue(speed(player) >= 17000);
        assertTrue(player.isFinishing());
    }

    @Test
    public void playedToItsEndGivesMinus10086() {
        // A 3000 ms stream and 4 s of clock time let it play to the end. The player then finishes
        // by itself with speed -10086.
        VideoPlayFullScreenActivity player = open(0, 3000);
        waitFor(() -> player.videoView.isPlaying());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(-10086, speed(player));
        assertTrue(player.isFinishing());
    }

    @Test
    public void aStreamThatCantPlayShowsTheCoverAndRetries() {
        // With no media info the stream fails, and the error notice and cover picture both show.
        VideoPlayFullScreenActivity player = open(0, 0);
        waitFor(() -> player.videoToastV.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, player.picV.getVisibility());
        // The info is registered only now, so the play_textview retry can prepare the stream, play
        // it, and hide the notice.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(PATH), new ShadowMediaPlayer.MediaInfo(60000, 0));
        click(player.findViewById(R.id.play_textview));
        waitFor(() -> player.videoView.isPlaying());
        assertEquals(View.GONE, player.videoToastV.getVisibility());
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
