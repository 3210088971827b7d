/*
 * Renders the bottom comment, applaud and share bar from a CommentInfo and turns its taps into
 * actions. bindView copies visibility, icons and counts from the data. The applaud tap posts to an
 * add or cancel URL, flips the local state, adjusts the count and calls notifyChange. The comment
 * tap opens the comment screen through UrlSchemeProxy and bumps the count when CommentActivity
 * reports success. Both taps cast the context to Activity for UserApi.afterLogin, and outside
 * listeners can be attached for applaud results, comment results and the share icon.
 */
package net.duohuo.magappx.common.comp.comment;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.util.OnClickUtil;
import net.duohuo.magappx.common.activity.CommentActivity;
import net.duohuo.magappx.common.util.TextFaceUtil;
import net.duohuo.magappx.main.login.UserApi;

/**
 * 页面底部的评论,转发,点赞view
 */
public class CommentApplaudView extends DataView<CommentInfo> {


	
	/**
	 * Used twice: as the bar's placeholder text and as the hint passed to the comment screen.
	 */
	@BindString(R.string.content_bottom_comment)
	String contentHint;

	@BindView(R.id.comment)
	@ClickAlpha
	TextView commentV;
	@BindView(R.id.page)
	@ClickAlpha
	TextView pageV;
	@BindView(R.id.applauds_icon)
	@ClickAlpha
	ImageView applaudsIconV;
	@BindView(R.id.icon_share)
	@ClickAlpha
	ImageView iconShareV;

	@BindView(R.id.page_icon)
	ImageView pageIcon;
	
	@BindView(R.id.zan_number)
	TextView applaudCount;
	@BindView(R.id.comment_number)
	TextView commentCount;
	@BindView(R.id.share_icon_red)
	ImageView shareIconRedV;

	CommentActivity.CommentCallBack commentCallBack;

	/**
	 * Called after every successful applaud toggle, add or cancel alike, and the argument is
	 * always true.
	 */
	ApplaudCallBack applaudCallback;
	public interface ApplaudCallBack {
		public void onApplaudCallBack(Boolean applaud);
	}

	private boolean isApplaudComment;


	public void setCommentCallBack(CommentActivity.CommentCallBack commentCallBack) {

		this.commentCallBack = commentCallBack;
	}

	public void setApplaudCallback(ApplaudCallBack applaudCallback) {

		this.applaudCallback = applaudCallback;
	}
	

	/**
	 * Inflates include_comment_bar itself; the two-argument constructor instead wraps a view the
	 * caller already has.
	 */
	public CommentApplaudView(Context context) {
		super(context);

		setView((LayoutInflater.from(context)
				.inflate(R.layout.include_comment_bar, null)));

	}

	public CommentApplaudView(Context context, View view) {
		super(context, view);

	}


	@OnClick(R.id.applauds_icon)	
	public void setApplaudIconVClick(View view) {
		// Drops a tap that comes too soon after the previous one, so a quick double tap does not
		// send the request twice.
		if (OnClickUtil.isFastDoubleClick()) {
			return;
		}
		UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
			@Override
			public void onLogin() {

				// The URL follows the state before the tap: already applauded means cancel,
				// otherwise add, and the same key/value pair goes with both.
				String url = getData().isApplaud?getData().applaudCancelUrl:getData().applaudAddUrl;
				Net request = Net.url(url);
				request.param(getData().applaudKey, getData().applaudValue);
				request.post(new Task<Result>() {
					@Override
					public void onResult(Result r) {
						if (r.success()) {
							// The count moves before the flag flips, so the sign comes from the
							// old state: count 5 and not applauded becomes 6 and applauded. A
							// failed result leaves both untouched.
							getData().setApplaudCount(getData().isApplaud()? getData().getApplaudCount() - 1: getData().getApplaudCount() + 1);
							getData().isApplaud = !getData().isApplaud;
							notifyChange();
							if (applaudCallback  != null) {
								applaudCallback.onApplaudCallBack(true);
							}
						}
					}
				});
			}
		});


	}

	@Override
	public void bindView(CommentInfo comment) {
		// A null item leaves every view as the previous bind set it.
		if (comment == null) {
			return;
		}
		commentV.setText(TextFaceUtil.parseCommentHint("C " + contentHint));
		
		pageIcon.setVisibility(comment.showPage? View.VISIBLE:View.GONE);
		// icon_share is always hidden here; the share tap that reaches a listener comes from the
		// separate share_icon view.
		iconShareV.setVisibility(View.GONE);
		isApplaudComment = comment.isApplaud();
		applaudsIconV.setVisibility(comment.isShowApplaud()?View.VISIBLE:View.GONE);
		// Not yet applauded shows icon_detail_praise_h; applauded shows share_list_praise_f.
		applaudsIconV.setImageResource(!comment.isApplaud()? R.drawable.icon_detail_praise_h: R.drawable.share_list_praise_f);

		// A zero count hides its badge; any other value, including a negative one, is shown as a
		// number.
		applaudCount.setVisibility(comment.getApplaudCount() == 0 ?View.GONE: View.VISIBLE);
		applaudCount.setText(comment.getApplaudCount() + "");
		
		commentCount.setVisibility(comment.getCommentCount() == 0 ?View.GONE: View.VISIBLE);
		commentCount.setText(comment.getCommentCount() + "");


		// The red marker on the share icon appears only when redPacket holds has_red_packet set to
		// true.
		boolean hasRedPacket = SafeJsonUtil.getBoolean(comment.redPacket,"has_red_packet");
		shareIconRedV.setVisibility(hasRedPacket ? View.VISIBLE :View.GONE);
	}


	@OnClick({R.id.comment,R.id.page,R.id.icon_share })
	public void onClick(View v){
		int id = v.getId();
		// Only the comment id leads anywhere; taps on page and icon_share reach this method and do
		// nothing.
		if (id == R.id.comment) {
			toComment();
		}
	}

	/**
	 * Opens the comment screen for the content, posting to commentUrl with applaudKey=applaudValue;
	 * the count grows once the comment is in. A commentText means comments are closed.
	 */
	private void toComment() {
		final CommentInfo info = getData();
		if (!TextUtils.isEmpty(info.getCommentText())) {
			Ioc.get(IDialog.class).showToastShort(context, info.getCommentText());
			return;
		}
		UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
			@Override
			public void onLogin() {
				// Registered on CommentActivity before the screen opens, so it is in place when
				// the post succeeds. It updates the captured info object, not whatever getData
				// returns later.
				CommentActivity.setCommentCallBack(new CommentActivity.CommentCallBack() {
					@Override
					public void onCommentSuccess(Result result) {
						info.setCommentCount(info.getCommentCount() + 1);
						notifyChange();
						if (commentCallBack != null) {
							commentCallBack.onCommentSuccess(result);
						}
					}
				});
				UrlSchemeProxy.Comment comment = UrlSchemeProxy.comment(context).postUrl(info.commentUrl).hint(contentHint);
				comment.data(info.applaudKey, info.applaudValue);
				comment.go();
			}
		});
	}
	

	private shareListenClick shareListenClick;
	@OnClick({R.id.share_icon})
	public void onShare(){
		if (shareListenClick != null) {
			shareListenClick.shareClick();
		}
	}


	public void setShareListen(shareListenClick share){
		this.shareListenClick = share;
	}
	public interface shareListenClick{
		public void shareClick();
	}

}
