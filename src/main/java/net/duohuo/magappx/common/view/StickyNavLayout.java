package net.duohuo.magappx.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import net.duohuo.magapp.R;

/**
 * A header, a tab bar and a pager, one under the other. Dragging up first scrolls the header
 * away until the tab bar sticks at the top and the pager fills the rest; dragging down shows the
 * header again once the current page is back at its top.
 */
public class StickyNavLayout extends LinearLayout {
    View topView;
    View indicatorView;
    ViewGroup viewPager;
    int touchSlop;
    float lastY;
    boolean dragging;

    public StickyNavLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        topView = findViewById(R.id.id_stickynavlayout_topview);
        indicatorView = findViewById(R.id.id_stickynavlayout_indicator);
        viewPager = findViewById(R.id.id_stickynavlayout_viewpager);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int pagerHeight = getMeasuredHeight() - indicatorView.getMeasuredHeight();
        topView.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        viewPager.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Math.max(0, pagerHeight), MeasureSpec.EXACTLY));
        setMeasuredDimension(getMeasuredWidth(), topView.getMeasuredHeight() + indicatorView.getMeasuredHeight() + pagerHeight);
    }

    /**
     * Keeps the scroll between the header shown (0) and the tab bar stuck (the header's height).
     */
    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(x, Math.max(0, Math.min(y, topView.getMeasuredHeight())));
    }

    public boolean isStuck() {
        return getScrollY() >= topView.getMeasuredHeight();
    }

    /**
     * Whether the page the pager shows is scrolled to its top.
     */
    boolean pageAtTop() {
        for (int i = 0; i < viewPager.getChildCount(); i++) {
            View page = viewPager.getChildAt(i);
            if (page.getLeft() == viewPager.getScrollX()) {
                return !page.canScrollVertically(-1);
            }
        }
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            lastY = event.getY();
            dragging = false;
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            float dy = event.getY() - lastY;
            if (Math.abs(dy) > touchSlop && ((dy < 0 && !isStuck()) || (dy > 0 && getScrollY() > 0 && pageAtTop()))) {
                dragging = true;
                lastY = event.getY();
            }
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            scrollBy(0, (int) (lastY - event.getY()));
            lastY = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            dragging = false;
        }
        return true;
    }
}
