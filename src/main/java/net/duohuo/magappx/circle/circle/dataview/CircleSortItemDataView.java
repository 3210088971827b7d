/*
 * Inflates the circle_sort_item layout and fills its icon, name and description from a
 * CircleSortItem. A tap anywhere on the row hands the item's link to UrlScheme.toUrl.
 */
package net.duohuo.magappx.circle.circle.dataview;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.circle.model.CircleSortItem;

/**
 * A row for a child board of a forum; a tap opens the board.
 */
public class CircleSortItemDataView extends DataView<CircleSortItem> {
    FrescoImageView iconV;
    TextView nameV;
    TextView desV;

    public CircleSortItemDataView(Context context) {
        super(context, View.inflate(context, R.layout.circle_sort_item, null));
        iconV = getRootView().findViewById(net.duohuo.core.R.id.icon);
        nameV = getRootView().findViewById(R.id.name);
        desV = getRootView().findViewById(R.id.des);
        // The listener sits on the whole root and reads the link at tap time, so a reused row
        // opens the item it was bound to last.
        getRootView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UrlScheme.toUrl(getContext(), getData().link);
            }
        });
    }

    @Override
    public void bindView(CircleSortItem item) {
        iconV.loadView(item.icon, R.color.image_def);
        nameV.setText(item.name);
        desV.setText(item.des);
    }
}
