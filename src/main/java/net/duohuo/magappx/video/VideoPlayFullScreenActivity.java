/*
 * Plays one video full screen in landscape and hands the position it reached back to the activity
 * that started it. onCreate sets the window state, inflates and binds the views, injects the
 * extras and only then calls setVideo, which needs all of them. Back, full_screen_image and
 * finish_view all go through onFinish, which puts the current position under "speed" in a JSON
 * string stored as the "obj" extra with RESULT_OK. Completion builds the same result but with a
 * fixed speed value. startCurVideoView and stopCurVideoView toggle the loading view and play icon
 * in opposite directions.
 */
package net.duohuo.magappx.video;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.pili.pldroid.player.PLOnCompletionListener;
import com.pili.pldroid.player.PLOnErrorListener;
import com.pili.pldroid.player.PLOnInfoListener;
import com.pili.pldroid.player.widget.PLVideoTextureView;

import net.duohuo.core.ProxyTool;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.LogUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.LyeahActivity;
import net.duohuo.magappx.video.util.VideoPlayNumCount;
import net.duohuo.magappx.video.widget.MediaController;

@SchemeName("fullScreen")
public class VideoPlayFullScreenActivity extends LyeahActivity{
  /**
   * A single object is reused for the result, and "speed" is the only key ever put into it, so a
   * later put replaces the earlier value.
   */
  JSONObject object = new JSONObject();

  @Extra(def = "")
  String videoPath;
  @Extra(def = "")
  String picPath;
  @Extra(def = "")
  String contentId;
  /**
   * Start position as text; the proxy turns a missing or empty extra into "0".
   */
  @Extra(def = "0")
  String videoPross;
  @BindView(R.id.video_toast)
  View videoToastV;
  @BindView(R.id.pic)
  FrescoImageView picV;
  @BindView(R.id.videoView)
  PLVideoTextureView videoView;


  @BindView(R.id.media_controller)
  MediaController mediaController;
  @BindView(R.id.play_icon)
  ImageView stopPlayImage;
  @BindView(R.id.loading_view)
  View loadingV;



  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);//横屏
    // requestWindowFeature throws once content has been added, so these window calls must stay
    // ahead of setContentView.
    requestWindowFeature(Window.FEATURE_NO_TITLE);// 无标题
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
        WindowManager.LayoutParams.FLAG_FULLSCREEN);// 全屏显示
    setContentView(R.layout.video_play_full_sureen_activity);
    IUtil.init(this);
    // Binding comes before ProxyTool.inject and setVideo, because setVideo reads both the bound
    // views and the injected extras.
    ButterKnife.bind(this);
    ProxyTool.inject(this);
    setVideo();
  }


  /**
   * Wires the controller, buffering indicator and listeners, then starts playback at videoPross
   * (milliseconds). picV is hidden but still loaded with picPath, so it has an image when the
   * error listener shows it.
   */
  public void setVideo(){
    picV.setVisibility(View.GONE);
    videoView.setMediaController(mediaController);
    videoView.setBufferingIndicator(loadingV);
    videoView.setLooping(false);
    videoView.setDisplayAspectRatio(1);
    videoView.setVideoPath(videoPath);
    picV.loadView(picPath,R.color.image_def);
    videoView.setOnInfoListener(new PLOnInfoListener(){
      @Override
      public void onInfo(int what, int extra) {
          // Once the first frame shows, the play icon and controller are hidden.
          if(what == PLOnInfoListener.MEDIA_INFO_VIDEO_RENDERING_START){
            stopPlayImage.setVisibility(View.GONE);
            mediaController.hide();
          }
      }
    });

    videoView.setOnCompletionListener(new PLOnCompletionListener() {
      @Override
      public void onCompletion() {
        //完成
        stopCurVideoView();
        stopPlayImage.setVisibility(View.GONE);
        // On completion the result carries the fixed value -10086 instead of videoView's position,
        // unlike onFinish.
        object.put("speed",-10086);
        Intent intent = getIntent();
        intent.putExtra("obj", object.toJSONString());
        setResult(RESULT_OK, intent);
        finish();
      }
    });
    // new Long throws NumberFormatException for text that is not a whole number, such as "1.5",
    // and that would abort onCreate.
    LogUtil.i("xsx","videoPross: "+new Long(videoPross));
    mediaController.setTag(contentId);
    startCurVideoView();
    // The seek runs right after start, so playback begins at videoPross; for example, "15000"
    // becomes seekTo(15000).
    videoView.seekTo(new Long(videoPross));
    videoView.setOnErrorListener(new PLOnErrorListener(){
      @Override
      public boolean onError(int code) {
        LogUtil.i("xsx","error: "+code);
        // On error the paused video is covered by picV, which setVideo already loaded, and by the
        // error toast; play_textview hides both and restarts.
        videoView.pause();
        picV.setVisibility(View.VISIBLE);
        loadingV.setVisibility(View.GONE);
        videoToastV.setVisibility(View.VISIBLE);
        stopPlayImage.setVisibility(View.GONE);
        return true;
      }
    });
  }
  @OnClick(R.id.play_icon)
  public void playIconClick() {
    // Pausing first shows the play icon and hides the loading view; startCurVideoView then sets
    // the path again and flips both back.
    stopCurVideoView();
    startCurVideoView();
  }
  @OnClick(R.id.play_textview)
  public void playTextviewClick() {
    videoToastV.setVisibility(View.GONE);
    picV.setVisibility(View.GONE);
    stopCurVideoView();
    startCurVideoView();
  }
  @OnClick(R.id.full_screen_image)
  public void fullScreenImageClick() {
    onFinish();
  }
  public void startCurVideoView(){
    // The source is set again on every start, so a retry after an error begins with a fresh
    // setVideoPath. Each call also sends one play count for contentId.
    videoView.setVideoPath(videoPath);
    videoView.start();
    loadingV.setVisibility(View.VISIBLE);
    stopPlayImage.setVisibility(View.GONE);
    //发送统计
    VideoPlayNumCount.videoPlayNumCount(contentId);
  }

  public void stopCurVideoView(){
    videoView.pause();
    loadingV.setVisibility(View.GONE);
    stopPlayImage.setVisibility(View.VISIBLE);
  }

  @OnClick(R.id.finish_view)
  public void finishViewClick() {
    onFinish();
  }

  public void onFinish(){
    stopCurVideoView();
    stopPlayImage.setVisibility(View.GONE);
    // The position is read after the pause and before finish, while the view still holds the
    // playback state.
    object.put("speed",videoView.getCurrentPosition());
    Intent intent = getIntent();
    intent.putExtra("obj", object.toJSONString());
    setResult(RESULT_OK, intent);
    finish();
  }

  @Override
  public void onBackPressed() {
    onFinish();
  }

  @Override
  protected void onStop() {
    // onStop pauses, and onRestart starts again from the paused position without seeking, so
    // leaving and returning resumes the video.
    super.onStop();
    if(videoView!=null){
      videoView.pause();
    }
  }

  @Override
  protected void onRestart() {
    super.onRestart();
    if(videoView!=null){
      videoView.start();
    }
  }
}
