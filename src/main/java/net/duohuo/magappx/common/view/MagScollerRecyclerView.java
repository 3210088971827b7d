package net.duohuo.magappx.common.view;

import android.content.Context;
import android.util.AttributeSet;

import com.github.jdsjlzx.recyclerview.LRecyclerView;

/**
 * The app's refreshable, paging list, which a tap on the navigator bar scrolls back to its top.
 */
public class MagScollerRecyclerView extends LRecyclerView implements ScollerTopCallback {

    public MagScollerRecyclerView(Context context) {
        super(context);
    }

    public MagScollerRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void scollToTop() {
        smoothScrollToPosition(0);
    }
}
