package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.Map;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magappx.circle.show.dataview.ShowItemDataView;

/**
 * Shows server-described blocks: each JSON block names its data view by "type", and the block
 * itself is read as that view's bean.
 */
public class DataViewUtil {
    static final Map<String, Class<? extends DataView>> dataViews = new HashMap<>();

    static {
        dataViews.put("show", ShowItemDataView.class);
        dataViews.put("four_palaces", FourPalacesDataView.class);
        dataViews.put("icon_text", IconTextDataView.class);
        dataViews.put("recommend_hot_bask", RecommendHotBaskDataView.class);
        dataViews.put("recommend_topic", RecommendTopicGridDataView.class);
        dataViews.put("comb_pic", CombPicDataView.class);
        dataViews.put("purchase", PurchaseDataView.class);
    }

    /**
     * A new data view for the type, or null for a type that has none.
     */
    public static DataView create(Context context, String type) {
        Class<? extends DataView> dataViewClass = dataViews.get(type);
        if (dataViewClass == null) {
            return null;
        }
        try {
            return dataViewClass.getConstructor(Context.class).newInstance(context);
        } catch (Exception e) {
            throw new IllegalStateException("can't make " + dataViewClass.getName(), e);
        }
    }

    /**
     * Shows the block in the data view, read as the bean class the view is declared with.
     */
    @SuppressWarnings("unchecked")
    public static void bind(DataView dataView, JSONObject block) {
        dataView.setData(block.toJavaObject(DataView.beanClass(dataView.getClass())));
    }

    /**
     * Adds a view for each block whose type has a data view, in their order.
     */
    public static void addView(ViewGroup box, JSONArray blocks) {
        for (int i = 0; i < blocks.size(); i++) {
            JSONObject block = blocks.getJSONObject(i);
            DataView dataView = block == null ? null : create(box.getContext(), block.getString("type"));
            if (dataView != null) {
                bind(dataView, block);
                box.addView(dataView.getRootView());
            }
        }
    }
}
