package net.duohuo.magappx.main.user.dataview;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.main.user.model.CardRecordItem;

/**
 * One record of a merchant card given or received.
 */
public class CardRecordItemDataView extends DataView<CardRecordItem> {
    @BindView(R.id.pic)
    FrescoImageView picV;
    @BindView(R.id.title)
    TextView titleV;
    @BindView(R.id.des)
    TextView desV;

    public CardRecordItemDataView(Context context) {
        super(context);
        setView(View.inflate(context, R.layout.item_user_card, null));
    }

    @Override
    public void bindView(CardRecordItem item) {
        picV.loadView(item.getPic(), R.color.image_def);
        titleV.setText(item.getTitle());
        desV.setText(item.getDes());
    }
}
