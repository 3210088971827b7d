/*
 * Replacement for the LRecyclerView library (no served package): see README. A RecyclerView
 * whose top, pulled down 48dp or more, asks for a refresh, and whose end,
 * once scrolled to, asks for the next page until setNoMore(true).
 */
package com.github.jdsjlzx.recyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.jdsjlzx.interfaces.ILoadMoreFooter;
import com.github.jdsjlzx.interfaces.IRefreshHeader;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;

public class LRecyclerView extends RecyclerView {
    IRefreshHeader refreshHeader;
    ILoadMoreFooter loadMoreFooter;
    OnRefreshListener onRefreshListener;
    OnLoadMoreListener onLoadMoreListener;
    LRecyclerViewAdapter adapter;
    boolean pullRefreshEnabled = true;
    boolean refreshing;
    boolean loading;
    boolean noMore;
    float downY = -1;

    public LRecyclerView(Context context) {
        this(context, null);
    }

    public LRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (!canScrollVertically(1)) {
                    loadMore();
                }
            }
        });
    }

    public void setRefreshHeader(IRefreshHeader refreshHeader) {
        this.refreshHeader = refreshHeader;
    }

    public void setLoadMoreFooter(ILoadMoreFooter loadMoreFooter) {
        this.loadMoreFooter = loadMoreFooter;
        if (adapter != null) {
            adapter.setFooterView(loadMoreFooter.getFootView());
        }
    }

    public void setPullRefreshEnabled(boolean enabled) {
        pullRefreshEnabled = enabled;
    }

    public void setOnRefreshListener(OnRefreshListener onRefreshListener) {
        this.onRefreshListener = onRefreshListener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    @Override
    public void setAdapter(Adapter adapter) {
        this.adapter = (LRecyclerViewAdapter) adapter;
        if (refreshHeader != null) {
            this.adapter.headers.add(0, refreshHeader.getHeaderView());
        }
        if (loadMoreFooter != null) {
            this.adapter.setFooterView(loadMoreFooter.getFootView());
        }
        super.setAdapter(adapter);
    }

    /**
     * A refresh starts only when the finger is lifted at least 48dp below where it went down while
     * the list is at its top; unlike the library, no header view follows the finger during the
     * drag.
     */
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            downY = e.getY();
        } else if (e.getAction() == MotionEvent.ACTION_UP && downY >= 0) {
            if (e.getY() - downY > 48 * getResources().getDisplayMetrics().density && !canScrollVertically(-1)) {
                refresh();
            }
            downY = -1;
        }
        return super.onTouchEvent(e);
    }

    /**
     * Starts a refresh, as a pull down at the top does.
     */
    public void refresh() {
        if (!pullRefreshEnabled || refreshing || onRefreshListener == null) {
            return;
        }
        refreshing = true;
        noMore = false;
        if (refreshHeader != null) {
            refreshHeader.onRefreshing();
        }
        if (loadMoreFooter != null) {
            loadMoreFooter.setNoMore(false);
        }
        onRefreshListener.onRefresh();
    }

    void loadMore() {
        if (loading || noMore || refreshing || onLoadMoreListener == null || adapter == null
                || adapter.getItemCount() == adapter.getHeaderViewsCount() + (adapter.footer == null ? 0 : 1)) {
            return;
        }
        loading = true;
        if (loadMoreFooter != null) {
            loadMoreFooter.onLoading();
        }
        onLoadMoreListener.onLoadMore();
    }

    /**
     * Ends the refresh or page load that was running; pageSize is the page's length.
     */
    public void refreshComplete(int pageSize) {
        refreshing = false;
        loading = false;
        if (refreshHeader != null) {
            refreshHeader.refreshComplete();
        }
        if (loadMoreFooter != null) {
            loadMoreFooter.onComplete();
        }
    }

    public void setNoMore(boolean noMore) {
        this.noMore = noMore;
        loading = false;
        if (loadMoreFooter != null) {
            loadMoreFooter.setNoMore(noMore);
        }
    }
}
