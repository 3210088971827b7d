/*
 * Shows one video page. onCreate binds the views, hands the player to a VideoPage, starts the
 * comment list and the progress loop, then calls loadDetail, which fetches the detail that every
 * later step reads. bindPay uses that detail and the try-see flags to decide whether the purchase
 * box covers the video. Each button on the box leads to play, to the pay window or to a fresh
 * loadDetail. The progress runnable runs every 500 ms for the page's whole life, moving the seek
 * bar and stopping a try-see when its time is up.
 */
package net.duohuo.magappx.video;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.pili.pldroid.player.widget.PLVideoTextureView;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.LocalListView;
import net.duohuo.magappx.common.view.MagWebView;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.video.util.VideoPlayNumCount;
import net.duohuo.magappx.video.widget.MediaController;

/**
 * A video with its text and comments. A video that must be bought shows the purchase box over
 * its cover instead: buy it in the pay window, watch the first try_see_time seconds, or, where
 * VIPs watch it free, open VIP or play it as a VIP.
 */
@SchemeName("videoContent")
public class VideoDetailActivity extends MagBaseActivity {
    /**
     * Id of the video, sent to the detail request, the comments and the play counter.
     */
    @Extra
    String contentId;
    /**
     * A path given here wins over the detail's video_url; the empty default means the server's
     * path is used.
     */
    @Extra(def = "")
    String videoPath;
    /**
     * Cover shown at once, before the detail arrives with its own cover.
     */
    @Extra(def = "")
    String pic;
    /**
     * Only the exact string "true" scrolls to the comments, once the detail has loaded.
     */
    @Extra
    String jumpToComment;

    @BindView(R.id.blank_for_statue)
    View blankForStatueV;
    @BindView(R.id.video_pay_box)
    ViewGroup videoPayBoxV;
    @BindView(R.id.pic)
    FrescoImageView picV;
    @BindView(R.id.pic_mp3)
    FrescoImageView picMp3V;
    @BindView(R.id.videoView)
    PLVideoTextureView videoView;
    @BindView(com.umeng.R.id.webView)
    MagWebView webView;
    @BindView(R.id.play_again)
    View playAgainV;
    @BindView(R.id.loading_view)
    View loadingV;
    @BindView(R.id.video_toast)
    View videoToastV;
    @BindView(R.id.video_toast_des)
    TextView videoToastDesV;
    @BindView(R.id.play_textview)
    TextView playTextview;
    @BindView(R.id.listview)
    LocalListView listview;
    @BindView(R.id.media_controller)
    MediaController mediaController;
    @BindView(R.id.full_screen_image)
    ImageView fullScreenImageV;
    @BindView(R.id.error_tip)
    View errorTipV;
    @BindView(R.id.seek_bar)
    SeekBar seekBar;
    @BindView(R.id.shadow)
    View shadowV;
    @BindView(R.id.vip_box)
    View vipBoxV;
    @BindView(R.id.vip_toast_text)
    TextView vipToastTextV;
    @BindView(R.id.purchase)
    TextView purchaseV;
    @BindView(R.id.vip_opening)
    TextView vipOpeningV;
    @BindView(R.id.try_see)
    TextView trySeeV;
    @BindView(R.id.vip_play)
    TextView vipPlayV;
    @BindView(R.id.vip_bg)
    FrescoImageView vipBgV;

    /**
     * Null until the first successful load; the progress loop, bindPay and the click handlers read
     * it.
     */
    JSONObject detail;
    VideoPage page;
    /**
     * True while a try-see plays; it keeps the purchase box hidden although the video is locked.
     */
    boolean trying;
    /**
     * Set once a try-see reaches its time and never cleared here, so the try-see button stays
     * hidden and the box says the try ended.
     */
    boolean tryEnded;

    /**
     * Follows the playing video on the seek bar and ends a try-see at its time.
     */
    final Runnable progress = new Runnable() {
        @Override
        public void run() {
            if (videoView.isPlaying()) {
                // The player's times are in milliseconds and are cast to int, so max and progress
                // share one unit.
                seekBar.setMax((int) videoView.getDuration());
                seekBar.setProgress((int) videoView.getCurrentPosition());
                // try_see_time is in seconds: 30 becomes 30000 ms, so the try stops at the first
                // tick at or past 30 s, up to 500 ms late.
                if (trying && videoView.getCurrentPosition() >= detail.getIntValue("try_see_time") * 1000L) {
                    videoView.pause();
                    trying = false;
                    tryEnded = true;
                    // With trying cleared, bindPay shows the box again, now with the try-ended
                    // text and without the try-see button.
                    bindPay();
                }
            }
            // Reposts itself on every tick, playing or not; only onDestroy's removeCallbacks ends
            // the loop.
            videoView.postDelayed(this, 500);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_detail);
        // Gives the pay box a 16:9 shape over the full width: a 1080 px wide screen gives 607 px.
        videoPayBoxV.getLayoutParams().height = IUtil.getDisplayWidth() * 9 / 16;
        picV.loadView(pic, R.color.image_def);
        // VideoPage finds the player's views by id, so it must come after setContentView; shadowV
        // is the cover it hides when the picture starts.
        page = new VideoPage(this, contentId, shadowV);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                // Only drags by the user seek; the loop's own setProgress calls come with fromUser
                // false and would otherwise seek every 500 ms.
                if (fromUser) {
                    videoView.seekTo(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
        DataPageAdapter commentAdapter = page.comments(API.Video.showCommentv2, API.Video.applaudComment,
                API.Video.cancelApplaudComment, API.Video.deleteComment, API.Video.contentAddComment);
        commentAdapter.singlePage();
        listview.setAdapter(commentAdapter);
        commentAdapter.next();
        videoView.post(progress);
        // toPay is false, so opening the page never opens the pay window by itself.
        loadDetail(false);
    }

    /**
     * Loads the video; with toPay the pay window opens once it came, for a video still to buy.
     */
    void loadDetail(final boolean toPay) {
        Net.url(API.Video.videoDetail).param("id", contentId).get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // On failure only the error tip and the server's message show; detail keeps its
                // previous value.
                if (!result.success()) {
                    errorTipV.setVisibility(View.VISIBLE);
                    showToast(result.msg());
                    return;
                }
                detail = result.getData();
                setTitle(detail.getString("title"));
                // An empty path is filled from the detail; once filled it is kept on later
                // reloads.
                if (TextUtils.isEmpty(videoPath)) {
                    videoPath = detail.getString("video_url");
                }
                picV.loadView(detail.getString("cover_pic_url"), R.color.image_def);
                picMp3V.loadView(detail.getString("cover_pic_url"), R.color.image_def);
                // The second cover only shows for audio, when the path ends in ".mp3".
                picMp3V.setVisibility(videoPath.endsWith(".mp3") ? View.VISIBLE : View.GONE);
                webView.loadDataWithBaseURL(null, detail.getString("content"), "text/html", "UTF-8", null);
                bindPay();
                // The window opens only while the fresh detail still says locked and carries
                // pay_info, so a user who has already bought sees none.
                if (toPay && locked() && detail.getJSONObject("pay_info") != null) {
                    showPayWindow();
                }
                if ("true".equals(jumpToComment)) {
                    commentLocation();
                }
            }
        });
    }

    /**
     * Locked means the video must be bought and isn't yet; a missing key reads as false, so a
     * detail without need_buy is never locked.
     */
    boolean locked() {
        return detail.getBooleanValue("need_buy") && !detail.getBooleanValue("is_buy");
    }

    /**
     * Shows the purchase box while the video is locked and no try-see runs, else the play icon.
     */
    void bindPay() {
        // Example: locked with trying true gives showBox false, so the box hides and the shadow
        // shows unless the video plays.
        boolean showBox = locked() && !trying;
        vipBoxV.setVisibility(showBox ? View.VISIBLE : View.GONE);
        shadowV.setVisibility(showBox || videoView.isPlaying() ? View.GONE : View.VISIBLE);
        if (!showBox) {
            return;
        }
        boolean vipFree = detail.getBooleanValue("vip_free");
        boolean vip = detail.getBooleanValue("is_vip");
        vipBgV.loadView(detail.getString("cover_pic_url"), R.color.image_def);
        vipToastTextV.setText(tryEnded ? "试看结束，购买后观看完整视频" : "购买后观看完整视频");
        purchaseV.setText("¥" + detail.getString("price") + " 购买");
        trySeeV.setVisibility(detail.getIntValue("try_see_time") > 0 && !tryEnded ? View.VISIBLE : View.GONE);
        // With vip_free, a non-VIP is offered VIP and a VIP is offered play; without vip_free
        // neither button shows.
        vipOpeningV.setVisibility(vipFree && !vip ? View.VISIBLE : View.GONE);
        vipPlayV.setVisibility(vipFree && vip ? View.VISIBLE : View.GONE);
    }

    /**
     * Each call counts a play on the server, also when playback goes on from a position.
     */
    void play(long position) {
        page.play(videoPath, position);
        VideoPlayNumCount.videoPlayNumCount(contentId);
    }

    void showPayWindow() {
        VideoPage.pay(this, detail.getJSONObject("pay_info"), new Runnable() {
            @Override
            public void run() {
                // After payment the detail is loaded again so is_buy refreshes and bindPay hides
                // the box; toPay false keeps the window from reopening.
                loadDetail(false);
            }
        });
    }

    @OnClick(R.id.play_icon)
    public void playIconClick() {
        play(0);
    }

    @OnClick(R.id.play_again)
    public void playAgainClick() {
        play(0);
    }

    @OnClick(R.id.play_textview)
    public void playTextviewClick() {
        // Plays on from where the player stands instead of from the start.
        play(videoView.getCurrentPosition());
    }

    /**
     * Goes on playing in the full-screen player from the same position; a locked video can't.
     */
    @OnClick(R.id.full_screen_image)
    public void fullScreenImageClick() {
        // detail is checked first, since locked() reads it.
        if (detail == null || locked()) {
            showToast("购买后才能全屏观看");
            return;
        }
        page.fullScreen(videoPath, detail.getString("cover_pic_url"), contentId);
    }

    @OnClick(R.id.purchase)
    public void purchaseClick() {
        UserApi.afterLogin(getActivity(), new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // The detail is fetched again after login, with toPay true, so the pay window
                // opens only if the video is still to buy.
                loadDetail(true);
            }
        });
    }

    @OnClick(R.id.try_see)
    public void trySeeClick() {
        // trying is set before bindPay so that the box hides for the try.
        trying = true;
        bindPay();
        play(0);
    }

    @OnClick(R.id.vip_opening)
    public void vipOpeningClcik() {
        UrlScheme.toUrl(getActivity(), detail.getString("vip_link"));
    }

    @OnClick(R.id.vip_play)
    public void vipPlayClick() {
        // Only hides the box; trying and the locked state stay as they are.
        vipBoxV.setVisibility(View.GONE);
        play(0);
    }

    @OnClick(R.id.comment)
    public void commentClick() {
        page.comment();
    }

    /**
     * Scrolls the page down to the comments.
     */
    @OnClick(R.id.comment_view)
    public void commentLocation() {
        ((ScrollView) findViewById(R.id.scroll_view)).smoothScrollTo(0, listview.getTop());
    }

    @OnClick(R.id.icon_navi_back)
    public void naviBackFinish() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // VideoPage returns the full-screen player's stop position, or -1 when there is nothing to
        // play on from.
        long position = page.onActivityResult(requestCode, resultCode, data);
        if (position >= 0) {
            play(position);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        videoView.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the progress loop, which would otherwise keep reposting on the player view.
        videoView.removeCallbacks(progress);
        videoView.stopPlayback();
    }
}
