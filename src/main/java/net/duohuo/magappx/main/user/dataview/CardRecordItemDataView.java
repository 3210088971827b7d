package net.duohuo.magappx.main.user.dataview;

import android.content.Context;

import net.duohuo.magappx.main.user.view.TicketView;

/**
 * One record of a merchant card given or received: its picture, name and terms.
 */
public class CardRecordItemDataView extends TicketView {
    public CardRecordItemDataView(Context context) {
        super(context);
    }
}
