/*
 * The footer and the scroll listener are set up at construction. setAdapter keeps the adapter only
 * when it is a DataPageAdapter, and the footer text is refreshed from its DataPage whenever the
 * adapter changes. Scrolling the last row into view calls next() on that adapter.
 */
package net.duohuo.magappx.common.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.util.IUtil;

/**
 * A list that pages a DataPageAdapter: scrolled to its end, it loads the next page. Its footer
 * says whether more is loading or all is shown, until hideMoreView() takes it away.
 */
public class MagListView extends ListView implements AbsListView.OnScrollListener {
    TextView moreV;
    DataPageAdapter pageAdapter;

    public MagListView(Context context) {
        this(context, null);
    }

    public MagListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        moreV = new TextView(context);
        moreV.setGravity(Gravity.CENTER);
        moreV.setPadding(0, IUtil.dip2px(context, 12), 0, IUtil.dip2px(context, 12));
        // false keeps the footer from being selectable. The footer also counts in the
        // totalItemCount seen by onScroll.
        addFooterView(moreV, null, false);
        // This class is its own scroll listener, so a setOnScrollListener call elsewhere replaces
        // it and paging stops.
        setOnScrollListener(this);
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        super.setAdapter(adapter);
        pageAdapter = adapter instanceof DataPageAdapter ? (DataPageAdapter) adapter : null;
        if (pageAdapter != null) {
            pageAdapter.registerDataSetObserver(new DataSetObserver() {
                @Override
                public void onChanged() {
                    bindMore();
                }
            });
        }
        bindMore();
    }

    void bindMore() {
        DataPage page = pageAdapter == null ? null : pageAdapter.getDataPage();
        // Reads loading while the page has more and no more otherwise. Without a DataPageAdapter
        // it always reads no more.
        moreV.setText(page != null && page.hasMore() ? "加载中..." : "没有更多了");
    }

    public void hideMoreView() {
        moreV.setVisibility(View.GONE);
        // Once removed, the footer is not added back by this class.
        removeFooterView(moreV);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // totalItemCount includes the footer, so next() is called once the list's end is in view.
        // It is called on each scroll callback while the end stays visible, not just once. An
        // empty adapter never triggers it, so the first page has to be loaded by the caller.
        if (pageAdapter != null && pageAdapter.getCount() > 0 && firstVisibleItem + visibleItemCount >= totalItemCount) {
            pageAdapter.next();
        }
    }
}
