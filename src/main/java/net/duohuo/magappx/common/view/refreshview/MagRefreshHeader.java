/*
 * Supplies LRecyclerView's refresh header as a centred 48dp text line that is its own header view.
 * It shows only between the library's onRefreshing and refreshComplete callbacks.
 */
package net.duohuo.magappx.common.view.refreshview;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.github.jdsjlzx.interfaces.IRefreshHeader;

import net.duohuo.core.util.IUtil;

/**
 * The line above a list that says a refresh is running; hidden otherwise.
 */
public class MagRefreshHeader extends TextView implements IRefreshHeader {

    public MagRefreshHeader(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setHeight(IUtil.dip2px(context, 48));
        setText("正在刷新...");
        // Starts hidden, so no empty band shows before the first refresh.
        setVisibility(GONE);
    }

    @Override
    public View getHeaderView() {
        return this;
    }

    @Override
    public void onRefreshing() {
        setVisibility(VISIBLE);
    }

    @Override
    public void refreshComplete() {
        setVisibility(GONE);
    }
}
