/*
 * One row of the column contents list: the constructor inflates item_column_content and sets one
 * click listener that opens the row's "link" through UrlScheme, and bindView sets the title and
 * kind text for each item. The listener reads getData at click time, so a recycled row opens the
 * item it currently shows.
 */
package net.duohuo.magappx.specialcolumn.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;

/**
 * One content of a paid column: its title and kind; a tap opens its link.
 */
public class ColumnContentDataView extends DataView<JSONObject> {
    TextView titleV;
    TextView desV;

    public ColumnContentDataView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.item_column_content, null);
        setView(view);
        titleV = view.findViewById(R.id.content_title);
        desV = view.findViewById(R.id.content_des);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UrlScheme.toUrl(getContext(), getData().getString("link"));
            }
        });
    }

    @Override
    public void bindView(JSONObject item) {
        titleV.setText(item.getString("title"));
        // A free item shows its type_text followed by the free mark; any other shows type_text
        // alone.
        desV.setText(item.getBooleanValue("is_free") ? item.getString("type_text") + " · 免费" : item.getString("type_text"));
    }
}
