package net.duohuo.magappx.video.videorecord.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The frame shown for a moment where the preview was tapped to focus.
 */
public class FocusIndicator extends View {
    final Runnable hide = new Runnable() {
        @Override
        public void run() {
            setVisibility(INVISIBLE);
        }
    };

    public FocusIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Centres the frame on the point of its parent and hides it again after a second.
     */
    public void focusAt(float x, float y) {
        setX(x - getWidth() / 2f);
        setY(y - getHeight() / 2f);
        setVisibility(VISIBLE);
        removeCallbacks(hide);
        postDelayed(hide, 1000);
    }
}
