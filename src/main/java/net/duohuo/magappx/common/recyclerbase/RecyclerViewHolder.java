package net.duohuo.magappx.common.recyclerbase;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import net.duohuo.core.fresco.FrescoImageView;

/**
 * A RecyclerView row that finds its views by id once and sets them in one call each.
 */
public class RecyclerViewHolder extends RecyclerView.ViewHolder {
    final SparseArray<View> views = new SparseArray<>();

    public RecyclerViewHolder(View itemView) {
        super(itemView);
    }

    public View getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return view;
    }

    public RecyclerViewHolder setText(int viewId, String text) {
        ((TextView) getView(viewId)).setText(text);
        return this;
    }

    public RecyclerViewHolder setVisible(int viewId, boolean visible) {
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public RecyclerViewHolder setImageResource(int viewId, int resId) {
        ((ImageView) getView(viewId)).setImageResource(resId);
        return this;
    }

    public RecyclerViewHolder setTag(int viewId, Object tag) {
        getView(viewId).setTag(tag);
        return this;
    }

    public RecyclerViewHolder setOnClickListener(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
        return this;
    }

    /**
     * Loads the url into the FrescoImageView at width x height pixels, its corners rounded by
     * radius pixels, showing defResId until it comes.
     */
    public RecyclerViewHolder loadView(int viewId, String url, int defResId, int radius, int width, int height) {
        FrescoImageView picV = (FrescoImageView) getView(viewId);
        picV.setWidthAndHeight(width, height);
        picV.asCircle(radius);
        picV.loadView(url, defResId);
        return this;
    }
}
