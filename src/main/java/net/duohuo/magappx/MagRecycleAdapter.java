/*
 * Feeds a RecyclerView from a DataPage. Callers set request params, then call refresh or next, and
 * each DataPage change replaces the list and redraws every row. View types are made on demand:
 * each new "type" string met in getItemViewType gets the next index in types, and
 * onCreateViewHolder maps that index back to the string to create the data view.
 */
package net.duohuo.magappx;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.dataview.DataView;
import net.duohuo.magappx.common.dataview.DataViewUtil;

/**
 * A RecyclerView adapter over the pages of a URL (see DataPage). Each item is shown by the data
 * view that DataViewUtil names for its "type".
 */
public class MagRecycleAdapter extends RecyclerView.Adapter<MagRecycleAdapter.Holder> {
    Context context;
    DataPage<JSONObject> dataPage;
    List<JSONObject> values = new ArrayList<>();
    /**
     * Only grows, so an index keeps meaning the same type while RecyclerView reuses holders; e.g.
     * items typed "a", "b", "a" get view types 0, 1, 0.
     */
    final List<String> types = new ArrayList<>();

    public MagRecycleAdapter(Context context, String url) {
        this.context = context;
        dataPage = new DataPage<>(url, JSONObject.class, new DataPage.OnChange() {
            @SuppressWarnings("unchecked")
            @Override
            public void onChange(List list) {
                // values now refers to the list DataPage passed in, and getValues returns that
                // same list.
                values = list;
                notifyDataSetChanged();
            }
        });
    }

    public void param(String key, Object value) {
        dataPage.param(key, value);
    }

    public void addOnLoadSuccessCallBack(DataPage.OnLoadSuccessCallBack callBack) {
        dataPage.addOnLoadSuccessCallBack(callBack);
    }

    public void refresh() {
        dataPage.refresh();
    }

    public void next() {
        dataPage.next();
    }

    public List<JSONObject> getValues() {
        return values;
    }

    @Override
    public int getItemCount() {
        return values.size();
    }

    @Override
    public int getItemViewType(int position) {
        String type = values.get(position).getString("type");
        if (!types.contains(type)) {
            types.add(type);
        }
        return types.indexOf(type);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // RecyclerView asks getItemViewType first, so viewType is an index already put into types.
        return new Holder(DataViewUtil.create(context, types.get(viewType)));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.dataView.setPosition(position);
        DataViewUtil.bind(holder.dataView, values.get(position));
    }

    /**
     * Holds the data view of one item.
     */
    public static class Holder extends RecyclerView.ViewHolder {
        DataView dataView;

        Holder(DataView dataView) {
            super(dataView.getRootView());
            this.dataView = dataView;
        }
    }
}
