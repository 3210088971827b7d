/*
 * Shows a centred pairing box with the other user's avatar and a message field, popping it in with
 * a scale and fade and shrinking it out before closing. Sending a non-empty message reports false
 * to the listener and gets or creates a chat conversation with the stored user id. It then sends
 * the text and closes the popup whether sending succeeds or fails. Continuing to pair reports true
 * and closes at once. The id stored by the latest pairView call is the one used when sending.
 */
package net.duohuo.magappx.membermakefriends.popuview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.conversation.MagappChatConversation;

public class MeetMatchingPopwindow extends PopupWindow {
	@BindView(R.id.pair_pic)
	FrescoImageView pairPicV;
	@BindView(R.id.pair_box)
	View pairBoxV;
	@BindView(R.id.pair_edit_text)
	EditText pairEditTextV;
	
	Context mContext;
	private MeetMatchingPopupClickListener listener;
	/**
	 * Starts empty and is replaced by pairView with the constructor argument; it becomes part of
	 * the conversation id.
	 */
	String toChatId = "";

	public interface MeetMatchingPopupClickListener {
		/**
		 * true when the user chose to keep pairing, false when they sent a message.
		 */
		void onMatchingListener(boolean isPairNow);
	}
	public MeetMatchingPopwindow(Context context, String toChatId, String userAvatar) {
		super(LayoutInflater.from(context).inflate(
				R.layout.pair_success_popwindow, null), IUtil.getDisplayWidth(), ViewGroup.LayoutParams.MATCH_PARENT);
		ButterKnife.bind(this, getContentView());
		mContext = context;
		setFocusable(true);
		// Gives the window a transparent background drawable behind the content.
		setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		// The box is made visible before pairView animates it up from zero scale and alpha.
		pairBoxV.setVisibility(View.VISIBLE);
		pairView(toChatId, userAvatar);
	}
   
	/**
	 * Centres the popup over the decor view. The entry animation already started in the
	 * constructor, so it may be partly or fully done if show is called late.
	 */
	public void show(Activity activity) {
		showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER,0,0);
	}

	/**
	 * Can be called again to show another match: it stores the new id and replays the 500 ms
	 * pop-in, with alpha and X/Y scale going from 0 to 1 together. It also loads the avatar with
	 * R.color.image_def as the placeholder.
	 */
	public void pairView(String toChatId,String userAvatar){
		this.toChatId = toChatId;
		final ObjectAnimator alpha = ObjectAnimator.ofFloat(pairBoxV, "alpha", 0, 1f);
		final ObjectAnimator scaleY = ObjectAnimator.ofFloat(pairBoxV, "scaleY", 0, 1f);
		final ObjectAnimator scaleX = ObjectAnimator.ofFloat(pairBoxV, "scaleX", 0, 1f);
		AnimatorSet animatorSet = new AnimatorSet();
		animatorSet.play(alpha).with(scaleX).with(scaleY);
		animatorSet.setDuration(500);
		animatorSet.start();
		pairPicV.loadView(userAvatar, R.color.image_def);
	}

	/**
	 * Closing is deferred: the box shrinks and fades over 500 ms, and only the end listener
	 * removes the window through superDismiss.
	 */
	@Override
	public void dismiss() {
		//关闭动画
		final ObjectAnimator alpha = ObjectAnimator.ofFloat(pairBoxV, "alpha", 1f,0f);
		final ObjectAnimator scaleY = ObjectAnimator.ofFloat(pairBoxV, "scaleY", 1f,0);
		final ObjectAnimator scaleX = ObjectAnimator.ofFloat(pairBoxV, "scaleX", 1f,0);
		AnimatorSet animatorSet = new AnimatorSet();
		animatorSet.play(alpha).with(scaleX).with(scaleY);
		animatorSet.setDuration(500);
		animatorSet.start();
		// Adding the listener right after start still works, because the end callback comes after
		// the 500 ms run.
		animatorSet.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator animation) {
				super.onAnimationEnd(animation);
				superDismiss();
			}
		});
	}
	/**
	 * Removes the window at once, without the closing animation.
	 */
	public void superDismiss()
	{
		super.dismiss();
	}
	@OnClick(R.id.pair_send_msg)
	public void pairSendMsgClick(){
		String pairMsg = pairEditTextV.getText().toString();
		// An empty field only shows a short toast and leaves the popup open, and the listener is
		// not called.
		if(TextUtils.isEmpty(pairMsg)){
			Toast.makeText(mContext, "消息不可为空", Toast.LENGTH_SHORT).show();
			return;
		}
		// The caller learns that the user chose to send a message (false) rather than continue
		// pairing (true).
		if (listener != null) {
			listener.onMatchingListener(false);
		}
		// The conversation id is "user" plus the stored id, so toChatId "42" gives "user42".
		MagappChatConversation conversation = MagappChatCore.getInstance().getConversationService().createConversationIfNotExist("user" + toChatId, 1);
		conversation.sendMessage(conversation.getMessageCreater().createTextMessage(pairMsg), new MagappChatConversation.OnSendCallback() {
			@Override
			public void onSuccess() {
				// Both outcomes close the popup through the animated dismiss above.
				dismiss();	
			}
			@Override
			public void onFail() {
				dismiss();
			}
		});
	}
	@OnClick(R.id.ontinue_pair)
	public void ontinuePairClick(){
		if (listener != null) {
			// Unlike sending, nothing is awaited here before closing.
			listener.onMatchingListener(true);
		}
		dismiss();
	}
	public void setListener(MeetMatchingPopupClickListener listener) {
		this.listener = listener;
	}

}
