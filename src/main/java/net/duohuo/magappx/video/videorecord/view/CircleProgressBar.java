/*
 * Draws a red ring stroke that fills clockwise from the top in proportion to progress over max.
 * Each setter stores its value and calls invalidate, so onDraw repaints with the new sweep.
 */
package net.duohuo.magappx.video.videorecord.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import net.duohuo.magapp.R;

/**
 * A ring around the record button that fills as the recorded time nears the longest allowed.
 */
public class CircleProgressBar extends View {
    final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    final RectF oval = new RectF();
    long max = 1;
    long progress;

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(getResources().getColor(R.color.short_red));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(getResources().getDisplayMetrics().density * 4);
    }

    public void setMax(long max) {
        // The value is clamped to at least 1 so the division in onDraw never divides by zero. A
        // max of 0 or less behaves as 1.
        this.max = Math.max(1, max);
        invalidate();
    }

    public void setProgress(long progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A stroke is centred on the oval's edge, so insetting by half its width keeps the whole
        // ring inside the view. At density 2 the stroke is 8px and the inset is 4px.
        float inset = paint.getStrokeWidth() / 2;
        oval.set(inset, inset, getWidth() - inset, getHeight() - inset);
        // The arc starts at -90 degrees, the top, and sweeps clockwise. Progress above max is
        // capped at a full circle. For example, progress 3000 of max 6000 sweeps 180 degrees.
        canvas.drawArc(oval, -90, 360f * Math.min(progress, max) / max, false, paint);
    }
}
