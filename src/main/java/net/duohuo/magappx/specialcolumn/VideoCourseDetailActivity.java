package net.duohuo.magappx.specialcolumn;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.pili.pldroid.player.PLOnCompletionListener;
import com.pili.pldroid.player.PLOnErrorListener;
import com.pili.pldroid.player.PLOnInfoListener;
import com.pili.pldroid.player.widget.PLVideoTextureView;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.dataview.CommentDataView;
import net.duohuo.magappx.common.dataview.model.CommentItem;
import net.duohuo.magappx.common.pay.MagPayer;
import net.duohuo.magappx.common.pay.PayInfo;
import net.duohuo.magappx.common.pay.PayPopWindow;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.common.view.MagWebView;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.video.widget.MediaController;

/**
 * A video course of a paid column, played like a video with its text and comments; a course
 * that is not free and not bought offers to buy it instead.
 */
@SchemeName("columnVideoView")
public class VideoCourseDetailActivity extends MagBaseActivity {
    static final int REQUEST_FULL_SCREEN = 4100;
    static final int REQUEST_COMMENT = 4101;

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

    JSONObject content;
    DataPageAdapter commentAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_course_detail);
        videoPayBoxV.getLayoutParams().height = IUtil.getDisplayWidth() * 9 / 16;
        // The text and the comments' empty note scroll on top of the comments.
        View head = findViewById(R.id.course_head);
        ((ViewGroup) head.getParent()).removeView(head);
        listV.addHeaderView(head);
        videoView.setMediaController(mediaController);
        videoView.setBufferingIndicator(loadingV);
        videoView.setOnInfoListener(new PLOnInfoListener() {
            @Override
            public void onInfo(int what, int extra) {
                if (what == PLOnInfoListener.MEDIA_INFO_VIDEO_RENDERING_START) {
                    picV.setVisibility(View.GONE);
                    stopPlayImage.setVisibility(View.GONE);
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
        commentAdapter = new DataPageAdapter(this, API.SpecialColumn.commentList, CommentItem.class, CommentDataView.class);
        commentAdapter.param("content_id", contentId);
        commentAdapter.set("applaudUrl", API.SpecialColumn.applaud);
        commentAdapter.set("cancelApplaudUrl", API.SpecialColumn.cancelApplaud);
        commentAdapter.set("deleteUrl", API.SpecialColumn.commentDelete);
        commentAdapter.set("postUrl", API.SpecialColumn.commentReply);
        commentAdapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
            @Override
            public void onLoadSuccess(Task task, int page) {
                emptyLayout.setVisibility(commentAdapter.getCount() == 0 ? View.VISIBLE : View.GONE);
            }
        });
        emptyImageV.setImageResource(R.drawable.exception_no_content);
        emptyTextV.setText("还没有评论，快来抢沙发");
        listV.setAdapter(commentAdapter);
        commentAdapter.next();
        loadContent();
    }

    void loadContent() {
        Net.url(API.SpecialColumn.contentView).param("content_id", contentId).get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (!result.success()) {
                    errorTipV.setVisibility(View.VISIBLE);
                    showToast(result.msg());
                    return;
                }
                content = result.getData();
                setTitle(content.getString("title"));
                picV.loadView(content.getString("cover"), R.color.image_def);
                webView.loadDataWithBaseURL(null, content.getString("content"), "text/html", "UTF-8", null);
                buylayoutV.setVisibility(locked() ? View.VISIBLE : View.GONE);
                stopPlayImage.setVisibility(locked() ? View.GONE : View.VISIBLE);
                buyV.setText("¥" + content.getString("price") + " 购买");
            }
        });
    }

    boolean locked() {
        return !content.getBooleanValue("is_free") && !content.getBooleanValue("is_buy");
    }

    void play(long position) {
        stopPlayImage.setVisibility(View.GONE);
        playAgainV.setVisibility(View.GONE);
        videoToastV.setVisibility(View.GONE);
        videoView.setVideoPath(content.getString("video_url"));
        videoView.seekTo(position);
        videoView.start();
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
        play(videoView.getCurrentPosition());
    }

    @OnClick(R.id.full_screen_image)
    public void fullScreenImageClick() {
        if (content == null || locked()) {
            showToast("购买后才能全屏观看");
            return;
        }
        long position = videoView.getCurrentPosition();
        videoView.pause();
        UrlSchemeProxy.fullScreen(getActivity()).videoPath(content.getString("video_url")).videoPross(position).contentId(contentId)
                .picPath(content.getString("cover")).goForResult(REQUEST_FULL_SCREEN);
    }

    /**
     * Orders the course and pays for it in the pay window; once paid it plays.
     */
    @OnClick(R.id.buy)
    public void onBuy() {
        UserApi.afterLogin(getActivity(), new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                Net.url(API.SpecialColumn.buyContent).param("content_id", contentId).post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        if (!result.success()) {
                            showToast(result.msg());
                            return;
                        }
                        PayPopWindow payPopWindow = new PayPopWindow(getActivity(), JSON.toJavaObject(result.getData(), PayInfo.class));
                        payPopWindow.setPayCallBack(new MagPayer.PayCallBack() {
                            @Override
                            public void onSuccess() {
                                loadContent();
                            }

                            @Override
                            public void onWalletSuccess() {
                                loadContent();
                            }

                            @Override
                            public void onFail(int code, String msg) {
                                showToast(msg);
                            }
                        });
                        payPopWindow.show(getActivity());
                    }
                });
            }
        });
    }

    @OnClick(R.id.comment)
    public void commentClick() {
        UserApi.afterLogin(getActivity(), new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                UrlSchemeProxy.Comment comment = UrlSchemeProxy.comment(getActivity()).postUrl(API.SpecialColumn.commentReply).hint("写评论...");
                comment.data("content_id", contentId);
                comment.goForResult(REQUEST_COMMENT);
            }
        });
    }

    /**
     * Scrolls the list to its first comment.
     */
    @OnClick(R.id.comment_view)
    public void commentLocation() {
        listV.setSelection(listV.getHeaderViewsCount());
    }

    @OnClick(R.id.finish)
    public void naviBackFinish() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_COMMENT) {
            commentAdapter.refresh();
        } else if (requestCode == REQUEST_FULL_SCREEN) {
            long speed = JSON.parseObject(data.getStringExtra("obj")).getLongValue("speed");
            if (speed == -10086) {
                playAgainV.setVisibility(View.VISIBLE);
            } else {
                play(speed);
            }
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
        videoView.stopPlayback();
    }
}
