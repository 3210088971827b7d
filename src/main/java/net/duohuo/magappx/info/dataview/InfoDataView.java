/*
 * Inflates the info row layout once per view and keeps its title, time and picture views. bindView
 * then refills those views for each InfoItem the list hands it.
 */
package net.duohuo.magappx.info.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.info.model.InfoItem;

/**
 * A row of an info list: title, time and picture. A tap opens the info's link.
 */
public class InfoDataView extends DataView<InfoItem> {
    TextView titleV;
    TextView timeV;
    FrescoImageView picV;

    public InfoDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.info_item_view, null));
        titleV = getRootView().findViewById(R.id.info_title);
        timeV = getRootView().findViewById(R.id.info_time);
        picV = getRootView().findViewById(R.id.info_pic);
        // The listener reads getData() at tap time, so a reused row that has been rebound opens
        // the item it now shows.
        getRootView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The link is passed to UrlScheme.toUrl unchanged.
                UrlScheme.toUrl(getContext(), getData().getLink());
            }
        });
    }

    @Override
    public void bindView(InfoItem item) {
        titleV.setText(item.getTitle());
        timeV.setText(item.getTime());
        picV.loadView(item.getPic(), R.color.image_def);
    }
}
