package net.duohuo.magappx.video;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.pili.pldroid.player.PLOnCompletionListener;
import com.pili.pldroid.player.PLOnErrorListener;
import com.pili.pldroid.player.PLOnInfoListener;
import com.pili.pldroid.player.widget.PLVideoTextureView;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.dataview.CommentDataView;
import net.duohuo.magappx.common.dataview.model.CommentItem;
import net.duohuo.magappx.common.pay.MagPayer;
import net.duohuo.magappx.common.pay.PayInfo;
import net.duohuo.magappx.common.pay.PayPopWindow;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.video.widget.MediaController;

/**
 * What the pages that play one video over its text and comments share (VideoDetailActivity and
 * the column's VideoCourseDetailActivity): the player's listeners, playing from a position, the
 * full-screen player and what it hands back, the comments and the comment screen. The page binds
 * its own views; this finds the player's by their ids in the page's layout. The static pay and
 * buy open the pay window for these pages and for the column's home.
 */
public class VideoPage {
    public static final int REQUEST_FULL_SCREEN = 4100;
    public static final int REQUEST_COMMENT = 4101;

    final MagBaseActivity activity;
    final String contentId;
    final View coverV;
    final PLVideoTextureView videoView;
    final View picV;
    final View playAgainV;
    final View videoToastV;
    DataPageAdapter commentAdapter;

    /**
     * Joins the page's player to its views; coverV, what lies over the stopped video, hides once
     * the video plays.
     */
    public VideoPage(MagBaseActivity activity, String contentId, final View coverV) {
        this.activity = activity;
        this.contentId = contentId;
        this.coverV = coverV;
        videoView = activity.findViewById(R.id.videoView);
        picV = activity.findViewById(R.id.pic);
        playAgainV = activity.findViewById(R.id.play_again);
        videoToastV = activity.findViewById(R.id.video_toast);
        final View loadingV = activity.findViewById(R.id.loading_view);
        final TextView videoToastDesV = activity.findViewById(R.id.video_toast_des);
        final MediaController mediaController = activity.findViewById(R.id.media_controller);
        videoView.setMediaController(mediaController);
        videoView.setBufferingIndicator(loadingV);
        videoView.setOnInfoListener(new PLOnInfoListener() {
            @Override
            public void onInfo(int what, int extra) {
                if (what == PLOnInfoListener.MEDIA_INFO_VIDEO_RENDERING_START) {
                    picV.setVisibility(View.GONE);
                    coverV.setVisibility(View.GONE);
                    mediaController.hide();
                }
            }
        });
        videoView.setOnCompletionListener(new PLOnCompletionListener() {
            @Override
            public void onCompletion() {
                playAgainV.setVisibility(View.VISIBLE);
            }
        });
        videoView.setOnErrorListener(new PLOnErrorListener() {
            @Override
            public boolean onError(int code) {
                picV.setVisibility(View.VISIBLE);
                loadingV.setVisibility(View.GONE);
                videoToastDesV.setText("视频加载失败");
                videoToastV.setVisibility(View.VISIBLE);
                return true;
            }
        });
    }

    /**
     * The comments on the content from url, liked, unliked, deleted and answered at the other urls;
     * postUrl is also where the comment screen posts.
     */
    public DataPageAdapter comments(String url, String applaudUrl, String cancelApplaudUrl, String deleteUrl, String postUrl) {
        commentAdapter = new DataPageAdapter(activity, url, CommentItem.class, CommentDataView.class);
        commentAdapter.param("content_id", contentId);
        commentAdapter.set("applaudUrl", applaudUrl);
        commentAdapter.set("cancelApplaudUrl", cancelApplaudUrl);
        commentAdapter.set("deleteUrl", deleteUrl);
        commentAdapter.set("postUrl", postUrl);
        return commentAdapter;
    }

    /**
     * Plays path from position (ms) on, hiding what lay over the stopped video.
     */
    public void play(String path, long position) {
        coverV.setVisibility(View.GONE);
        playAgainV.setVisibility(View.GONE);
        videoToastV.setVisibility(View.GONE);
        videoView.setVideoPath(path);
        videoView.seekTo(position);
        videoView.start();
    }

    /**
     * Goes on playing path in the full-screen player from the same position; the player counts a
     * play of videoId, and of none when it is null (a course).
     */
    public void fullScreen(String path, String pic, String videoId) {
        long position = videoView.getCurrentPosition();
        videoView.pause();
        UrlSchemeProxy.fullScreen(activity).videoPath(path).videoPross(position).contentId(videoId)
                .picPath(pic).goForResult(REQUEST_FULL_SCREEN);
    }

    /**
     * Writes a comment on the content in the comment screen, after a login.
     */
    public void comment() {
        UserApi.afterLogin(activity, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                UrlSchemeProxy.Comment comment = UrlSchemeProxy.comment(activity).postUrl(commentAdapter.get("postUrl")).hint("写评论...");
                comment.data("content_id", contentId);
                comment.goForResult(REQUEST_COMMENT);
            }
        });
    }

    /**
     * Takes what the comment screen or the full-screen player handed back: a comment loads the
     * comments again, a player that played to the end shows "play again". Returns the position the
     * player stopped at, for the page to play on from, else -1.
     */
    public long onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK) {
            return -1;
        }
        if (requestCode == REQUEST_COMMENT) {
            commentAdapter.refresh();
        } else if (requestCode == REQUEST_FULL_SCREEN) {
            long speed = JSON.parseObject(data.getStringExtra("obj")).getLongValue("speed");
            if (speed != -10086) {
                return speed;
            }
            playAgainV.setVisibility(View.VISIBLE);
        }
        return -1;
    }

    /**
     * Opens the pay window on the order payInfo; once it is paid (from the wallet too) paid runs,
     * a failure shows its message.
     */
    public static void pay(final MagBaseActivity activity, JSONObject payInfo, final Runnable paid) {
        PayPopWindow payPopWindow = new PayPopWindow(activity, JSON.toJavaObject(payInfo, PayInfo.class));
        payPopWindow.setPayCallBack(new MagPayer.PayCallBack() {
            @Override
            public void onSuccess() {
                paid.run();
            }

            @Override
            public void onWalletSuccess() {
                paid.run();
            }

            @Override
            public void onFail(int code, String msg) {
                activity.showToast(msg);
            }
        });
        payPopWindow.show(activity);
    }

    /**
     * After a login, orders at url what key and id name, and pays the order in the pay window;
     * a refused order shows the server's message.
     */
    public static void buy(final MagBaseActivity activity, final String url, final String key, final String id, final Runnable paid) {
        UserApi.afterLogin(activity, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                Net.url(url).param(key, id).post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        if (!result.success()) {
                            activity.showToast(result.msg());
                            return;
                        }
                        pay(activity, result.getData(), paid);
                    }
                });
            }
        });
    }
}
