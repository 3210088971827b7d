/*
 * Helpers for screen measures, a dimming touch effect and the soft keyboard; the screen width is
 * cached in a static field.
 */
package net.duohuo.core.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import net.duohuo.core.ioc.Ioc;

/**
 * Screen sizes, the pressed look of buttons and the soft keyboard.
 */
public class IUtil {
    /**
     * 0 means not read yet; init or the first getDisplayWidth fills it, and it stays until init is
     * called again.
     */
    static int displayWidth;

    /**
     * Reads the screen width of the activity for getDisplayWidth.
     */
    public static void init(Activity activity) {
        displayWidth = activity.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getDisplayWidth() {
        if (displayWidth == 0) {
            displayWidth = Ioc.getApplicationContext().getResources().getDisplayMetrics().widthPixels;
        }
        return displayWidth;
    }

    public static int dip2px(Context context, float dip) {
        // Adding 0.5 rounds to the nearest pixel: 10 dip at density 2.75 gives 27.5 + 0.5 = 28 px.
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Dims the view to half while it is pressed. A null view is left alone.
     */
    @SuppressLint("ClickableViewAccessibility")
    public static void touchAlpha(View view) {
        if (view == null) {
            return;
        }
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    v.setAlpha(0.5f);
                } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    v.setAlpha(1f);
                }
                // Returning false leaves the event to the view's own handling, so clicks still
                // fire; CANCEL puts the alpha back when the press is taken away.
                return false;
            }
        });
    }

    public static void showSoftInput(View view) {
        // Focus comes first because the input method serves the focused view.
        view.requestFocus();
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }
}
