package net.duohuo.magappx.info.dataview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.info.model.InfoHeadItem;

/**
 * The header of an info list: the top item's picture with its title rolling over it. A tap opens
 * the item's link; null data hides the header's box.
 */
public class InfoHeadDataView extends DataView<InfoHeadItem> {
    View boxV;
    FrescoImageView picV;
    TextView titleV;
    final Handler handler = new Handler(Looper.getMainLooper());

    public InfoHeadDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.info_head_view, null));
        boxV = getRootView().findViewById(R.id.info_head_box);
        picV = getRootView().findViewById(R.id.info_head_pic);
        titleV = getRootView().findViewById(R.id.info_head_title);
        boxV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UrlScheme.toUrl(getContext(), getData().getLink());
            }
        });
    }

    @Override
    public void bindView(InfoHeadItem item) {
        boxV.setVisibility(item == null ? View.GONE : View.VISIBLE);
        if (item == null) {
            return;
        }
        picV.loadView(item.getPic(), R.color.image_def);
        titleV.setText(item.getTitle());
        // The title starts rolling once the list has settled.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                titleV.setSelected(true);
            }
        }, 1000);
    }

    /**
     * Drops what the header still has to do, for a screen that closes.
     */
    public void removeAllMsg() {
        handler.removeCallbacksAndMessages(null);
    }
}
