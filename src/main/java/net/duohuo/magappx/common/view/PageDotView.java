/*
 * Builds one ImageView dot per pager page and keeps the dot of the pager's current page on the
 * checked image, with every other dot on the normal one. Set the margin and both image resources
 * before bindPageView, because the dots read them when they are created and on each check.
 */
package net.duohuo.magappx.common.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * A row of dots under a pager, one a page, the current page's dot checked.
 */
public class PageDotView extends LinearLayout {
    int dotSize;
    int checkedBg;
    int normalBg;

    public PageDotView(Context context) {
        this(context, null);
    }

    public PageDotView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    /**
     * The margin around each dot, in pixels.
     */
    public void setDotSize(int dotSize) {
        this.dotSize = dotSize;
    }

    public void setCheckBg(int checkedBg, int normalBg) {
        this.checkedBg = checkedBg;
        this.normalBg = normalBg;
    }

    public void bindPageView(ViewPager pager, int pageCount) {
        // Clears earlier dots, so binding again leaves exactly pageCount of them.
        removeAllViews();
        for (int i = 0; i < pageCount; i++) {
            ImageView dot = new ImageView(getContext());
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.setMargins(dotSize, dotSize, dotSize, dotSize);
            addView(dot, params);
        }
        // Marks the current page at once, because the listener only fires on later page changes.
        check(pager.getCurrentItem());
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                check(position);
            }
        });
    }

    /**
     * A page outside 0 to getChildCount()-1 leaves every dot on the normal image.
     */
    void check(int page) {
        for (int i = 0; i < getChildCount(); i++) {
            ((ImageView) getChildAt(i)).setImageResource(i == page ? checkedBg : normalBg);
        }
    }
}
