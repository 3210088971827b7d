/*
 * Tests VideoPicActivity, which plays a video under its cover picture. open builds the activity
 * straight from an Intent holding the video url, cover url and an isDelete flag. When playable is
 * true it first registers the url with the shadow media player. A guest is asked to log in through
 * a dialog. Delete mode shows the navigation bar, whose action deletes after a confirm. A long
 * press offers saving, which writes the file under the external DCIM/Camera folder.
 */
package net.duohuo.magappx.video.videoplay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import com.pili.pldroid.player.widget.PLVideoTextureView;

import java.io.File;

import net.duohuo.core.util.StrUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.AppTestCase;
import net.duohuo.magappx.main.login.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

public class VideoPicActivityTest extends AppTestCase {

    static final String PATH = "https://app.example/video/1.mp4";

    /**
     * When playable is false, the url has no media info, so playback fails. A null isDelete means
     * no delete mode.
     */
    VideoPicActivity open(boolean playable, String isDelete) {
        if (playable) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(PATH), new ShadowMediaPlayer.MediaInfo(60000, 0));
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPicActivity.class)
                .putExtra("url", PATH).putExtra("urlPic", "https://app.example/pic/video1.jpg").putExtra("isDelete", isDelete);
        return Robolectric.buildActivity(VideoPicActivity.class, intent).setup().get();
    }

    /**
     * Presses the positive button of whichever alert dialog was shown last.
     */
    static void confirm() {
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
    }

    @Test
    public void playsTheUrlUnderItsCoverAndAGuestIsAskedToLogIn() {
        VideoPicActivity pic = open(true, null);
        // The video view is child 0 of videoPicView and the cover is child 1. The cover hides once
        // the video plays.
        PLVideoTextureView videoView = (PLVideoTextureView) pic.videoPicView.getChildAt(0);
        waitFor(videoView::isPlaying);
        assertEquals(View.GONE, pic.videoPicView.getChildAt(1).getVisibility());
        // Outside delete mode the navigation bar is hidden. A guest gets the log-in dialog, whose
        // confirm starts LoginActivity.
        assertEquals(View.GONE, pic.findViewById(R.id.navi_bar).getVisibility());
        assertEquals("登录后查看更多精彩内容", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        confirm();
        assertEquals(LoginActivity.class.getName(), shadowOf(pic).getNextStartedActivity().getComponent().getClassName());
        // Tapping the video area closes the screen.
        click(pic.videoPicView);
        assertTrue(pic.isFinishing());
    }

    @Test
    public void inDeleteModeTheNavigatorDeletesAfterTheConfirm() {
        loginAs(1);
        // An isDelete of "1" turns on delete mode, so the navigation bar shows and its action asks
        // before deleting.
        VideoPicActivity pic = open(true, "1");
        assertEquals(View.VISIBLE, pic.findViewById(R.id.navi_bar).getVisibility());
        click(pic.findViewById(R.id.navi_action));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("要删除这段视频吗？", shadowOf(dialog).getMessage().toString());
        // The confirm ends the screen with RESULT_OK so the caller can act on the deletion.
        confirm();
        assertEquals(Activity.RESULT_OK, shadowOf(pic).getResultCode());
        assertTrue(pic.isFinishing());
    }

    @Test
    public void aVideoThatCantPlaySaysSo() {
        loginAs(1);
        // Without media info, playback fails and the screen reports it with a toast.
        open(false, null);
        waitFor(() -> "该视频文件暂时无法播放".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aLongPressSavesTheVideoNamedByItsUrl() throws Exception {
        loginAs(1);
        VideoPicActivity pic = open(true, null);
        pic.videoPicView.performLongClick();
        // Item 0 of the long-press dialog saves the video.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        // The file is named VIDEO_ plus the md5 of the url, with .mp4, under DCIM/Camera. The test
        // expects exactly 24 bytes.
        File saved = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera/VIDEO_" + StrUtil.md5(PATH) + ".mp4");
        assertEquals(24, saved.length());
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
