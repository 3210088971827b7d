package net.duohuo.magappx.common.view.popup;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LayoutAnimationController;
import android.view.animation.TranslateAnimation;
import android.widget.PopupWindow;

import butterknife.ButterKnife;

import net.duohuo.magapp.R;

/**
 * A popup over the whole screen made from a layout, whose fields ButterKnife binds. A view with
 * the id close dismisses it.
 */
public class MagBasePopWindow extends PopupWindow {
    protected Activity mActivity;

    public MagBasePopWindow(Activity activity, int layoutId) {
        super(View.inflate(activity, layoutId, null), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mActivity = activity;
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ButterKnife.bind(this, getContentView());
        View close = getContentView().findViewById(R.id.close);
        if (close != null) {
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
    }

    /**
     * Shows the popup over the activity's screen.
     */
    public void show() {
        showAtLocation(mActivity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Lets the children of a layout slide in one after another, along "x" or "y".
     */
    protected LayoutAnimationController getAnimationController(String axis) {
        Animation animation = "x".equals(axis)
                ? new TranslateAnimation(Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0)
                : new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
        animation.setDuration(300);
        return new LayoutAnimationController(animation, 0.1f);
    }
}
