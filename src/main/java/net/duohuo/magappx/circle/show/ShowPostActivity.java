/*
 * Writes a new show and uploads it. onCreate sets up the title, the post action, the face panel,
 * the starting topic, the counter and the place label. The pickers for mentions, pictures, video,
 * topic and camera each start with their own request code, and their answers come back through
 * onActivityResult, which updates the text, the picture grid, the video view or the topic. The
 * vote options, the chosen topic and the location switch are fields that post() reads when it
 * builds the request. Leaving asks for confirmation once any text or picture exists.
 */
package net.duohuo.magappx.circle.show;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import com.alibaba.fastjson.JSON;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.picpick.PicUploadLayout;
import net.duohuo.magappx.common.view.FaceLayout;
import net.duohuo.magappx.common.view.FlowLayout;
import net.duohuo.magappx.common.view.LayoutChangeLayout;
import net.duohuo.magappx.common.view.VideoUploadView;

/**
 * Opened through the scheme name "showPost": writes a show for the circle circle_id, with @ of
 * users, faces, pictures or a video, a topic, the place and a vote, and posts it, finishing with
 * RESULT_OK. With addVideoFromCamera it first opens the shoot screen for the show's video.
 */
@SchemeName("showPost")
public class ShowPostActivity extends MagBaseActivity {
    /**
     * Upper bound on the trimmed text, checked in post(). The counter compares the raw field
     * length with it.
     */
    static final int MAX_LENGTH = 1000;
    /**
     * Request codes must stay distinct, because onActivityResult tells the pickers' answers apart
     * by these codes alone.
     */
    static final int REQUEST_AT = 1;
    static final int REQUEST_PIC = 2;
    static final int REQUEST_VIDEO = 3;
    static final int REQUEST_TOPIC = 4;
    static final int REQUEST_CAMERA = 5;

    FlowLayout topicFlowLayoutV;
    PicUploadLayout picUploadLayoutV;
    EditText contentV;
    LayoutChangeLayout commentBar;
    FaceLayout facelayout;
    TextView locPlaceV;
    VideoUploadView videoThumbnailV;
    View videoLayoutV;
    View picselectV;
    ImageView arrowV;
    View topicLayoutV;
    View topicLine;
    LinearLayout sortBox;
    View typeLineV;
    LinearLayout llGoodsV;
    FrescoImageView goodPicV;
    TextView goodTitleV;
    TextView goodCostV;
    ImageView closeGoodsV;
    TextView showToastV;
    View goodsContentBoxV;
    FrescoImageView goodsPicV;
    TextView goodsTitlev;
    TextView goodsLikeNumV;
    TextView goodsPriceV;
    View closeBox;
    View voteV;
    TextView voteContentV;
    TextView votetipV;
    View voteDeleteV;
    View votelayout;
    int white;
    int grey_dark;

    @Extra
    String circleId;
    @Extra
    String circleTitle;
    @Extra
    String hint;
    @Extra
    String topicTitle;
    @Extra
    String longitude;
    @Extra
    String latitude;
    @Extra
    String addVideoFromCamera;

    /**
     * Current topic; null or empty means none. Only setTopic writes it, so the chip and its line
     * stay in step with it.
     */
    String topic;
    /**
     * Switched by locationClick. post() sends the coordinates only when this is true.
     */
    boolean showLocation;
    /**
     * An empty list means no vote. When set from the dialog, it holds at least two trimmed,
     * non-blank options.
     */
    List<String> voteOptions = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_post);
        // An empty circle title falls back to the generic heading.
        setTitle(TextUtils.isEmpty(circleTitle) ? "发布" : circleTitle);
        getNavigator().setActionText("发布", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                post();
            }
        });
        contentV.setHint(TextUtils.isEmpty(hint) ? "说点什么吧..." : hint);
        facelayout.bindEditText(contentV);
        // The face panel and the keyboard are not meant to show together, so a keyboard that opens
        // hides the faces.
        commentBar.setOnKeyboardChangeListener(new LayoutChangeLayout.OnKeyboardChangeListener() {
            @Override
            public void onKeyboardChange(boolean shown) {
                if (shown) {
                    facelayout.setVisibility(View.GONE);
                }
            }
        });
        // Shows the topicTitle extra as the starting topic. A null or empty value leaves the topic
        // area blank.
        setTopic(topicTitle);
        videoThumbnailV.setVideo(null);
        locPlaceV.setText("所在位置");
        // Sets the counter's starting value, for example "0/1000" for an empty field.
        onContentTextChanged();
        // Only the exact string "true" opens the shoot screen at once; its answer arrives under
        // REQUEST_CAMERA.
        if ("true".equals(addVideoFromCamera)) {
            UrlSchemeProxy.seniorShortVideo(this).goForResult(REQUEST_CAMERA);
        }
    }

    public void onContentTextChanged() {
        // Counts every character in the field, spaces included; for example, 1003 characters give
        // "1003/1000" in red.
        showToastV.setText(contentV.length() + "/" + MAX_LENGTH);
        showToastV.setTextColor(contentV.length() > MAX_LENGTH ? getResources().getColor(R.color.red) : grey_dark);
    }

    public void onAt() {
        UrlSchemeProxy.atFans(this).goForResult(REQUEST_AT);
    }

    /**
     * Shows the faces in place of the keyboard, or hides them.
     */
    public void onFace(View view) {
        boolean show = facelayout.getVisibility() != View.VISIBLE;
        facelayout.setVisibility(show ? View.VISIBLE : View.GONE);
        // Closing the faces brings the keyboard back so typing can go on.
        if (!show) {
            IUtil.showSoftInput(contentV);
        }
    }

    public void picDefSelect() {
        UrlSchemeProxy.pic_pick_album(this).goForResult(REQUEST_PIC);
    }

    public void videoLayoutClick() {
        UrlSchemeProxy.pic_pick_album(this).loaderVideo(true).goForResult(REQUEST_VIDEO);
    }

    public void topicLayoutClick(View view) {
        UrlSchemeProxy.topiclist(this).circleId(circleId).goForResult(REQUEST_TOPIC);
    }

    /**
     * Takes the place into the show, or leaves it out again.
     */
    public void locationClick() {
        // Both coordinates come only from the extras; without either one the place cannot be
        // added.
        if (TextUtils.isEmpty(latitude) || TextUtils.isEmpty(longitude)) {
            showToast("无法获取位置");
            return;
        }
        showLocation = !showLocation;
        // When on, the label shows the raw pair, for example "30.5,114.3".
        locPlaceV.setText(showLocation ? latitude + "," + longitude : "所在位置");
    }

    /**
     * Asks for the vote's options, one a line; at least two.
     */
    public void onVote(View view) {
        final EditText optionsV = new EditText(this);
        optionsV.setHint("每行一个选项");
        // Fills the dialog with the current options so they can be edited rather than typed again.
        optionsV.setText(TextUtils.join("\n", voteOptions));
        new AlertDialog.Builder(this).setTitle("投票").setView(optionsV).setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        List<String> options = new ArrayList<>();
                        // Lines are trimmed and blank ones dropped: "a\n\n b " gives [a, b].
                        for (String option : optionsV.getText().toString().split("\n")) {
                            if (!TextUtils.isEmpty(option.trim())) {
                                options.add(option.trim());
                            }
                        }
                        // With fewer than two options, the earlier options are kept unchanged.
                        if (options.size() < 2) {
                            showToast("至少需要两个选项");
                            return;
                        }
                        voteOptions = options;
                        bindVote();
                    }
                }).show();
    }

    public void onVoteDelete() {
        voteOptions = new ArrayList<>();
        bindVote();
    }

    void bindVote() {
        // The vote summary and the add-vote button take turns; never both at once.
        votelayout.setVisibility(voteOptions.isEmpty() ? View.GONE : View.VISIBLE);
        voteV.setVisibility(voteOptions.isEmpty() ? View.VISIBLE : View.GONE);
        voteContentV.setText(TextUtils.join("\n", voteOptions));
        votetipV.setText("共" + voteOptions.size() + "个选项");
    }

    void setTopic(String topic) {
        this.topic = topic;
        // The old chip is removed first, so at most one topic chip is shown.
        topicFlowLayoutV.removeAllViews();
        if (!TextUtils.isEmpty(topic)) {
            TextView topicV = new TextView(this);
            topicV.setText("#" + topic + "#");
            topicV.setTextColor(grey_dark);
            topicFlowLayoutV.addView(topicV);
        }
        topicLine.setVisibility(TextUtils.isEmpty(topic) ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker, or one that returned no intent, changes nothing.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == REQUEST_AT) {
            // getSelectionStart() can be -1 when the field has no cursor; clamping to 0 puts the
            // mention at the start instead of failing.
            contentV.getText().insert(Math.max(contentV.getSelectionStart(), 0), "@" + data.getStringExtra("name") + " ");
        } else if (requestCode == REQUEST_PIC) {
            // The album picker answers with a JSON array of file paths under "result".
            picUploadLayoutV.addPics(JSON.parseArray(data.getStringExtra("result"), String.class));
        } else if (requestCode == REQUEST_VIDEO) {
            // For video, only the first path of the returned array is used.
            videoThumbnailV.setVideo(JSON.parseArray(data.getStringExtra("result")).getString(0));
        } else if (requestCode == REQUEST_CAMERA) {
            videoThumbnailV.setVideo(data.getStringExtra("path"));
        } else if (requestCode == REQUEST_TOPIC) {
            // A null topic from the list clears the current topic.
            setTopic(data.getStringExtra("topic"));
        }
    }

    /**
     * Sends the show with its pictures or video; empty shows and too long texts are refused.
     */
    void post() {
        String content = contentV.getText().toString().trim();
        List<String> pics = picUploadLayoutV.getPics();
        // At least one of text, a picture or a video is needed; a vote or a topic alone is
        // refused.
        if (content.isEmpty() && pics.isEmpty() && videoThumbnailV.getVideo() == null) {
            showToast("请输入内容");
            return;
        }
        // Checked on the trimmed text, so spaces at either end do not count toward the limit.
        if (content.length() > MAX_LENGTH) {
            showToast("内容不能超过" + MAX_LENGTH + "字");
            return;
        }
        Net net = Net.url(API.Show.show_post);
        net.param("circle_id", circleId);
        net.param("content", content);
        // An empty string means no topic. The join of an empty list likewise sends an empty vote,
        // and several options go as one newline-separated value.
        net.param("topic", topic == null ? "" : topic);
        net.param("vote", TextUtils.join("\n", voteOptions));
        if (showLocation) {
            net.param("latitude", latitude);
            net.param("longitude", longitude);
        }
        // Each picture goes as its own file parameter, named by its position: pic0, pic1, and so
        // on.
        for (int i = 0; i < pics.size(); i++) {
            net.param("pic" + i, new File(pics.get(i)));
        }
        if (videoThumbnailV.getVideo() != null) {
            net.param("video", new File(videoThumbnailV.getVideo()));
        }
        net.upload(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    showToast("发布成功");
                    // Only success returns RESULT_OK; on failure the screen and its input stay as
                    // they are.
                    setResult(RESULT_OK);
                    finish();
                } else {
                    showToast(result.msg());
                }
            }
        });
    }

    /**
     * Leaves at once with nothing written, else after the confirm.
     */
    public void naviBackClick() {
        // Only the text and the pictures count here; with just a video, topic or vote the screen
        // closes without asking.
        if (contentV.length() == 0 && picUploadLayoutV.getPics().isEmpty()) {
            finish();
            return;
        }
        Ioc.get(IDialog.class).showDialog(this, "提示", "确定放弃编辑？", new DialogCallBack() {
            @Override
            public void onClick(int which) {
                // Only the positive button throws the draft away; any other choice keeps editing.
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    finish();
                }
            }
        });
    }
}
