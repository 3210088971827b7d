/*
 * Records a short video in sections with a SectionRecorder, or takes one photo, then hands the
 * file's path back. Each start adds a section and each pause adds a break point on the section
 * bar. When the total reaches 15 s the recorder reports full and the sections are joined at once.
 * Speed, beauty, filter, flash and camera keep flags here and pass them to the recorder.
 * bindRecording redraws the controls from the recorder's section count and duration after each
 * change.
 */
package net.duohuo.magappx.video.videorecord;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.pili.pldroid.recorder.SectionRecorder;

import java.io.File;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.FileUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.SectionProgressBar;
import net.duohuo.magappx.video.videorecord.view.CircleProgressBar;
import net.duohuo.magappx.video.videorecord.view.FocusIndicator;

/**
 * Shoots a short video in sections, with a countdown, five speeds, beauty, filter, flash and
 * both cameras, or takes a photo. It finishes with RESULT_OK and the file's path: "path" for the
 * concatenated video, "pic" for the photo.
 */
@SchemeName("seniorShortVideo")
public class ShotVideoActivity extends MagBaseActivity {
    /**
     * Fifteen seconds in ms; the recorder, the section bar and the ring progress all share this
     * limit.
     */
    static final long MAX_DURATION = 15000;
    /**
     * Three seconds; a shorter recording isn't joined.
     */
    static final long MIN_DURATION = 3000;
    /**
     * SPEEDS[i] belongs to the button SPEED_IDS[i] and to the i-th speed text in selectSpeed;
     * index 2 is normal speed 1.
     */
    static final double[] SPEEDS = {0.5, 0.75, 1, 1.5, 2};
    static final int[] SPEED_IDS = {R.id.super_slow_speed, R.id.slow_speed, R.id.normal_speed, R.id.fast_speed, R.id.super_fast_speed};

    @BindView(R.id.delete_video)
    View mDeleteBtn;
    @BindView(R.id.flash_lamp)
    View mSwitchFlashBtn;
    @BindView(R.id.preview)
    GLSurfaceView preview;
    @BindView(R.id.record_progressbar)
    SectionProgressBar mSectionProgressBar;
    @BindView(R.id.video_camera_slider)
    View rlbuttonV;
    @BindView(R.id.video_camera_progress)
    CircleProgressBar progressBar;
    @BindView(R.id.concat)
    ImageView mConcatBtn;
    @BindView(R.id.shot_time)
    TextView shotTimeV;
    @BindView(R.id.beauty_icon)
    ImageView beautyIconV;
    @BindView(R.id.beauty_text)
    TextView beautyTextV;
    @BindView(R.id.filter_icon)
    ImageView filterIconV;
    @BindView(R.id.filter_text)
    TextView filterTextV;
    @BindView(R.id.focus_indicator)
    FocusIndicator mFocusIndicator;
    @BindView(R.id.ll_speed)
    View allSpeedV;
    @BindView(R.id.super_slow_speed_text)
    TextView superSlowSpeedV;
    @BindView(R.id.slow_speed_text)
    TextView slowSpeedV;
    @BindView(R.id.normal_speed_text)
    TextView normalSpeedV;
    @BindView(R.id.fast_speed_text)
    TextView fastSlowSpeedV;
    @BindView(R.id.super_fast_speed_text)
    TextView superfastSlowSpeedV;
    @BindView(R.id.bg_view_white)
    View bgViewWhite;
    @BindView(R.id.close)
    View closev;
    @BindView(R.id.top_item)
    View topItemV;
    @BindView(R.id.right_item)
    View rightItemV;
    @BindView(R.id.bottom_item)
    View bottomItemV;
    @BindView(R.id.top_item_right)
    View topItemRightV;
    @BindView(R.id.video_shot_icon_suspend)
    View videoShotIconSuspendV;
    @BindView(R.id.video_shot_icon)
    ImageView videoShotIconV;
    @BindView(R.id.count_down_img)
    ImageView countDownImgV;
    @BindView(R.id.time_view)
    View timeviewV;
    @BindView(net.duohuo.core.R.id.time)
    TextView countDowntimeV;
    @BindView(R.id.video_camera_tip)
    TextView videoCameraTip;
    @BindView(R.id.count_down_text)
    TextView countDownTextV;
    @BindView(R.id.flash_lamp_text)
    TextView flashLampTextV;
    @BindView(R.id.rotate_text)
    TextView rotateTextV;
    @BindView(R.id.rl_button)
    View rlView;
    @BindView(R.id.count_down_view)
    View countDownViewV;
    @BindView(R.id.iv_photo)
    View ivPhotoV;
    @BindColor(R.color.white)
    int white;
    @BindColor(R.color.short_red)
    int short_red;

    SectionRecorder recorder;
    File dir;
    boolean beautyOn;
    boolean filterOn;
    /**
     * Mirrors what the recorder accepted; it only changes when the recorder agrees to the switch.
     */
    boolean flashOn;
    /**
     * Seconds left in the countdown.
     */
    int countDown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shot_video);
        // Sections, the joined video and photos all go under this folder in the cache.
        dir = new File(FileUtil.getCacheDir(), "shot");
        recorder = new SectionRecorder(dir, MAX_DURATION);
        recorder.setRecordListener(new SectionRecorder.RecordListener() {
            @Override
            public void onProgress(long sectionMs, long totalMs) {
                bindTime(totalMs);
            }

            @Override
            public void onRecordFull() {
                // The last section ended on its own, so its break point is added here, as the
                // pause button would add it.
                mSectionProgressBar.addBreakPoint(recorder.getDuration());
                bindRecording(false);
                // A full recording is joined at once, without waiting for a tap.
                concatClick();
            }
        });
        mSectionProgressBar.setTotalTime(MAX_DURATION);
        progressBar.setMax(MAX_DURATION);
        videoShotIconV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startRecord();
            }
        });
        preview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Focus is set where the finger lifts; returning true takes the whole gesture, so
                // the up event reaches this listener.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    mFocusIndicator.focusAt(event.getX(), event.getY());
                }
                return true;
            }
        });
        // Index 2 is speed 1, so recording starts at normal speed.
        selectSpeed(2);
        bindRecording(false);
    }

    void startRecord() {
        // Example: after 15000 ms are recorded, a tap only shows the limit message.
        if (recorder.getDuration() >= MAX_DURATION) {
            showToast("已达到最长录制时间");
            return;
        }
        // A section that fails to begin leaves the controls idle.
        if (recorder.beginSection()) {
            bindRecording(true);
        }
    }

    /**
     * While recording only the record progress and the pause button show.
     */
    void bindRecording(boolean recording) {
        int idle = recording ? View.GONE : View.VISIBLE;
        topItemV.setVisibility(idle);
        topItemRightV.setVisibility(idle);
        rightItemV.setVisibility(idle);
        allSpeedV.setVisibility(idle);
        bottomItemV.setVisibility(idle);
        rlbuttonV.setVisibility(idle);
        videoShotIconV.setVisibility(idle);
        videoShotIconSuspendV.setVisibility(recording ? View.VISIBLE : View.GONE);
        // hasSection comes from the recorder, so this must run after every section change.
        boolean hasSection = recorder.getSectionCount() > 0;
        videoCameraTip.setVisibility(hasSection || recording ? View.GONE : View.VISIBLE);
        // INVISIBLE keeps their place in the layout while hidden.
        mDeleteBtn.setVisibility(hasSection ? View.VISIBLE : View.INVISIBLE);
        mConcatBtn.setVisibility(hasSection ? View.VISIBLE : View.INVISIBLE);
        // A photo can only be taken before any section is recorded.
        ivPhotoV.setVisibility(hasSection ? View.GONE : View.VISIBLE);
        bindTime(recorder.getDuration());
    }

    void bindTime(long totalMs) {
        mSectionProgressBar.setProgress(totalMs);
        progressBar.setProgress(totalMs);
        // Milliseconds shown as seconds with one decimal: 7340 gives "7.3秒".
        shotTimeV.setText(String.format("%.1f秒", totalMs / 1000f));
    }

    @OnClick(R.id.video_shot_icon_suspend)
    public void videoShotIconSuspendClick() {
        // The break point is added only when a section really ended, at the new total; the
        // controls go idle either way.
        if (recorder.endSection()) {
            mSectionProgressBar.addBreakPoint(recorder.getDuration());
        }
        bindRecording(false);
    }

    @OnClick(R.id.delete_video)
    public void deleteVideoClick() {
        // Bar and controls change only when the recorder dropped a section; with none left, the
        // tip and the photo button come back.
        if (recorder.deleteLastSection()) {
            mSectionProgressBar.removeLastBreakPoint();
            bindRecording(false);
        }
    }

    /**
     * Joins the sections into one video and hands its path back.
     */
    @OnClick(R.id.concat)
    public void concatClick() {
        // Example: at 2500 ms only the message shows and the sections stay for more recording.
        if (recorder.getDuration() < MIN_DURATION) {
            showToast("录制时间不能少于3秒");
            return;
        }
        // The time in the name gives each join its own file in the same folder.
        recorder.concatSections(new File(dir, "video_" + System.currentTimeMillis() + ".mp4"), new SectionRecorder.SaveListener() {
            @Override
            public void onSuccess(String path) {
                setResult(Activity.RESULT_OK, new Intent().putExtra("path", path));
                finish();
            }

            @Override
            public void onError(int code) {
                // The sections are kept, so the join can be tried again.
                showToast("视频合成失败");
            }
        });
    }

    /**
     * Opens or closes the countdown panel.
     */
    @OnClick(R.id.count_down)
    public void countDownClick() {
        // Open or closed is read from the panel itself, so each call flips it.
        boolean open = countDownViewV.getVisibility() != View.VISIBLE;
        countDownViewV.setVisibility(open ? View.VISIBLE : View.GONE);
        countDownImgV.setSelected(open);
        countDownTextV.setTextColor(open ? short_red : white);
    }

    /**
     * Counts 3, 2, 1 down on the screen, then records.
     */
    @OnClick(R.id.count_down_btn_view)
    public void countDownViewClick() {
        // The panel is open when its button is tapped, so this call closes it.
        countDownClick();
        // Shows 3, then 2 and 1 at one-second steps; at 0, three seconds after the tap, the
        // buttons come back and recording starts.
        countDown = 3;
        rlView.setVisibility(View.GONE);
        timeviewV.setVisibility(View.VISIBLE);
        countDowntimeV.setText(String.valueOf(countDown));
        countDowntimeV.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Stops the count once the page is closing, so no recording starts on a finishing
                // page.
                if (isFinishing()) {
                    return;
                }
                countDown--;
                if (countDown > 0) {
                    countDowntimeV.setText(String.valueOf(countDown));
                    countDowntimeV.postDelayed(this, 1000);
                } else {
                    timeviewV.setVisibility(View.GONE);
                    rlView.setVisibility(View.VISIBLE);
                    startRecord();
                }
            }
        }, 1000);
    }

    @OnClick({R.id.super_slow_speed, R.id.slow_speed, R.id.normal_speed, R.id.fast_speed, R.id.super_fast_speed})
    public void onSpeedClicked(View v) {
        for (int i = 0; i < SPEED_IDS.length; i++) {
            // Maps the tapped button to its index; an id not in the table selects nothing.
            if (SPEED_IDS[i] == v.getId()) {
                selectSpeed(i);
            }
        }
    }

    void selectSpeed(int index) {
        recorder.setSpeed(SPEEDS[index]);
        // Same order as SPEEDS, so index i colours the matching text.
        TextView[] speedVs = {superSlowSpeedV, slowSpeedV, normalSpeedV, fastSlowSpeedV, superfastSlowSpeedV};
        for (int i = 0; i < speedVs.length; i++) {
            speedVs[i].setTextColor(i == index ? short_red : white);
        }
    }

    @OnClick({R.id.beauty_icon, R.id.beauty_text})
    public void onClickBeauty(View v) {
        // The flag is flipped first and then given to the recorder and both views, so all three
        // agree.
        beautyOn = !beautyOn;
        recorder.setBeautyEnabled(beautyOn);
        beautyIconV.setSelected(beautyOn);
        beautyTextV.setTextColor(beautyOn ? short_red : white);
    }

    @OnClick({R.id.filter_icon, R.id.filter_text})
    public void onClickFilter(View v) {
        filterOn = !filterOn;
        recorder.setFilterEnabled(filterOn);
        filterIconV.setSelected(filterOn);
        filterTextV.setTextColor(filterOn ? short_red : white);
    }

    @OnClick(R.id.flash_lamp)
    public void onClickSwitchFlash(View v) {
        // Asks for the opposite state; when the recorder refuses, the flag and the views stay
        // unchanged.
        if (!recorder.setFlashEnabled(!flashOn)) {
            showToast("前置摄像头不能开闪光灯");
            return;
        }
        flashOn = !flashOn;
        mSwitchFlashBtn.setSelected(flashOn);
        flashLampTextV.setTextColor(flashOn ? short_red : white);
    }

    @OnClick(R.id.rotate)
    public void onClickSwitchCamera(View v) {
        recorder.switchCamera();
        // The flash display is reset to off after each switch.
        flashOn = false;
        mSwitchFlashBtn.setSelected(false);
        flashLampTextV.setTextColor(white);
        // The text is red while the front camera is in use.
        rotateTextV.setTextColor(recorder.isFrontCamera() ? short_red : white);
    }

    /**
     * Takes a photo, with a white flash on the screen, and hands its path back.
     */
    @OnClick(R.id.iv_photo)
    public void ivPhotoClick() {
        // The white view is the on-screen flash; both outcomes hide it again.
        bgViewWhite.setVisibility(View.VISIBLE);
        recorder.captureFrame(new File(dir, "photo_" + System.currentTimeMillis() + ".jpg"), new SectionRecorder.SaveListener() {
            @Override
            public void onSuccess(String path) {
                bgViewWhite.setVisibility(View.GONE);
                setResult(Activity.RESULT_OK, new Intent().putExtra("pic", path));
                finish();
            }

            @Override
            public void onError(int code) {
                bgViewWhite.setVisibility(View.GONE);
                showToast("拍照失败");
            }
        });
    }

    /**
     * Recorded sections are only dropped after the user confirms.
     */
    @OnClick(R.id.close)
    public void closeClick() {
        // With nothing recorded and nothing running, the page closes at once without asking.
        if (recorder.getSectionCount() == 0 && !recorder.isRecording()) {
            finish();
            return;
        }
        Ioc.get(IDialog.class).showDialog(getActivity(), "提示", "确定放弃已录制的视频吗？", new DialogCallBack() {
            @Override
            public void onClick(int which) {
                // Only the positive button closes; any other choice keeps the recording.
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    finish();
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back goes through the same confirmation as the close button.
        closeClick();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the recorder when the page is destroyed.
        recorder.destroy();
    }
}
