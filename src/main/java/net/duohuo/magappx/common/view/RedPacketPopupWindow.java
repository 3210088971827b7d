/*
 * Displays a red packet described by a RedPacketItem in a centred popup and lets the user open it
 * through the server. The constructor fills in the head image, name and description. Show scales
 * and fades the card in, and dismiss plays the reverse before really closing. Tapping open spins
 * the button while the item's type and type_value are posted; the numeric data in the reply
 * decides between following the item's link and closing, or switching the card to a fixed message
 * with a detail link.
 */
package net.duohuo.magappx.common.view;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nineoldandroids.animation.Animator;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.model.RedPacketItem;

public class RedPacketPopupWindow extends PopupWindow {

    @BindView(R.id.open)
    View openV;
    @BindView(R.id.subtitle)
    TextView subtitleV;
    @BindView(R.id.des)
    TextView desV;
    @BindView(R.id.detail)
    TextView detailV;
    @BindView(R.id.head)
    FrescoImageView headV;
    @BindView(R.id.name)
    TextView nameV;
    private Context mContext;

    RedPacketItem redPacketItem;
    private OnClickRedPacketListener onClickRedPacketListener;

    public RedPacketPopupWindow(Context context,RedPacketItem redPacketItem) {
        super(LayoutInflater.from(context).inflate(R.layout.red_packet_popup,null), IUtil.getDisplayWidth(), ViewGroup.LayoutParams.MATCH_PARENT);
        ButterKnife.bind(this,getContentView());
        this.mContext = context;
        setFocusable(true);
        this.redPacketItem = redPacketItem;
        // Without an item there is nothing to show, so the window is dismissed and the views are
        // left unfilled.
        if(this.redPacketItem == null){
            dismiss();
            return;
        }
        headV.loadCircleView(redPacketItem.user_head, R.color.transparent,true);
        nameV.setText(redPacketItem.user_name);
        desV.setText(redPacketItem.des);
    }


    @OnClick(R.id.open)
    public void onClick(){
        final ObjectAnimator anim = ObjectAnimator.ofFloat(openV, "rotationY", 0.0F, 360.0F).setDuration(500);

        // With 100 repeats of a 500 ms turn, the button spins up to 101 turns, about 50 seconds,
        // unless the reply cancels it first.
        anim.setRepeatCount(100);
        anim.start();
        Net net = Net.url(API.Common.openRedPacket);
        net.param("type",redPacketItem.type);
        net.param("type_value",redPacketItem.type_value);

        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if(result.success()){
                    // Data 1 notifies the listener, opens the link and closes the window. Data -1
                    // opens the link and closes without notifying. Data 0 keeps the window open
                    // with a fixed message, the detail link and no open button. Any other value,
                    // or an unsuccessful result, changes nothing but stopping the spin.
                    if(Integer.valueOf(result.get("data").toString()) == 1){
                        if(onClickRedPacketListener!=null){
                            onClickRedPacketListener.onClickRedPacket();
                        }
                        UrlScheme.toUrl(mContext,redPacketItem.link);
                        dismiss();
                    }else if(Integer.valueOf(result.get("data").toString()) == -1){
                        UrlScheme.toUrl(mContext,redPacketItem.link);
                        dismiss();
                    }else if(Integer.valueOf(result.get("data").toString()) == 0){ // 手慢了
                        subtitleV.setVisibility(View.INVISIBLE);
                        desV.setText("手慢了，红包派完了");
                        detailV.setVisibility(View.VISIBLE);
                        openV.setVisibility(View.GONE);
                    }
                }
                // The spin stops once the server answered, whether or not it opened the packet.
                anim.cancel();

            }
        });
    }

    @OnClick(R.id.detail)
    public void toDetail(){
        UrlScheme.toUrl(mContext,redPacketItem.link);
        dismiss();
    }

    /**
     * The empty handler makes the red background clickable, so taps on it are consumed there and
     * go no further.
     */
    @OnClick(R.id.red_bg)
    public void boxClick(){}

    public void setOnClickRedPacketListener(OnClickRedPacketListener onClickRedPacketListener) {
        this.onClickRedPacketListener = onClickRedPacketListener;
    }

    public void show(Activity activity) {
        showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0,0);
        View layoutV = getContentView().findViewById(R.id.layout);

        // The three animators run in parallel for the same duration, growing the card from a point
        // to full size while fading it in.
        com.nineoldandroids.animation.ObjectAnimator.ofFloat(layoutV, "scaleY", 0.0F,1.0F).setDuration(time).start();
        com.nineoldandroids.animation.ObjectAnimator.ofFloat(layoutV, "scaleX", 0.0F,1.0f).setDuration(time).start();
        com.nineoldandroids.animation.ObjectAnimator.ofFloat(layoutV, "alpha", 0.0F,1.0f).setDuration(time).start();

    }

    /**
     * This is the duration in milliseconds shared by the show and dismiss animations. Field
     * initializers run before the constructor body, so it is already 300 when either method uses
     * it.
     */
    private int time =300;
    @Override
    public void dismiss() {
        View layoutV = getContentView().findViewById(R.id.layout);
        com.nineoldandroids.animation.ObjectAnimator  animator = com.nineoldandroids.animation.ObjectAnimator.ofFloat(layoutV, "scaleY", 1.0F,0.0F).setDuration(time);
        com.nineoldandroids.animation.ObjectAnimator.ofFloat(layoutV, "scaleX", 1.0F,0.0f).setDuration(time).start();
        com.nineoldandroids.animation.ObjectAnimator.ofFloat(layoutV, "alpha", 1.0F,0.0f).setDuration(time).start();
        // Only the scaleY animator has the listener. The other two run for the same time, so its
        // end marks the end of the whole closing animation.
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                superDismiss();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator.start();
    }

    /**
     * Reaches PopupWindow.dismiss, which removes the window; calling dismiss here would start the
     * closing animation again instead.
     */
    private void superDismiss(){
        super.dismiss();
    }

    public interface  OnClickRedPacketListener{
        public void onClickRedPacket();
    }
}
