/*
 * Replacement for the MagicIndicator library, which no registry serves: see README. A row of tab
 * titles that follows a ViewPager: the current page's title is dark and underlined, the others
 * grey, and a tap on a title turns the pager to its page.
 */
package net.lucode.hackware.magicindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class MagicIndicator extends LinearLayout {
    static final int SELECTED = 0xff333333;
    static final int NORMAL = 0xff999999;

    final Paint linePaint = new Paint();
    ViewPager viewPager;

    public MagicIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
        linePaint.setColor(SELECTED);
    }

    /**
     * Shows one title for each page of the pager and follows it.
     */
    public void bind(final ViewPager viewPager, String... titles) {
        this.viewPager = viewPager;
        removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            final int page = i;
            TextView titleV = new TextView(getContext());
            titleV.setText(titles[i]);
            titleV.setGravity(Gravity.CENTER);
            titleV.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewPager.setCurrentItem(page);
                }
            });
            addView(titleV, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        select(viewPager.getCurrentItem());
    }

    void select(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            TextView titleV = (TextView) getChildAt(i);
            titleV.setSelected(i == position);
            titleV.setTextColor(i == position ? SELECTED : NORMAL);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View selected = viewPager == null ? null : getChildAt(viewPager.getCurrentItem());
        if (selected != null) {
            float height = getResources().getDisplayMetrics().density * 2;
            canvas.drawRect(selected.getLeft() + selected.getWidth() / 4f, getHeight() - height,
                    selected.getRight() - selected.getWidth() / 4f, getHeight(), linePaint);
        }
    }
}
