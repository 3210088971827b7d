/*
 * Binds one CommentItem to a comment row: the author, badge, text with face links, like count, a
 * quoted reply and up to two nested replies. Its click handlers act on the row's current data:
 * liking or unliking, deleting the user's own comment after a confirm, opening the comment's link,
 * and replying. Each posting handler reads its url from the row's adapter under a fixed key, so
 * the adapter must hold those keys before a row is clicked. Like and reply first pass through
 * UserApi.afterLogin, and a successful like or delete updates the local item or list instead of
 * reloading.
 */
package net.duohuo.magappx.common.dataview;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import java.util.List;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.activity.CommentActivity;
import net.duohuo.magappx.common.dataview.model.CommentItem;
import net.duohuo.magappx.common.util.TextFaceUtil;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;

/**
 * A comment row. Its list's adapter names the urls it posts to, set with BeanAdapter.set:
 * "applaudUrl" and "cancelApplaudUrl" (like a comment, with comment_id), "deleteUrl" (the
 * writer's own comment), "postUrl" (a reply, with content_id, comment_id and content).
 */
public class CommentDataView extends DataView<CommentItem> {
    @BindView(R.id.item_view)
    View itemV;
    @BindView(net.duohuo.core.R.id.content)
    TextView contentV;
    @BindView(net.duohuo.core.R.id.time)
    TextView timeV;
    @BindView(R.id.cert_des)
    TextView certDesV;
    @BindView(R.id.icon_divine)
    ImageView iconDivineV;
    @BindView(R.id.applauds_count)
    TextView applaudsCountV;
    @BindView(R.id.applauds_icon)
    ImageView applaudsIconV;
    @BindView(R.id.more)
    ImageView moreV;
    @BindView(R.id.reply_box)
    LinearLayout replyBoxV;
    @BindView(R.id.reply_info)
    TextView replyInfoV;
    @BindView(R.id.reply_content)
    TextView replyContentV;
    @BindView(R.id.reply_lzl_box)
    View replyLzlBox;
    @BindViews({R.id.reply_lzl_first, R.id.reply_lzl_second})
    TextView[] replyLzLs;
    @BindView(R.id.reply_more)
    View replyMoreV;
    @BindColor(R.color.link)
    int link;
    @BindColor(R.color.grey_light)
    int grey;

    FrescoImageView headV;
    TextView nameV;

    public CommentDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.item_comment, null));
        headV = getRootView().findViewById(R.id.head);
        nameV = getRootView().findViewById(R.id.name);
    }

    @Override
    public void bindView(CommentItem comment) {
        headV.loadView(comment.getUser_head(), R.drawable.default_avatar, true);
        nameV.setText(comment.getUser_name());
        certDesV.setText(comment.getCert_des());
        // Hidden when cert_des is null or empty, so no blank gap is left.
        certDesV.setVisibility(TextUtils.isEmpty(comment.getCert_des()) ? View.GONE : View.VISIBLE);
        iconDivineV.setVisibility(comment.isIs_divinity() ? View.VISIBLE : View.GONE);
        contentV.setText(TextFaceUtil.parseFaceLink(comment.getContent()));
        timeV.setText(comment.getTime());
        // A zero count shows no number, only the icon.
        applaudsCountV.setText(comment.getApplaud_count() > 0 ? comment.getApplaud_count() + "" : "");
        // Both the color and the icon follow is_applaud, so after a toggle notifyChange redraws
        // them together.
        applaudsCountV.setTextColor(comment.isIs_applaud() ? link : grey);
        applaudsIconV.setImageResource(comment.isIs_applaud() ? R.drawable.share_list_praise_f : R.drawable.icon_detail_praise_h);
        // Only the writer may delete, through "more".
        moreV.setVisibility(comment.getUser_id() == Ioc.get(UserPreference.class).getUserId() ? View.VISIBLE : View.GONE);

        // The reply box is shown only when there is reply content, but the name and content are
        // set either way.
        replyBoxV.setVisibility(TextUtils.isEmpty(comment.getReply_content()) ? View.GONE : View.VISIBLE);
        replyInfoV.setText("回复 " + comment.getReply_name() + ":");
        replyContentV.setText(TextFaceUtil.parseFaceLink(comment.getReply_content()));

        List<CommentItem.LzlBean> lzl = comment.getLzl();
        int count = lzl == null ? 0 : lzl.size();
        replyLzlBox.setVisibility(count == 0 ? View.GONE : View.VISIBLE);
        // replyLzLs holds two views, so at most two nested replies are shown. Each line is the
        // name in the link color, followed by ": " and the content.
        for (int i = 0; i < replyLzLs.length; i++) {
            replyLzLs[i].setVisibility(i < count ? View.VISIBLE : View.GONE);
            if (i < count) {
                SpannableStringBuilder line = new SpannableStringBuilder(lzl.get(i).getName());
                // The span covers only the name and is set before the append, so the content keeps
                // the default color.
                line.setSpan(new ForegroundColorSpan(link), 0, line.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                replyLzLs[i].setText(line.append(": ").append(TextFaceUtil.parseFaceLink(lzl.get(i).getContent())));
            }
        }
        // The more link compares the server's total with the number of entries received: 2
        // received with lzl_count 5 shows it, while 2 and 2 hides it.
        replyMoreV.setVisibility(comment.getLzl_count() > count ? View.VISIBLE : View.GONE);
    }

    /**
     * Likes the comment, or takes the like back when the user gave it.
     */
    @OnClick({R.id.applauds_count, R.id.applauds_icon})
    public void onZan() {
        // The request runs only once the user is logged in, and the context must be an Activity
        // for this cast.
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                final CommentItem comment = getData();
                // The url depends on the current state: a liked comment posts to
                // "cancelApplaudUrl", an unliked one to "applaudUrl".
                Net net = Net.url((String) getAdapter().get(comment.isIs_applaud() ? "cancelApplaudUrl" : "applaudUrl"));
                net.param("comment_id", comment.getId());
                // No progress dialog is shown for a like.
                net.showProgress(false);
                net.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        if (!result.success()) {
                            Ioc.get(IDialog.class).showToastShort(context, result.msg());
                            return;
                        }
                        // The count is adjusted from the old flag before the flag is flipped, so a
                        // liked comment with 5 likes becomes unliked with 4. The order of these
                        // two lines matters.
                        comment.setApplaud_count(comment.getApplaud_count() + (comment.isIs_applaud() ? -1 : 1));
                        comment.setIs_applaud(!comment.isIs_applaud());
                        // Redraws the row from the changed item.
                        notifyChange();
                    }
                });
            }
        });
    }

    /**
     * "More" on the user's own comment: deletes it after the confirm.
     */
    @OnClick(R.id.more)
    public void onClick(View view) {
        Ioc.get(IDialog.class).showDialog(context, "提示", "确定删除这条评论吗?", new DialogCallBack() {
            @Override
            public void onClick(int which) {
                // Any button other than the positive one cancels.
                if (which != DialogInterface.BUTTON_POSITIVE) {
                    return;
                }
                Net net = Net.url((String) getAdapter().get("deleteUrl"));
                net.param("comment_id", getData().getId());
                net.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        if (!result.success()) {
                            Ioc.get(IDialog.class).showToastShort(context, result.msg());
                            return;
                        }
                        // Other listeners learn of the deletion, with the comment id, before the
                        // row is taken out of the adapter.
                        Ioc.get(EventBus.class).fireEvent(API.Event.comment_delete, getData().getId());
                        // Removes the item at this row's position from the adapter.
                        getAdapter().remove(getPosition());
                    }
                });
            }
        });
    }

    /**
     * Opens the comment's detail, with all its replies.
     */
    @OnClick({net.duohuo.core.R.id.content, R.id.item_view})
    public void itemClick() {
        UrlScheme.toUrl(context, getData().getLink());
    }

    /**
     * Replies to the comment; the list loads again once the reply is in.
     */
    @OnClick({R.id.reply_icon, R.id.click_number})
    public void replyClick() {
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // Registered through CommentActivity's static setter before the comment screen
                // opens, so it is in place when the reply succeeds.
                CommentActivity.setCommentCallBack(new CommentActivity.CommentCallBack() {
                    @Override
                    public void onCommentSuccess(Result result) {
                        // Only a paging adapter can reload; with any other adapter the list stays
                        // as it is.
                        if (getAdapter() instanceof DataPageAdapter) {
                            ((DataPageAdapter) getAdapter()).refresh();
                        }
                    }
                });
                // The reply posts to the adapter's "postUrl" with the text under "content", and
                // the hint names the comment's writer.
                UrlSchemeProxy.Comment comment = UrlSchemeProxy.comment(context)
                        .postUrl(getAdapter().get("postUrl"))
                        .contentKey("content")
                        .hint("回复 " + getData().getUser_name());
                // content_id and comment_id tie the reply to both the content and the comment
                // being answered.
                comment.data("content_id", getData().getContent_id());
                comment.data("comment_id", getData().getId());
                comment.go();
            }
        });
    }
}
