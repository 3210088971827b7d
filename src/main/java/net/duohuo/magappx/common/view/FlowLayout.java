/*
 * onMeasure and onLayout walk the visible children with the same wrap rule, so each child is
 * placed where it was counted. A child starts a new row when it would pass the inner width, unless
 * it is first in its row, so an over-wide child gets a row of its own. Each row is as tall as its
 * tallest child. The same gap separates rows and children.
 */
package net.duohuo.magappx.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import net.duohuo.core.util.IUtil;

/**
 * Lays its children out left to right, starting a new row when one does not fit, with a small gap
 * between them.
 */
public class FlowLayout extends ViewGroup {
    /**
     * 6dp converted to pixels, used both across and down.
     */
    int gap;

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        gap = IUtil.dip2px(context, 6);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With no width limit, every child fits on one row.
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int x = 0, y = 0, rowHeight = 0, used = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            // The x > 0 test keeps an over-wide first child from leaving an empty row before it.
            if (x > 0 && x + child.getMeasuredWidth() > width) {
                x = 0;
                y += rowHeight + gap;
                rowHeight = 0;
            }
            // x carries a trailing gap after each child, so used takes it off again. For example,
            // widths 40 and 50 with a gap of 6 give x = 102 and used = 96.
            x += child.getMeasuredWidth() + gap;
            used = Math.max(used, x - gap);
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        // resolveSize takes the spec's size under EXACTLY and caps the content size by it under
        // AT_MOST. Height is the top of the last row plus that row's height.
        setMeasuredDimension(resolveSize(used + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(y + rowHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Rows are broken again by the width actually given, which matches onMeasure when that
        // width equals the measured spec size.
        int width = r - l - getPaddingLeft() - getPaddingRight();
        int x = 0, y = 0, rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            if (x > 0 && x + child.getMeasuredWidth() > width) {
                x = 0;
                y += rowHeight + gap;
                rowHeight = 0;
            }
            child.layout(getPaddingLeft() + x, getPaddingTop() + y,
                    getPaddingLeft() + x + child.getMeasuredWidth(), getPaddingTop() + y + child.getMeasuredHeight());
            x += child.getMeasuredWidth() + gap;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
    }
}
