package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.view.View;

/**
 * The blank below a list item, sized the way TopBlankDataView sizes its own.
 */
public class BottomBlankDataView extends TopBlankDataView {

    public BottomBlankDataView(Context context, View view) {
        super(context, view);
    }
}
