/*
 * Shows a full-width bottom sheet of friend actions (card, chat, report and, depending on site
 * config, a command entry). The sheet slides up and fades in when shown, and slides down and fades
 * out before it really closes. Each action button calls the matching FriendIndexActionCallback
 * method and then closes the sheet. The cancel and top views only close it.
 */
package net.duohuo.magappx.membermakefriends.popuview;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.ObjectAnimator;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;

public class FriendIndexPopupWindow extends PopupWindow{

	/**
	 * Receiver for the four actions; each method is called before the closing animation starts.
	 */
	public interface FriendIndexActionCallback{
		void cardAction();
		void chatAction();
		void reportAction();
		void commandAction();
	}
	FriendIndexActionCallback mCallback;
	Activity mContext;
	public FriendIndexPopupWindow(Activity context,FriendIndexActionCallback callback) {
		// The content spans the display width and full height; the part that animates is the
		// R.id.layout view inside it.
		super(LayoutInflater.from(context).inflate(R.layout.friend_index_popupwindow_view, null), IUtil.getDisplayWidth(),ViewGroup.LayoutParams.MATCH_PARENT);  
		mCallback=callback;
		ButterKnife.bind(this,getContentView());
		// mContext is needed later to turn the 250 slide offset into pixels in show and dismiss.
		mContext = context;
		setFocusable(true);
		// The command entry is shown only when SiteConfig.ksw_app_key equals the string "1". Any
		// other value, null included, hides it, so onCommand fires only while it is visible.
		getContentView().findViewById(R.id.word_of_command).setVisibility("1".equals(Ioc.get(SiteConfig.class).ksw_app_key)?View.VISIBLE:View.GONE);
	}
	@OnClick(R.id.share_card)
	public void onCard(){
		// A null callback is allowed: the sheet still closes.
		if(mCallback!=null) {
			mCallback.cardAction();
		}
		dismiss();
	}
	@OnClick(R.id.share_chat)
	public void onChat(){
		if(mCallback!=null) {
			mCallback.chatAction();
		}
		dismiss();
	}
	@OnClick(R.id.report)
	public void onReport(){
		if(mCallback!=null) {
			mCallback.reportAction();
		}
		dismiss();
	}
	@OnClick(R.id.word_of_command)
	public void onCommand(){
		if(mCallback!=null) {
			mCallback.commandAction();
		}
		dismiss();
	}
	@OnClick({R.id.cancel,R.id.top})
	public void onCancel(){
		dismiss();
	}
	/**
	 * Anchors the popup at the bottom of the activity's decor view. It then moves R.id.layout from
	 * the IUtil.dip2px(250) offset back to rest while fading alpha from 0 to 1, both over 200 ms.
	 * Any exception in this sequence is caught and dropped, so the caller gets no error back.
	 */
	public void show(Activity activity){
		try {
			showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
			View v=getContentView().findViewById(R.id.layout);
			ObjectAnimator.ofFloat(v, "translationY", 
					new float[]{IUtil.dip2px(mContext, 250), 0})
			.setDuration(200)
			.start();
			ObjectAnimator.ofFloat(v, "alpha", 
					new float[]{0, 1})
			.setDuration(200)
			.start();
		}catch (Exception e) {
		}
	}  

	/**
	 * Overrides dismiss so that closing is animated: over 200 ms the panel fades out and slides
	 * down by the same offset used in show. The window is removed only from the slide's end
	 * listener via superDismiss, so the popup stays on screen for those 200 ms after dismiss
	 * returns.
	 */
	@Override
	public void dismiss() {
		View v=getContentView().findViewById(R.id.layout);
		ObjectAnimator slide=ObjectAnimator.ofFloat(v, "translationY", 
				new float[]{0, IUtil.dip2px(mContext, 250)})
		.setDuration(200);
		ObjectAnimator.ofFloat(v, "alpha", 
				new float[]{1, 0})
		.setDuration(200)
		.start();
		slide.addListener(new Animator.AnimatorListener() {
			@Override
			public void onAnimationStart(Animator animation) {
			}
			@Override
			public void onAnimationRepeat(Animator animation) {
			}
			@Override
			public void onAnimationEnd(Animator animation) {
				superDismiss();
			}
			@Override
			public void onAnimationCancel(Animator animation) {
			}
		});
		slide.start();
	}
	/**
	 * Gives the anonymous listener access to PopupWindow.dismiss, since calling dismiss there
	 * would start the closing animation again.
	 */
	private void superDismiss(){
		super.dismiss();
	}
}
