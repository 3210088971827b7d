/*
 * Inflates the circle_info_top layout, keeps its icon, name and description views, and fills them
 * from the JSON object's "icon", "name" and "des" on each bind.
 */
package net.duohuo.magappx.circle.circle.dataview;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

/**
 * A circle's icon, name and description above its contents.
 */
public class CircleBasicInfomationDataView extends DataView<JSONObject> {
    FrescoImageView iconV;
    TextView nameV;
    TextView desV;

    public CircleBasicInfomationDataView(Context context) {
        super(context, View.inflate(context, R.layout.circle_info_top, null));
        // The icon id comes from the core library's R, while name and des come from the app's R.
        iconV = getRootView().findViewById(net.duohuo.core.R.id.icon);
        nameV = getRootView().findViewById(R.id.name);
        desV = getRootView().findViewById(R.id.des);
        // This view gives the layout's share button no action, so it is hidden.
        getRootView().findViewById(R.id.share).setVisibility(View.GONE);
    }

    @Override
    public void bindView(JSONObject info) {
        iconV.loadView(info.getString("icon"), R.color.image_def);
        nameV.setText(info.getString("name"));
        desV.setText(info.getString("des"));
    }
}
