/*
 * Spins a view while a request runs and keeps a flag that callers read through isLoading; loading
 * sets both, stopLoading clears both but leaves the view shown.
 */
package net.duohuo.core.net;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

/**
 * Spins a view while a request runs; the flag keeps a second request from starting meanwhile.
 */
public class LoadingIcon {
    View view;
    boolean loading;

    public LoadingIcon(View view) {
        this.view = view;
    }

    public boolean isLoading() {
        return loading;
    }

    public void loading() {
        loading = true;
        // One full turn about the view's centre every 800 ms, repeated without end, and linear so
        // the turns join without slowing.
        RotateAnimation rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(800);
        rotate.setRepeatCount(Animation.INFINITE);
        rotate.setInterpolator(new LinearInterpolator());
        view.setVisibility(View.VISIBLE);
        view.startAnimation(rotate);
    }

    public void stopLoading() {
        loading = false;
        view.clearAnimation();
    }
}
