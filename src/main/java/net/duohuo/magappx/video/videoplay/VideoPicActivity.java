/*
 * A full-screen viewer for one video, configured by three intent extras. VideoPicView receives the
 * url and an optional preview image, and its playback callbacks are wired to reload the video or
 * show a toast. When isDelete is "1", the navigator bar shows a delete action that confirms
 * through a dialog and returns RESULT_OK. Otherwise the window is laid out edge-to-edge with a
 * black status bar. A tap closes the screen. A long press on an http(s) url offers to save the
 * file into a Camera folder and then broadcasts a media scan. onDestroy releases the view.
 */
package net.duohuo.magappx.video.videoplay;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;

import java.io.File;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.FileUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.util.LoginHintUtil;
import net.duohuo.magappx.common.util.MD5Encoder;
import net.duohuo.magappx.common.util.PermissionChecker;
import net.duohuo.magappx.common.view.ActionSheet;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.video.videoplay.view.VideoPicView;

import okhttp3.Call;

public class VideoPicActivity extends MagBaseActivity {
    @Extra
    String url;
    /**
     * Defaults to "" when the extra is absent, which means no preview image.
     */
    @Extra(def = "")
    String urlPic;
    /**
     * Only the exact string "1" turns on delete mode; null or any other value gives the plain
     * viewer.
     */
    @Extra
    String isDelete;
    @BindView(R.id.videoPicView)
    VideoPicView videoPicView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.videopic_view);
        setSwipeBackEnable(false);
        // Status bar styling applies only outside delete mode. On Lollipop and later the second
        // block clears the translucent flag that the first block just set and replaces it with a
        // drawn black bar, so the order of the two blocks matters.
        if (!"1".equals(isDelete)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.BLACK);
            }
        }
        // The hint is shown only when the user is logged out and the site config does not allow
        // large-picture viewing; loading the video below still proceeds either way.
        boolean isNoAuth = !UserApi.checkLogin() && !SafeJsonUtil.getBoolean(Ioc.get(SiteConfig.class).user_is_open_big_pic);
        if (isNoAuth) {
            LoginHintUtil.showLoginHint(getActivity());
        }
        // TextUtils.isEmpty also covers null, so a missing or empty preview is always passed on as
        // "".
        if (!TextUtils.isEmpty(urlPic)) {
            videoPicView.downVideo(url,urlPic);
        }  else {
            videoPicView.downVideo(url,"");
        }
        // Each completed playback triggers another downVideo for the same url, this time without
        // the preview image.
        videoPicView.setOnPlayFinishListener(new VideoPicView.OnPlayFinishListener() {
            @Override
            public void OnFinish() {
                videoPicView.downVideo(url,"");
            }
        });
        videoPicView.setOnPlayErrorListener(new VideoPicView.OnPlayErrorListener() {
            @Override
            public void OnError() {
                showToast("该视频文件暂时无法播放");
            }
        });
        // The delete action is attached in every mode, but it can only be reached when the bar is
        // visible, that is, when isDelete is "1".
        getNavigator().setVisible("1".equals(isDelete));
        getNavigator().setAction(R.drawable.release_picture_preview_delete, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Ioc.get(IDialog.class).showDialog(getActivity(), "提示", "要删除这段视频吗？", new DialogCallBack() {

                    @Override
                    public void onClick(int option) {
                        // Only the positive button sets RESULT_OK and closes the screen. Any other
                        // option leaves it open.
                        if (option == DialogInterface.BUTTON_POSITIVE) {
                            // setResult must come before finish so that the caller receives
                            // RESULT_OK.
                            setResult(Activity.RESULT_OK);
                            finish();
                        }
                    }
                });
            }
        });
    }

    /**
     * A tap anywhere on the video view closes the screen.
     */
    @OnClick(R.id.videoPicView)
    public void onClick() {
        finish();
    }

    /**
     * Always returns true, so the long press is consumed and no tap-to-close click follows it,
     * even when no sheet is shown for a local url.
     */
    @OnLongClick(R.id.videoPicView)
    public boolean onLongClick() {
        if (!TextUtils.isEmpty(url) && (url.startsWith("http://") || url.startsWith("https://"))) {
            ActionSheet actionSheet = new ActionSheet(getActivity());
            actionSheet.setItems("保存视频");
            actionSheet.setOnActionClickListener(new ActionSheet.OnActionClickListener<Integer>() {
                @Override
                public void onAction(Integer item) {
                    // The sheet has a single item, so index 0 is the save action.
                    if (item == 0) { //保存视频
                        downloadVideo();
                    }
                }
            });
            // 显示ActionSheet
            actionSheet.show(getActivity());

        }
        return  true;
    }

    /**
     * Kept as a field so that the download callback can pass the same path to scanFile after the
     * file is written.
     */
    private String videoName;
    private void downloadVideo() {
        // Without storage permission the method does nothing and gives the user no feedback.
        if (new PermissionChecker(Ioc.getCurrentActivity()).isStoragePermissionOK()) {
            File downFile = FileUtil.getVideoDir();
            String mp4FileName = "";
            try {
                mp4FileName = MD5Encoder.encode(url);
            } catch (Exception e) {
                mp4FileName = url.substring(url.length()-10,url.length());
            }
            File dir = new File(downFile+"/DCIM/Camera");
            if(!dir.exists()){
                dir.mkdirs();
            }
            videoName = dir + "/" + "VIDEO_" + mp4FileName + ".mp4";
            // An existing file with the same name counts as already saved: the success toast is
            // shown and nothing is downloaded.
            if (new File(videoName).exists()) {
                showToast("保存成功");
            } else {
                // The download runs with no progress UI. Only success is handled here, showing the
                // toast and then scanning the new file.
                Net request = Net.url(url);
                request.showProgress(false);
                request.download(videoName, new Task(){
                    @Override
                    public void onResult(Object result) {
                        showToast("保存成功");
                        scanFile(getActivity(),videoName);
                    }

                });
            }
        }
    }

    /**
     * Broadcasts a media-scanner request so that the saved video becomes visible to gallery apps.
     * A path that does not exist is skipped quietly.
     */
    private static void scanFile(Context context, String path) {
        File file = new File(path);
        if(!file.exists()){
            return;
        }
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(Uri.fromFile(new File(path)));
        context.sendBroadcast(intent);
    }

    private Call call;
    private int percent;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the view's playback resources; this runs after super.onDestroy.
        videoPicView.onRelease();
    }
}
