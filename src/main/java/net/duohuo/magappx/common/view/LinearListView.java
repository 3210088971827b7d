/*
 * Turns every adapter row into a child view and rebuilds all of them whenever the adapter reports
 * a change through the observer.
 */
package net.duohuo.magappx.common.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

/**
 * A vertical list that lays out every row of its adapter at once, for a short list inside a
 * scrolling screen.
 */
public class LinearListView extends LinearLayout {
    ListAdapter adapter;
    final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            bindRows();
        }
    };

    public LinearListView(Context context) {
        this(context, null);
    }

    public LinearListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setAdapter(ListAdapter adapter) {
        if (this.adapter != null) {
            // The old adapter's observer is removed first so that adapter no longer rebuilds this
            // view. The new adapter must not be null.
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        adapter.registerDataSetObserver(observer);
        bindRows();
    }

    void bindRows() {
        // getView gets null as its convertView, so every row is built anew on each change, and the
        // cost grows with the list.
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            addView(adapter.getView(i, null, this));
        }
    }
}
