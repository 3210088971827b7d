/*
 * Shows one card or coupon in a list row. The constructor inflates the card layout, and bindView
 * loads the picture and copies title and terms from the Ticket. Subclasses share this layout and
 * binding.
 */
package net.duohuo.magappx.main.user.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.main.user.model.Ticket;

/**
 * One card or coupon: its picture, name and terms. CardView and CardRecordItemDataView show theirs
 * in it.
 */
public class TicketView extends DataView<Ticket> {
    @BindView(R.id.pic)
    FrescoImageView picV;
    @BindView(R.id.title)
    TextView titleV;
    @BindView(R.id.des)
    TextView desV;

    public TicketView(Context context) {
        super(context);
        setView(View.inflate(context, R.layout.item_user_card, null));
    }

    @Override
    public void bindView(Ticket item) {
        // The image_def colour is passed as the placeholder for the picture. Unlike the user
        // heads, no third argument is given.
        picV.loadView(item.getPic(), R.color.image_def);
        titleV.setText(item.getTitle());
        desV.setText(item.getDes());
    }
}
