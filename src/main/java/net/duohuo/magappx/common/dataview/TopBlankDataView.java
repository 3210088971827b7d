package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.util.IUtil;

/**
 * The blank above a list item. Its data is the blank's height in steps of 5dp; "0", an empty
 * value or one that is not a number hides it.
 */
public class TopBlankDataView extends DataView<String> {

    public TopBlankDataView(Context context, View view) {
        super(context, view);
    }

    @Override
    public void bindView(String blank) {
        int steps = !TextUtils.isEmpty(blank) && TextUtils.isDigitsOnly(blank) ? Integer.parseInt(blank) : 0;
        getRootView().setVisibility(steps > 0 ? View.VISIBLE : View.GONE);
        ViewGroup.LayoutParams params = getRootView().getLayoutParams();
        params.height = IUtil.dip2px(context, 5 * steps);
        getRootView().setLayoutParams(params);
    }
}
