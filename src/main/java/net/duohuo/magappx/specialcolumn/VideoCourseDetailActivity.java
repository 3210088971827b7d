/*
 * Shows one paid-column video course named by contentId: a 16:9 player box over a list whose
 * header is the course text and whose rows are its comments. onCreate moves the text block into
 * the list, builds a VideoPage for playback, full screen, buying and comments, starts the first
 * comment page and fetches the course. loadContent fills title, cover and html and uses locked to
 * choose between the buy bar and the play icon; play and full screen read the content loaded
 * there. Playback pauses in onPause and stops in onDestroy, and a result from another screen
 * resumes at the position VideoPage returns.
 */
package net.duohuo.magappx.specialcolumn;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.pili.pldroid.player.widget.PLVideoTextureView;

import net.duohuo.core.adapter.DataPage;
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
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.common.view.MagWebView;
import net.duohuo.magappx.video.VideoPage;
import net.duohuo.magappx.video.widget.MediaController;

/**
 * A video course of a paid column, played like a video with its text and comments; a course
 * that is not free and not bought offers to buy it instead.
 */
@SchemeName("columnVideoView")
public class VideoCourseDetailActivity extends MagBaseActivity {
    @Extra
    String contentId;

    @BindView(R.id.listview)
    MagListView listV;
    @BindView(R.id.listview_empty)
    View emptyLayout;
    @BindView(R.id.list_empty_image)
    ImageView emptyImageV;
    @BindView(R.id.list_empty_text)
    TextView emptyTextV;
    @BindView(R.id.video_pay_box)
    ViewGroup videoPayBoxV;
    @BindView(R.id.pic)
    FrescoImageView picV;
    @BindView(R.id.videoView)
    PLVideoTextureView videoView;
    @BindView(com.umeng.R.id.webView)
    MagWebView webView;
    @BindView(R.id.play_icon)
    ImageView stopPlayImage;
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
    @BindView(R.id.media_controller)
    MediaController mediaController;
    @BindView(R.id.full_screen_image)
    ImageView fullScreenImageV;
    @BindView(R.id.error_tip)
    View errorTipV;
    @BindView(R.id.buy_layout)
    View buylayoutV;
    @BindView(R.id.buy)
    TextView buyV;

    /**
     * Null until loadContent succeeds; fullScreenImageClick checks for that before calling locked.
     */
    JSONObject content;
    DataPageAdapter commentAdapter;
    VideoPage page;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_course_detail);
        // Height from screen width: 1080 px wide gives 1080 * 9 / 16 = 607 px in integer math.
        videoPayBoxV.getLayoutParams().height = IUtil.getDisplayWidth() * 9 / 16;
        // The text and the comments' empty note scroll on top of the comments.
        View head = findViewById(R.id.course_head);
        ((ViewGroup) head.getParent()).removeView(head);
        // A view can have only one parent, so the text block is taken out of the layout before it
        // becomes the list header.
        listV.addHeaderView(head);
        // The play icon is handed over so VideoPage can work with it during playback.
        page = new VideoPage(this, contentId, stopPlayImage);
        // The comment list uses the column's list, applaud, cancel-applaud, delete and reply APIs.
        commentAdapter = page.comments(API.SpecialColumn.commentList, API.SpecialColumn.applaud,
                API.SpecialColumn.cancelApplaud, API.SpecialColumn.commentDelete, API.SpecialColumn.commentReply);
        commentAdapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
            @Override
            public void onLoadSuccess(Task task, int page) {
                // Runs after every loaded page; the empty note shows only while there are no
                // comments at all.
                emptyLayout.setVisibility(commentAdapter.getCount() == 0 ? View.VISIBLE : View.GONE);
            }
        });
        emptyImageV.setImageResource(R.drawable.exception_no_content);
        emptyTextV.setText("还没有评论，快来抢沙发");
        listV.setAdapter(commentAdapter);
        // The first comment page loads alongside the course.
        commentAdapter.next();
        loadContent();
    }

    void loadContent() {
        Net.url(API.SpecialColumn.contentView).param("content_id", contentId).get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (!result.success()) {
                    // On failure only the error tip and a toast show; nothing else is filled.
                    errorTipV.setVisibility(View.VISIBLE);
                    showToast(result.msg());
                    return;
                }
                content = result.getData();
                setTitle(content.getString("title"));
                picV.loadView(content.getString("cover"), R.color.image_def);
                webView.loadDataWithBaseURL(null, content.getString("content"), "text/html", "UTF-8", null);
                // A course neither free nor bought shows the buy bar and hides the play icon; any
                // other course shows the play icon and hides the bar.
                buylayoutV.setVisibility(locked() ? View.VISIBLE : View.GONE);
                stopPlayImage.setVisibility(locked() ? View.GONE : View.VISIBLE);
                buyV.setText("¥" + content.getString("price") + " 购买");
            }
        });
    }

    boolean locked() {
        // Both flags read false when missing, so a course sending neither counts as locked.
        return !content.getBooleanValue("is_free") && !content.getBooleanValue("is_buy");
    }

    void play(long position) {
        // The same video_url is used for every start, from the given position.
        page.play(content.getString("video_url"), position);
    }

    @OnClick(R.id.play_icon)
    public void playIconClick() {
        // The play icon always starts from the beginning.
        play(0);
    }

    @OnClick(R.id.play_again)
    public void playAgainClick() {
        // Playing again also starts from the beginning.
        play(0);
    }

    @OnClick(R.id.play_textview)
    public void playTextviewClick() {
        // Goes on from where the video view stopped.
        play(videoView.getCurrentPosition());
    }

    @OnClick(R.id.full_screen_image)
    public void fullScreenImageClick() {
        // A course that is not loaded yet or is locked cannot go full screen.
        if (content == null || locked()) {
            showToast("购买后才能全屏观看");
            return;
        }
        page.fullScreen(content.getString("video_url"), content.getString("cover"), null);
    }

    /**
     * Orders the course and pays for it in the pay window; once paid it plays.
     */
    @OnClick(R.id.buy)
    public void onBuy() {
        // After payment loadContent runs again, which hides the buy bar once is_buy comes back
        // true.
        VideoPage.buy(this, API.SpecialColumn.buyContent, "content_id", contentId, new Runnable() {
            @Override
            public void run() {
                loadContent();
            }
        });
    }

    @OnClick(R.id.comment)
    public void commentClick() {
        page.comment();
    }

    /**
     * Scrolls the list to its first comment.
     */
    @OnClick(R.id.comment_view)
    public void commentLocation() {
        // With the header rows counted from index 0, their count is the index of the first
        // comment.
        listV.setSelection(listV.getHeaderViewsCount());
    }

    @OnClick(R.id.finish)
    public void naviBackFinish() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // VideoPage reads the result; a negative position means there is nothing to resume.
        long position = page.onActivityResult(requestCode, resultCode, data);
        if (position >= 0) {
            play(position);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing here keeps the video from playing while the screen is not in front.
        videoView.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        videoView.stopPlayback();
    }
}
