package net.duohuo.magappx.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.magapp.R;

/**
 * The recorded time against the longest allowed, with a mark where each recorded section ends.
 */
public class SectionProgressBar extends View {
    final Paint progressPaint = new Paint();
    final Paint breakPaint = new Paint();
    final List<Long> breakPoints = new ArrayList<>();
    long totalTime = 1;
    long progress;

    public SectionProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressPaint.setColor(getResources().getColor(R.color.short_red));
        breakPaint.setColor(getResources().getColor(R.color.white));
    }

    public void setTotalTime(long totalTime) {
        this.totalTime = Math.max(1, totalTime);
        invalidate();
    }

    public void setProgress(long progress) {
        this.progress = progress;
        invalidate();
    }

    /**
     * Marks the end of a section at the recorded time.
     */
    public void addBreakPoint(long time) {
        breakPoints.add(time);
        setProgress(time);
    }

    /**
     * Takes the last section's mark away and goes back to the one before.
     */
    public void removeLastBreakPoint() {
        if (!breakPoints.isEmpty()) {
            breakPoints.remove(breakPoints.size() - 1);
        }
        setProgress(breakPoints.isEmpty() ? 0 : breakPoints.get(breakPoints.size() - 1));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float unit = (float) getWidth() / totalTime;
        canvas.drawRect(0, 0, Math.min(progress, totalTime) * unit, getHeight(), progressPaint);
        for (long point : breakPoints) {
            canvas.drawRect(point * unit - 2, 0, point * unit, getHeight(), breakPaint);
        }
    }
}
