/*
 * Feeds an Android list from the values list. getCount and getItem read that list. getView either
 * reuses the DataView stored as the tag of a recycled row or builds a new one by reflection, then
 * ties it to this adapter, the row's position and the row's bean. Because every row's DataView
 * points back to this adapter, values stored with set can be read from any row through
 * getAdapter().get(key).
 */
package net.duohuo.core.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.duohuo.core.dataview.DataView;

/**
 * A list adapter that shows each bean through a new DataView of the given class, made by its
 * (Context) constructor and reused with the row. Values put with set() are shared by all rows.
 */
public class BeanAdapter<T> extends BaseAdapter {

    /**
     * Told of a tap on a row, with the row's bean and position.
     */
    public interface OnItemClickListener {
        void onItemClick(Object item, int position);
    }

    protected Context context;
    /**
     * Never null, since setValues turns null into an empty list, so getCount can always call
     * size().
     */
    protected List<T> values = new ArrayList<>();
    protected Class<? extends DataView> dataViewClass;
    final Map<String, Object> extras = new HashMap<>();
    OnItemClickListener onItemClickListener;
    int wrapLayoutId;

    public BeanAdapter(Context context, Class<? extends DataView> dataViewClass) {
        this.context = context;
        this.dataViewClass = dataViewClass;
    }

    public void setValues(List<T> values) {
        // The caller's list is kept as it is, not copied, so later changes to it show after the
        // next notifyDataSetChanged.
        this.values = values == null ? new ArrayList<T>() : values;
        notifyDataSetChanged();
    }

    public List<T> getValues() {
        return values;
    }

    public void remove(int position) {
        // The position must lie inside the list and the list must allow removal; otherwise the
        // list's exception is thrown.
        values.remove(position);
        notifyDataSetChanged();
    }

    public void set(String key, Object value) {
        extras.put(key, value);
    }

    public Object get(String key) {
        return extras.get(key);
    }

    /**
     * The layout that wraps each row, 0 when rows stand alone.
     */
    public int getWrapLayoutId() {
        return wrapLayoutId;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getCount() {
        return values.size();
    }

    @Override
    public T getItem(int position) {
        return values.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, so an id belongs to a slot, not to a bean, and shifts
        // after a removal.
        return position;
    }

    @SuppressWarnings("unchecked")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        DataView<T> dataView;
        // Only a view whose tag is a DataView counts as a row made here; any other recycled view
        // gets a fresh DataView.
        if (convertView != null && convertView.getTag() instanceof DataView) {
            dataView = (DataView<T>) convertView.getTag();
        } else {
            try {
                // The DataView class needs a public constructor taking only a Context, and that
                // constructor must set the root view, because getRootView is used right after.
                dataView = dataViewClass.getConstructor(Context.class).newInstance(context);
            } catch (Exception e) {
                throw new IllegalStateException("can't make " + dataViewClass.getName(), e);
            }
            dataView.getRootView().setTag(dataView);
        }
        // Adapter and position are set before setData, so bindView can already read them.
        dataView.setAdapter(this);
        dataView.setPosition(position);
        dataView.setData(getItem(position));
        if (onItemClickListener != null) {
            // The listener is created anew on each bind so that it captures this row's position.
            dataView.getRootView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onItemClick(getItem(position), position);
                }
            });
        }
        return dataView.getRootView();
    }
}
