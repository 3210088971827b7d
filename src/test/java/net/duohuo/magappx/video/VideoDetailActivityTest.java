/*
 * Tests the video detail screen through loading, playback, full screen, paid and VIP access, and
 * comments. open registers a 20 s media source for the id and fires the video scheme from a host
 * activity. It then builds VideoDetailActivity from the recorded intent and waits for the detail
 * to load. Results from the full-screen and comment screens are fed back with receiveResult.
 * Robolectric does not route them between activities that were built separately. Play counts,
 * orders and comments are read and changed in the test server's data.
 */
package net.duohuo.magappx.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import java.time.Duration;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.magapp.R;
import net.duohuo.magappx.AppTestCase;
import net.duohuo.magappx.common.activity.CommentActivity;
import net.duohuo.magappx.main.login.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

public class VideoDetailActivityTest extends AppTestCase {

    /**
     * The media info must be registered before the screen is built so that the player can prepare
     * the id's mp4. Its 20 000 ms length is what the 21 s idle below runs past.
     */
    VideoDetailActivity open(int id) {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("https://app.example/video/" + id + ".mp4"), new ShadowMediaPlayer.MediaInfo(20000, 0));
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        UrlSchemeProxy.videoContent(host).contentId(id).go();
        VideoDetailActivity detail = Robolectric.buildActivity(VideoDetailActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        // Only a successful load sets detail. An unknown id never does, so
        // anUnknownVideoShowsTheErrorTip builds its screen without open.
        waitFor(() -> detail.detail != null);
        return detail;
    }

    /**
     * Reads the text of a TextView by id. The View overload below does the same for adapter rows
     * that are not part of the activity.
     */
    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void aFreeVideoShowsItsCommentsPlaysAndPlaysAgain() {
        VideoDetailActivity detail = open(1);
        assertEquals("城市夜景", detail.getNavigator().getTitle());
        // Comments arrive after the detail, so the test waits for the adapter to hold the single
        // comment.
        waitFor(() -> detail.listview.getAdapter().getCount() == 1);
        View row = detail.listview.getAdapter().getView(0, null, detail.listview);
        assertEquals("真好看", text(row, net.duohuo.core.R.id.content));
        // A free video hides the VIP box.
        assertEquals(View.GONE, detail.vipBoxV.getVisibility());
        click(detail.findViewById(R.id.play_icon));
        waitFor(() -> detail.videoView.isPlaying());
        // Starting playback reports a play to the server. The test waits until the first video's
        // play_count in the server data reaches 11.
        waitFor(() -> server.data.getJSONArray("videos").getJSONObject(0).getIntValue("play_count") == 11);
        // Advancing the clock 21 s goes past the 20 s length registered in open. The player
        // completes and the play-again view shows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21));
        assertEquals(View.VISIBLE, detail.playAgainV.getVisibility());
        // Play again restarts the video and hides its own view.
        click(detail.playAgainV);
        waitFor(() -> detail.videoView.isPlaying());
        assertEquals(View.GONE, detail.playAgainV.getVisibility());
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void fullScreenGoesOnFromThePositionAndComesBack() {
        VideoDetailActivity detail = open(1);
        click(detail.findViewById(R.id.play_icon));
        waitFor(() -> detail.videoView.isPlaying());
        // After 3 s of playback, the position handed to full screen must be at least 3000 ms. It
        // is passed as a String under videoPross, with contentId "1".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        click(detail.fullScreenImageV);
        Intent full = shadowOf(detail).getNextStartedActivityForResult().intent;
        assertEquals(VideoPlayFullScreenActivity.class.getName(), full.getComponent().getClassName());
        assertTrue(Long.parseLong(full.getStringExtra("videoPross")) >= 3000);
        assertEquals("1", full.getStringExtra("contentId"));
        // The full-screen screen reports back an obj JSON with a speed. A speed of -10086, the
        // value VideoPlayFullScreenActivityTest expects after playing to the end, shows
        // play-again. A speed of 8000 resumes playback at 8000 ms or later.
        shadowOf(detail).receiveResult(full, Activity.RESULT_OK, new Intent().putExtra("obj", "{\"speed\":-10086}"));
        assertEquals(View.VISIBLE, detail.playAgainV.getVisibility());
        shadowOf(detail).receiveResult(full, Activity.RESULT_OK, new Intent().putExtra("obj", "{\"speed\":8000}"));
        waitFor(() -> detail.videoView.isPlaying());
        assertTrue(detail.videoView.getCurrentPosition() >= 8000);
    }

    @Test
    public void aPaidVideoOffersBuyingAndATrySeeThatStopsAtItsTime() {
        // Video 2 is paid. A guest sees the VIP box with the price, the link to open VIP, and no
        // VIP play button.
        VideoDetailActivity detail = open(2);
        assertEquals(View.VISIBLE, detail.vipBoxV.getVisibility());
        assertEquals("¥9.90 购买", detail.purchaseV.getText().toString());
        assertEquals(View.VISIBLE, detail.vipOpeningV.getVisibility());
        assertEquals(View.GONE, detail.vipPlayV.getVisibility());
        // Try-see starts playback and hides the box.
        click(detail.trySeeV);
        waitFor(() -> detail.videoView.isPlaying());
        assertEquals(View.GONE, detail.vipBoxV.getVisibility());
        // Within 6 s of clock time the try-see ends. Playback stops, the box comes back with the
        // try-see-ended text, and try-see hides so it cannot be used again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertTrue(!detail.videoView.isPlaying());
        assertEquals(View.VISIBLE, detail.vipBoxV.getVisibility());
        assertEquals("试看结束，购买后观看完整视频", detail.vipToastTextV.getText().toString());
        assertEquals(View.GONE, detail.trySeeV.getVisibility());
        // The VIP-opening tap starts an activity whose url extra the test pins.
        click(detail.vipOpeningV);
        assertEquals("https://app.example/vip", shadowOf(detail).getNextStartedActivity().getStringExtra("url"));
        // Full screen is refused with a toast while the video is unpaid.
        click(detail.fullScreenImageV);
        assertEquals("购买后才能全屏观看", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void buyingNeedsALoginThenOpensThePayWindowOnAnUnpaidOrder() {
        VideoDetailActivity guest = open(2);
        // A guest's purchase tap goes to LoginActivity.
        click(guest.purchaseV);
        assertEquals(LoginActivity.class.getName(), shadowOf(guest).getNextStartedActivity().getComponent().getClassName());
        loginAs(1);
        VideoDetailActivity detail = open(2);
        click(detail.purchaseV);
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow pay = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals("摄影课：构图", ((TextView) pay.getContentView().findViewById(net.duohuo.core.R.id.title)).getText().toString());
        // The purchase made an unpaid order of kind "video". Marking it paid and opening again
        // hides the VIP box and shows shadowV.
        JSONObject order = (JSONObject) server.data.getJSONArray("common_orders").stream()
                .filter(o -> "video".equals(((JSONObject) o).getString("kind"))).findFirst().get();
        assertTrue(!order.getBooleanValue("paid"));
        order.put("paid", true);
        VideoDetailActivity bought = open(2);
        assertEquals(View.GONE, bought.vipBoxV.getVisibility());
        assertEquals(View.VISIBLE, bought.shadowV.getVisibility());
    }

    @Test
    public void aVipWatchesAVipFreeVideo() {
        // User 2 is the user this test treats as a VIP. For that user, the paid video offers VIP
        // play instead of VIP opening, and the tap plays it directly.
        loginAs(2);
        VideoDetailActivity detail = open(2);
        assertEquals(View.VISIBLE, detail.vipPlayV.getVisibility());
        assertEquals(View.GONE, detail.vipOpeningV.getVisibility());
        click(detail.vipPlayV);
        waitFor(() -> detail.videoView.isPlaying());
        assertEquals(View.GONE, detail.vipBoxV.getVisibility());
    }

    @Test
    public void aCommentIsWrittenInTheCommentScreenAndTheListReloads() {
        loginAs(1);
        VideoDetailActivity detail = open(1);
        click(detail.findViewById(R.id.comment));
        // The comment screen is opened for result with the id under content_id, not contentId.
        Intent comment = shadowOf(detail).getNextStartedActivityForResult().intent;
        assertEquals("1", comment.getStringExtra("content_id"));
        // CommentActivity is built from the recorded intent. Once it has posted and finished, its
        // result is handed back by hand, which makes the detail reload its list from one comment
        // to two.
        CommentActivity write = Robolectric.buildActivity(CommentActivity.class, comment).setup().get();
        ((EditText) write.findViewById(R.id.comment_content)).setText("再看一遍");
        click(write.findViewById(R.id.navi_action_text));
        waitFor(write::isFinishing);
        shadowOf(detail).receiveResult(comment, Activity.RESULT_OK, new Intent());
        waitFor(() -> detail.listview.getAdapter().getCount() == 2);
    }

    @Test
    public void anUnknownVideoShowsTheErrorTip() {
        // This test builds the screen itself because open would wait for a detail that an unknown
        // id never loads.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        UrlSchemeProxy.videoContent(host).contentId(99).go();
        VideoDetailActivity detail = Robolectric.buildActivity(VideoDetailActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        waitFor(() -> detail.errorTipV.getVisibility() == View.VISIBLE);
        assertEquals("视频不存在或已被删除", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Taps the view and lets the UI thread run what the tap posted (the debounced click's
     * re-enabling among it).
     */
    static void click(View view) {
        view.performClick();
        // idle() runs only tasks already due. Timed playback in these tests uses idleFor.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
