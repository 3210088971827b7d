/*
 * Card-wallet hub opened through the "cardwallet" scheme with optional "from" and "type" extras.
 * When type is "select", the card and ticket entries open selection screens and pass "from" along;
 * otherwise they open the regular card and ticket lists. While open, it listens for
 * "send_card_success" on the event bus and hands the first event parameter back as JSON in the
 * "cardinfor" result, then finishes. The listener is registered under the class name in onCreate
 * and removed under the same key in onDestroy.
 */
package net.duohuo.magappx.main.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.main.user.tool.SelectCardActivity;
import net.duohuo.magappx.main.user.tool.SelectTicketActivity;

@SchemeName("cardwallet")
public class CardPackageActivity extends MagBaseActivity {
    /**
     * Both extras default to an empty string, so the "select" checks are plain string comparisons
     * and "from" is forwarded as is.
     */
    @Extra(name="from",def="")
    String from;
    @Extra(name = "type",def = "")
    String type;

    @BindView(R.id.shopping_mall_ticket)
    View shoppingMallTicketV;

    EventBus bus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_package);
        setTitle("我的卡包");
        bus = Ioc.get(EventBus.class);
        // Clears events under this name before registering the listener below.
        bus.clearEvents("send_card_success");
        bus.registerListener("send_card_success", getClass().getName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                Intent intent = new Intent();
                // Assumes the first event parameter is a JSONObject; any other type makes this
                // cast throw.
                intent.putExtra("cardinfor",((JSONObject)event.getParams()[0]).toJSONString());
                setResult(RESULT_OK, intent);
                finish();
                return false;
            }
        });
        // The mall coupon entry is shown only outside select mode and only when the site config
        // has a coupon URL. For example, type "select" hides it whatever the URL is, while type ""
        // with a non-empty URL shows it.
        shoppingMallTicketV.setVisibility((!"select".equals(type) && !TextUtils.isEmpty(Ioc.get(SiteConfig.class).mag_shop_coupon_url)) ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.card)
    public void toCardList() {
        if("select".equals(type)){
            Intent intent = new Intent(getActivity(),SelectCardActivity.class);
            intent.putExtra("from",this.from);
            startActivity(intent);
        }else {
            UrlSchemeProxy.cardlist(getActivity()).go();
        }
    }

    @OnClick(R.id.ticket)
    public void toTicket() {
        if("select".equals(type)){
            Intent intent = new Intent(getActivity(),SelectTicketActivity.class);
            intent.putExtra("from",this.from);
            startActivity(intent);
        }else {
            UrlSchemeProxy.ticketlist(getActivity()).go();
        }
    }

    @OnClick(R.id.shopping_mall_ticket)
    public void shoppingMallTicketClick() {
        UrlScheme.toUrl(getActivity(), Ioc.get(SiteConfig.class).mag_shop_coupon_url);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Uses the same event name and class-name key as the registration, so only this screen's
        // listener is removed.
        bus.unregisterListener("send_card_success",getClass().getName());
    }
}
