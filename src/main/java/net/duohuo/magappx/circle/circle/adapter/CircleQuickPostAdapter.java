/*
 * A base adapter that shows one page of a shared list. Position p maps to datas[page * pageSize +
 * p], and getCount returns the count the caller passed in. Rows are inflated once and then reused
 * through the ViewHolder stored in their tag. Subclasses fill each row in convert.
 */
package net.duohuo.magappx.circle.circle.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.circle.popup.ViewHolder;

/**
 * The entries of one page of the quick post menu: count entries from page * pageSize on.
 */
public abstract class CircleQuickPostAdapter<T> extends BaseAdapter {
    Context context;
    List<T> datas;
    int page;
    /**
     * Not derived from datas, so the caller must keep page * pageSize + count within the list or
     * getItem runs past its end.
     */
    int count;
    int pageSize;

    public CircleQuickPostAdapter(Context context, List<T> datas, int page, int count, int pageSize) {
        this.context = context;
        this.datas = datas;
        this.page = page;
        this.count = count;
        this.pageSize = pageSize;
    }

    protected abstract void convert(ViewHolder viewHolder, T item, int position);

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public T getItem(int position) {
        // Page 2 with pageSize 8 maps position 3 to index 19.
        return datas.get(page * pageSize + position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A row is inflated and tagged only when there is none to recycle; a recycled row keeps
        // its tag.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.circle_quick_post_item, null);
            convertView.setTag(new ViewHolder(convertView));
        }
        convert((ViewHolder) convertView.getTag(), getItem(position), position);
        return convertView;
    }
}
