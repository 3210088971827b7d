package net.duohuo.magappx.main.user.view;

import android.content.Context;

/**
 * One membership card: its picture, name and terms.
 */
public class CardView extends TicketView {
    public CardView(Context context) {
        super(context);
    }
}
