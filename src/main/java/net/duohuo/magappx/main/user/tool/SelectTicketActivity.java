package net.duohuo.magappx.main.user.tool;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.magappx.API;
import net.duohuo.magappx.main.user.model.Ticket;
import net.duohuo.magappx.main.user.view.TicketView;

/**
 * The card wallet's picker for coupons, the same as SelectCardActivity over the coupon list.
 */
public class SelectTicketActivity extends SelectCardActivity {

    @Override
    protected String getTitleText() {
        return "选择优惠券";
    }

    @Override
    protected DataPageAdapter buildAdapter() {
        return new DataPageAdapter(this, API.User.couponPage, Ticket.class, TicketView.class);
    }
}
