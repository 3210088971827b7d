/*
 * Draws an endless ripple. start builds a looping two-second linear animator the first time and
 * reuses it afterwards; each frame stores the 0..1 fraction in progress and invalidates, and
 * onDraw turns that fraction into three circles. stop cancels the animator, and detaching from the
 * window calls stop so a removed view is not kept redrawing.
 */
package net.duohuo.magappx.membermakefriends.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * Rings that spread from the centre and fade out, shown while the screen looks for people.
 */
public class WaveView extends View {
    final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    ValueAnimator animator;
    float progress;

    public WaveView(Context context) {
        this(context, null);
    }

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFFFF6F91);
    }

    public void start() {
        // Built once; later calls restart the same animator.
        if (animator == null) {
            animator = ValueAnimator.ofFloat(0, 1);
            animator.setDuration(2000);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setInterpolator(new LinearInterpolator());
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    progress = (float) animation.getAnimatedValue();
                    invalidate();
                }
            });
        }
        animator.start();
    }

    public void stop() {
        if (animator != null) {
            animator.cancel();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The largest ring just touches the shorter side of the view.
        float max = Math.min(getWidth(), getHeight()) / 2f;
        // Three rings a third apart, each growing and fading as it goes out.
        for (int i = 0; i < 3; i++) {
            // Offsets 0, 1/3 and 2/3, wrapped by % 1, keep the rings evenly spaced; at progress
            // 0.5 the radius fractions are 0.5, 0.833 and 0.167.
            float p = (progress + i / 3f) % 1;
            // Alpha falls as the ring grows: p 0.25 gives 191, and p near 1 is almost transparent.
            paint.setAlpha((int) (255 * (1 - p)));
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, max * p, paint);
        }
    }
}
