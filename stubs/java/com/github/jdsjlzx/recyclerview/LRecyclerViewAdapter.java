/*
 * Replacement for the LRecyclerView library (no served package): see README. Wraps a list's
 * adapter with header views above its items and one footer view below them; headers and footer
 * take the whole width in a staggered grid.
 */
package com.github.jdsjlzx.recyclerview;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class LRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    static final int HEADER = Integer.MIN_VALUE;
    static final int FOOTER = Integer.MIN_VALUE / 2;

    final RecyclerView.Adapter inner;
    final List<View> headers = new ArrayList<>();
    View footer;

    public LRecyclerViewAdapter(RecyclerView.Adapter inner) {
        this.inner = inner;
        // Every change in the inner adapter is passed on as a change to the whole data set,
        // whereas the library passes on the changed item range, shifted past its headers.
        inner.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int start, int count) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeInserted(int start, int count) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeRemoved(int start, int count) {
                notifyDataSetChanged();
            }
        });
    }

    public void addHeaderView(View view) {
        headers.add(view);
        notifyDataSetChanged();
    }

    public int getHeaderViewsCount() {
        return headers.size();
    }

    void setFooterView(View view) {
        footer = view;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return headers.size() + inner.getItemCount() + (footer == null ? 0 : 1);
    }

    @Override
    public int getItemViewType(int position) {
        if (position < headers.size()) {
            return HEADER + position;
        }
        position -= headers.size();
        return position < inner.getItemCount() ? inner.getItemViewType(position) : FOOTER;
    }

    @SuppressWarnings("unchecked")
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType >= HEADER && viewType < HEADER + headers.size()) {
            return wide(headers.get(viewType - HEADER));
        }
        if (viewType == FOOTER) {
            return wide(footer);
        }
        return inner.onCreateViewHolder(parent, viewType);
    }

    RecyclerView.ViewHolder wide(View view) {
        StaggeredGridLayoutManager.LayoutParams params = new StaggeredGridLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                view.getLayoutParams() == null ? ViewGroup.LayoutParams.WRAP_CONTENT : view.getLayoutParams().height);
        params.setFullSpan(true);
        view.setLayoutParams(params);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        position -= headers.size();
        if (position >= 0 && position < inner.getItemCount()) {
            inner.onBindViewHolder(holder, position);
        }
    }
}
