package net.duohuo.magappx.common.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The paging list of the screens whose rows are acted on by a long press.
 */
public class SlideMagListView extends MagListView {

    public SlideMagListView(Context context) {
        super(context);
    }

    public SlideMagListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
