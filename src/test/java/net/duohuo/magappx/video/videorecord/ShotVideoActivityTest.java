/*
 * Drives the shoot screen through Robolectric against the section recorder: each test opens the
 * screen the way the app's own route does, taps its views, moves the main looper's clock on to
 * make recording time pass, and checks labels, toasts, dialogs and the result handed back. The
 * helpers are meant to be used in order: click runs what a tap posted, record starts and pauses
 * one section over a given number of clock seconds, and video reads the concatenated file named in
 * the result.
 */
package net.duohuo.magappx.video.videorecord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.magapp.R;
import net.duohuo.magappx.AppTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

public class ShotVideoActivityTest extends AppTestCase {

    /**
     * Starts a bare host activity, lets the app's route launch the shoot screen with upload type
     * 1, and builds the screen from the intent the host was asked to start, so it gets the same
     * extras as in the app.
     */
    ShotVideoActivity open() {
        // frames take no time, so only idleFor times the recording
        ShadowChoreographer.setFrameDelay(Duration.ZERO);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        UrlSchemeProxy.seniorShortVideo(host).uploadType(1).go();
        return Robolectric.buildActivity(ShotVideoActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    /**
     * Records one section: the shot icon starts it, which must show the pause icon and hide the
     * top bar, then the clock moves on so the recorder measures that time (divided by the speed),
     * and the pause icon ends the section.
     */
    static void record(ShotVideoActivity shot, int seconds) {
        click(shot.videoShotIconV);
        assertEquals(View.VISIBLE, shot.videoShotIconSuspendV.getVisibility());
        assertEquals(View.GONE, shot.topItemV.getVisibility());
        // idleFor moves the paused looper's clock forward and runs everything that falls due,
        // including each of the recorder's repeating 100 ms ticks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        click(shot.videoShotIconSuspendV);
    }

    /**
     * The screen must have finished with RESULT_OK; the recorder writes each section as a duration
     * line followed by its settings, so the returned text is what the assertions parse.
     */
    static String video(ShotVideoActivity shot) throws Exception {
        assertEquals(Activity.RESULT_OK, shadowOf(shot).getResultCode());
        assertTrue(shot.isFinishing());
        return new String(Files.readAllBytes(new File(shadowOf(shot).getResultIntent().getStringExtra("path")).toPath()), StandardCharsets.UTF_8);
    }

    /**
     * The video holds one section of each length.
     */
    static void assertDurations(String video, long... lengths) {
        // Each expected length must be the next match in order, and the last find must fail, so an
        // extra section is caught too.
        Matcher durations = Pattern.compile("duration=(\\d+)").matcher(video);
        for (long length : lengths) {
            assertTrue(video, durations.find() && Long.parseLong(durations.group(1)) == length);
        }
        assertFalse(video, durations.find());
    }

    @Test
    public void recordsSectionsDeletesTheLastAndConcatsTheRest() throws Exception {
        ShotVideoActivity shot = open();
        record(shot, 2);
        assertEquals("2.0秒", shot.shotTimeV.getText().toString());
        record(shot, 3);
        assertEquals("5.0秒", shot.shotTimeV.getText().toString());
        // Deleting drops the 3 s section, so the label goes back from 5.0 to 2.0 seconds, and the
        // 1 s section recorded next makes the result 2000 then 1000 ms.
        click(shot.mDeleteBtn);
        assertEquals("2.0秒", shot.shotTimeV.getText().toString());
        record(shot, 1);
        click(shot.mConcatBtn);
        assertDurations(video(shot), 2000, 1000);
    }

    @Test
    public void aVideoUnderThreeSecondsIsNotConcatenated() {
        ShotVideoActivity shot = open();
        record(shot, 2);
        click(shot.mConcatBtn);
        assertEquals("录制时间不能少于3秒", ShadowToast.getTextOfLatestToast());
        assertFalse(shot.isFinishing());
    }

    @Test
    public void speedBeautyFilterFlashAndCameraGoToTheRecorder() throws Exception {
        ShotVideoActivity shot = open();
        click(shot.findViewById(R.id.super_fast_speed));
        assertEquals(shot.short_red, shot.superfastSlowSpeedV.getCurrentTextColor());
        assertEquals(shot.white, shot.normalSpeedV.getCurrentTextColor());
        click(shot.beautyTextV);
        click(shot.filterIconV);
        click(shot.mSwitchFlashBtn);
        assertTrue(shot.beautyIconV.isSelected() && shot.filterIconV.isSelected() && shot.mSwitchFlashBtn.isSelected());
        // The super-fast speed is 2.0, and the recorder divides clock time by it: 8 s on the clock
        // gives 4.0 seconds, and the later 2 s gives 1000 ms.
        record(shot, 8);
        assertEquals("4.0秒", shot.shotTimeV.getText().toString());
        // Turning to the front camera switches the recorder's flash off, so the button loses its
        // selection and a new flash tap is refused with a toast.
        click(shot.findViewById(R.id.rotate));
        assertFalse(shot.mSwitchFlashBtn.isSelected());
        click(shot.mSwitchFlashBtn);
        assertEquals("前置摄像头不能开闪光灯", ShadowToast.getTextOfLatestToast());
        record(shot, 2);
        click(shot.mConcatBtn);
        String video = video(shot);
        assertDurations(video, 4000, 1000);
        // Splitting on the duration lines leaves an empty first part, so sections[1] and
        // sections[2] hold the settings of the first and second section.
        String[] sections = video.split("duration=\\d+\n");
        assertEquals("speed=2.0\ncamera=back\nflash=true\nbeauty=true\nfilter=true\n", sections[1]);
        assertEquals("speed=2.0\ncamera=front\nflash=false\nbeauty=true\nfilter=true\n", sections[2]);
    }

    @Test
    public void theCountdownCountsThreeSecondsThenRecords() {
        ShotVideoActivity shot = open();
        click(shot.findViewById(R.id.count_down));
        assertEquals(View.VISIBLE, shot.countDownViewV.getVisibility());
        click(shot.findViewById(R.id.count_down_btn_view));
        assertEquals(View.GONE, shot.countDownViewV.getVisibility());
        assertEquals("3", shot.countDowntimeV.getText().toString());
        // 1100 ms passes the first one-second step but not the second, so the label reads 2; 2100
        // ms more goes past three seconds, by when recording has begun.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertEquals("2", shot.countDowntimeV.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertEquals(View.GONE, shot.timeviewV.getVisibility());
        assertEquals(View.VISIBLE, shot.videoShotIconSuspendV.getVisibility());
    }

    @Test
    public void reachingTheLongestTimeConcatsByItself() throws Exception {
        ShotVideoActivity shot = open();
        click(shot.videoShotIconV);
        // 16 clock seconds pass the limit; the tick caps the section at 15000 ms and reports the
        // recorder full, and the screen concatenates and finishes with no further tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16));
        assertTrue(video(shot).startsWith("duration=15000\n"));
    }

    @Test
    public void aPhotoIsSavedAndHandedBack() {
        ShotVideoActivity shot = open();
        // The recorder saves a blank JPEG, so only a non-empty file under the "pic" extra is
        // checked.
        click(shot.ivPhotoV);
        assertEquals(Activity.RESULT_OK, shadowOf(shot).getResultCode());
        assertTrue(new File(shadowOf(shot).getResultIntent().getStringExtra("pic")).length() > 0);
    }

    @Test
    public void closingDropsRecordedSectionsOnlyAfterTheConfirm() {
        ShotVideoActivity empty = open();
        // With nothing recorded, close finishes at once; with a section kept, it waits for the
        // dialog's positive button.
        click(empty.closev);
        assertTrue(empty.isFinishing());
        ShotVideoActivity shot = open();
        record(shot, 1);
        click(shot.closev);
        assertFalse(shot.isFinishing());
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(shot.isFinishing());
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
