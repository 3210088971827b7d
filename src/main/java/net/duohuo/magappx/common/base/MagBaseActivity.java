package net.duohuo.magappx.common.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import butterknife.ButterKnife;

import net.duohuo.core.ProxyTool;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.comp.navibar.NavigatorBar;
import net.duohuo.magappx.common.util.AppPreference;

/**
 * The screens' base. Setting the content view binds the ButterKnife fields, injects the
 * @Extra and @Inject fields and joins the layout's navigator bar, whose title follows setTitle.
 * A swipe to the right that starts at the left edge closes the screen, unless turned off.
 * While eye protection is on, a translucent warm layer lies over the content; open screens
 * follow the setting as it changes.
 */
public class MagBaseActivity extends LyeahActivity {
    NavigatorBar navigatorBar;
    ProgressDialog progressDialog;
    boolean swipeBackEnable = true;
    float swipeStartX = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showProtectEye();
        Ioc.get(EventBus.class).registerListener(API.Event.protect_eye_mode_change, toString(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                showProtectEye();
                return super.doInUI(event);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Ioc.get(EventBus.class).unregisterListener(API.Event.protect_eye_mode_change, toString());
    }

    /**
     * The layer is the content's foreground, so it is drawn over the content and takes no touch.
     * The frame fills it on both axes: a colour has no height of its own.
     */
    void showProtectEye() {
        FrameLayout content = findViewById(android.R.id.content);
        content.setForegroundGravity(Gravity.FILL);
        content.setForeground(Ioc.get(AppPreference.class).isProtectEye
                ? new ColorDrawable(getResources().getColor(R.color.protect_eye)) : null);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onContentViewSet();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onContentViewSet();
    }

    /**
     * The bar is joined first, so a screen's own bindings of bar views take over the bar's.
     */
    void onContentViewSet() {
        navigatorBar = NavigatorBar.init(this);
        ButterKnife.bind(this);
        ProxyTool.inject(this);
    }

    public void setSwipeBackEnable(boolean swipeBackEnable) {
        this.swipeBackEnable = swipeBackEnable;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        int edge = IUtil.dip2px(this, 20);
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            swipeStartX = swipeBackEnable && event.getX() < edge ? event.getX() : -1;
        } else if (event.getAction() == MotionEvent.ACTION_UP && swipeStartX >= 0
                && event.getX() - swipeStartX > getResources().getDisplayMetrics().widthPixels / 3) {
            swipeStartX = -1;
            finish();
            return true;
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * The root of the layout set as content view.
     */
    public View getRootView() {
        return ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
    }

    public Activity getActivity() {
        return this;
    }

    public NavigatorBar getNavigator() {
        return navigatorBar;
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        if (navigatorBar != null) {
            navigatorBar.setTitle(title);
        }
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void showProgress(String msg) {
        hideProgress();
        progressDialog = ProgressDialog.show(this, null, msg);
    }

    public void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = null;
    }
}
