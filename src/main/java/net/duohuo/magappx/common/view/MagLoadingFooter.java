/*
 * Serves as the load-more footer of a paging list through ILoadMoreFooter. It returns itself as
 * the footer view and changes its text with the load state.
 */
package net.duohuo.magappx.common.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.github.jdsjlzx.interfaces.ILoadMoreFooter;

import net.duohuo.core.util.IUtil;

/**
 * The line below a paging list: whether the next page is loading or all is shown.
 */
public class MagLoadingFooter extends TextView implements ILoadMoreFooter {

    public MagLoadingFooter(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        int padding = IUtil.dip2px(context, 12);
        setPadding(0, padding, 0, padding);
    }

    @Override
    public View getFootView() {
        return this;
    }

    @Override
    public void onLoading() {
        setText("加载中...");
    }

    @Override
    public void onComplete() {
        // Blank after a page has loaded, until the next load or the end of the list.
        setText("");
    }

    @Override
    public void setNoMore(boolean noMore) {
        // When noMore is false the text is cleared, as in onComplete.
        setText(noMore ? "没有更多了" : "");
    }
}
