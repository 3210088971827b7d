package net.duohuo.magappx.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A layout that tells when the soft keyboard opens or closes, as it is squeezed or let out.
 */
public class LayoutChangeLayout extends LinearLayout {

    /**
     * Told when the keyboard opens (true) or closes (false).
     */
    public interface OnKeyboardChangeListener {
        void onKeyboardChange(boolean shown);
    }

    OnKeyboardChangeListener listener;

    public LayoutChangeLayout(Context context) {
        this(context, null);
    }

    public LayoutChangeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnKeyboardChangeListener(OnKeyboardChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        int keyboard = getResources().getDisplayMetrics().heightPixels / 4;
        if (listener != null && oldh > 0 && Math.abs(h - oldh) > keyboard) {
            listener.onKeyboardChange(h < oldh);
        }
    }
}
