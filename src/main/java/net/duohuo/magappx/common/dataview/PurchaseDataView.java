/*
 * Shows the buy and VIP controls of a paid content and drives its payment. bindView reads the
 * PurchaseItem to choose what is visible: the buy button only when there is a pay order, and the
 * preview button only when try_link is non-empty. The VIP box shows when the user is a VIP or a
 * VIP order exists. Both paid paths go through pay, which waits for login, opens the pay window
 * and opens the content link on success. Every click handler reads getData() when the tap happens,
 * so it acts on the item bound last.
 */
package net.duohuo.magappx.common.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.dataview.model.PurchaseItem;
import net.duohuo.magappx.common.pay.MagPayer;
import net.duohuo.magappx.common.pay.PayInfo;
import net.duohuo.magappx.common.pay.PayPopWindow;
import net.duohuo.magappx.main.login.UserApi;

/**
 * The pay box of paid content: buy it, watch its preview, or become a VIP (or, as one, watch it).
 * Buying and becoming a VIP go through the pay window; once paid the content opens.
 */
public class PurchaseDataView extends DataView<PurchaseItem> {
    @BindView(R.id.purchase)
    TextView purchaseV;
    @BindView(R.id.try_see)
    TextView trySeeV;
    @BindView(R.id.vip_box)
    View vipBoxV;
    @BindView(R.id.vip_toast_text)
    TextView vipToastTextV;
    @BindView(R.id.vip_opening)
    TextView vipOpeningV;
    @BindView(R.id.vip_play)
    TextView vipPlayV;

    public PurchaseDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.item_purchase, null));
    }

    @Override
    public void bindView(PurchaseItem item) {
        purchaseV.setVisibility(item.getPay() == null ? View.GONE : View.VISIBLE);
        if (item.getPay() != null) {
            // Reached only when the order exists, so getMoney is never called on null; the label
            // is the fixed text followed by the money as the order gives it.
            purchaseV.setText("购买 ¥" + item.getPay().getMoney());
        }
        trySeeV.setVisibility(TextUtils.isEmpty(item.getTry_link()) ? View.GONE : View.VISIBLE);
        // A VIP sees the box even with no vip_pay, to use it as the play entry; a non-VIP sees it
        // only when there is an order to become one.
        vipBoxV.setVisibility(item.isIs_vip() || item.getVip_pay() != null ? View.VISIBLE : View.GONE);
        vipToastTextV.setText(item.getVip_tip());
        // vipPlayV and vipOpeningV are set from the same flag in opposite ways, so exactly one of
        // them shows inside the box.
        vipPlayV.setVisibility(item.isIs_vip() ? View.VISIBLE : View.GONE);
        vipOpeningV.setVisibility(item.isIs_vip() ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.purchase)
    public void purchaseClick() {
        pay(getData().getPay());
    }

    @OnClick(R.id.try_see)
    public void trySeeClick() {
        UrlScheme.toUrl(context, getData().getTry_link());
    }

    /**
     * The VIP box as a whole: a VIP watches, anyone else becomes one.
     */
    @OnClick(R.id.vip_box)
    public void vipBoxClick() {
        // A tap anywhere on the box does what its visible inner button does, matching the choice
        // made in bindView.
        if (getData().isIs_vip()) {
            vipPlayClick();
        } else {
            vipOpeningClcik();
        }
    }

    @OnClick(R.id.vip_opening)
    public void vipOpeningClcik() {
        pay(getData().getVip_pay());
    }

    @OnClick(R.id.vip_play)
    public void vipPlayClick() {
        UrlScheme.toUrl(context, getData().getLink());
    }

    /**
     * Shows the pay window for the order, to a logged-in user.
     */
    void pay(final PayInfo payInfo) {
        // The cast requires this view to be built with an Activity context; any other Context
        // throws ClassCastException on the first pay tap.
        final Activity activity = (Activity) context;
        // The pay window opens only inside onLogin, so a user who is not logged in goes through
        // login first.
        UserApi.afterLogin(activity, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                PayPopWindow payPopWindow = new PayPopWindow(activity, payInfo);
                payPopWindow.setPayCallBack(new MagPayer.PayCallBack() {
                    @Override
                    public void onSuccess() {
                        // Success of either order opens the same content link, taken from the item
                        // bound when the callback runs.
                        UrlScheme.toUrl(context, getData().getLink());
                    }

                    @Override
                    public void onWalletSuccess() {
                        // A wallet payment only hides the buy button and leaves the user on this
                        // view; the content is not opened here.
                        purchaseV.setVisibility(View.GONE);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // The payer's message is shown as it is, and the code is not used.
                        Ioc.get(IDialog.class).showToastShort(context, msg);
                    }
                });
                payPopWindow.show(activity);
            }
        });
    }
}
