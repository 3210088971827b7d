/*
 * Subclasses LRecyclerView without adding any behaviour; both constructors pass straight to the
 * library's, so layouts and code can use the app's own type name.
 */
package net.duohuo.magappx.common.view;

import android.content.Context;
import android.util.AttributeSet;

import com.github.jdsjlzx.recyclerview.LRecyclerView;

/**
 * The app's refreshable, paging list.
 */
public class MagScollerRecyclerView extends LRecyclerView {

    public MagScollerRecyclerView(Context context) {
        super(context);
    }

    public MagScollerRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
