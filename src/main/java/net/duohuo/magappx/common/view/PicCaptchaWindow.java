/*
 * Lets the user type the text of a picture captcha in a bottom popup and submit it to the server
 * for verification. Typing decides whether next can be used, and tapping the image loads a fresh
 * one. Next posts the code, then either shows an inline error on rejection or fires the
 * "pic_captcha_success" event and closes on success. The loading icon serves as a busy flag, so
 * only one request runs at a time.
 */
package net.duohuo.magappx.common.view;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.nineoldandroids.view.ViewHelper;

import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.LoadingIcon;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.util.FrescoResizeUtil;

public class PicCaptchaWindow extends PopupWindow{

    @BindView(R.id.next)
    TextView nextV;

    @BindView(R.id.edit)
    TextView editV;

    @BindView(R.id.piccode)
    FrescoImageView piccodeV;

    @BindView(R.id.error)
    View errorV;

    @BindView(R.id.loading)
    View loadingV;

    LoadingIcon loadingIcon;

    Activity mActivity;

    public PicCaptchaWindow(Activity activity) {
        super(LayoutInflater.from(activity).inflate(R.layout.layout_pic_captcha,null), IUtil.getDisplayWidth(), ViewGroup.LayoutParams.MATCH_PARENT);
        this.mActivity = activity;
        // Binding must come before the LoadingIcon is built, because loadingV is null until the
        // views are bound.
        ButterKnife.bind(this,getContentView());
        loadingIcon = new LoadingIcon(loadingV);
        setFocusable(true);
        setBackgroundDrawable(new BitmapDrawable());
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Running this once here makes an empty edit view start with next unclickable and dimmed.
        onCaptchaChange();
        // The current time in the query makes each URL distinct, so the image loader fetches a new
        // captcha instead of reusing a cached picture.
        FrescoResizeUtil.loadPic(piccodeV,"https://app.example/captcha?time=" + System.currentTimeMillis());

    }

    public void show(){
        // A finishing activity can no longer host the popup, so showing is skipped.
        if(mActivity.isFinishing()){
            return;
        }
        showAtLocation(mActivity.getWindow().getDecorView(), Gravity.BOTTOM, 0,0);

        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(getContentView().findViewById(R.id.layout),"alpha",0f,1f);
        objectAnimator.setDuration(200);
        objectAnimator.start();

        // Waits the same 200 ms as the fade, so the edit view is attached and visible before the
        // keyboard is requested.
        editV.postDelayed(new Runnable() {
            @Override
            public void run() {
                IUtil.showSoftInput(editV);
            }
        },200);


    }

    @OnTextChanged(R.id.edit)
    public void onCaptchaChange(){
        // Empty text, for example after deleting the last character, makes next unclickable at
        // alpha 0.8; any text restores clickability and full opacity.
        nextV.setClickable(!TextUtils.isEmpty(editV.getText().toString()));
        ViewHelper.setAlpha(nextV,TextUtils.isEmpty(editV.getText().toString())?0.8f:1f);
    }

    @OnClick(R.id.piccode)
    public void onRefreshPic(){
        FrescoResizeUtil.loadPic(piccodeV,"https://app.example/captcha?time=" + System.currentTimeMillis());
    }

    @OnClick(R.id.next)
    public void onNext(){
        // Taps are ignored while a verification is in flight, so a double tap cannot send a second
        // request.
        if(loadingIcon.isLoading()){
            return;
        }
        if(TextUtils.isEmpty(editV.getText().toString())){
            Ioc.get(IDialog.class).showToastShort(mActivity,"请填写验证码");
            return;
        }
        loadingIcon.loading();

        Net request = Net.url("https://app.example/mag/user/v1/User/verifyPicSecurityCode");
        request.param("security_code", editV.getText().toString());
        request.showProgress(false);
        request.post(new Task<Result>() {

            @Override
            public void onResult(Result result) {
                loadingIcon.stopLoading();
                // A rejected code keeps the window open and shows the error view; only a
                // successful check hides it again.
                if(result.success()){
                    errorV.setVisibility(View.GONE);
                    Ioc.get(IDialog.class).showToastShort(mActivity,"验证成功");
                    Ioc.get(EventBus.class).fireEvent("pic_captcha_success");
                    dismiss();
                }else {
                    errorV.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError() {
                super.onError();
                loadingIcon.stopLoading();
            }
        });
    }
}
