/*
 * Tests the card wallet, opened with a `type` and `from("chat")`: a normal mode, and a "select"
 * mode where a picked card is handed back to the caller. It checks when the mall coupon row shows
 * and that the card list switches from usable to used cards. It checks that select mode returns
 * the picked card through both screens and lists the unused coupons. A last test opens the card
 * records screen on its own.
 */
package net.duohuo.magappx.main.user;

import static net.duohuo.magappx.main.user.UserScreens.count;
import static net.duohuo.magappx.main.user.UserScreens.host;
import static net.duohuo.magappx.main.user.UserScreens.row;
import static net.duohuo.magappx.main.user.UserScreens.started;
import static net.duohuo.magappx.main.user.UserScreens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.AppTestCase;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.main.user.model.Card;
import net.duohuo.magappx.main.user.model.Ticket;
import net.duohuo.magappx.main.user.tool.SelectCardActivity;
import net.duohuo.magappx.main.user.tool.SelectTicketActivity;

import org.junit.Test;

public class CardPackageActivityTest extends AppTestCase {

    CardPackageActivity open(String type) {
        loginAs(1);
        Activity host = host();
        UrlSchemeProxy.cardwallet(host).type(type).from("chat").go();
        return started(host, CardPackageActivity.class);
    }

    @Test
    public void mallCouponRowShowsOnlyWhenTheSiteHasOne() {
        // With no `mag_shop_coupon_url` the row is hidden; set, it shows and opens that URL; in
        // "select" mode it stays hidden even with the URL set.
        assertEquals(View.GONE, open("").shoppingMallTicketV.getVisibility());
        Ioc.get(SiteConfig.class).mag_shop_coupon_url = "https://app.example/mall/coupon";
        CardPackageActivity wallet = open("");
        assertEquals(View.VISIBLE, wallet.shoppingMallTicketV.getVisibility());
        tap(wallet.shoppingMallTicketV);
        assertEquals("https://app.example/mall/coupon", shadowOf(wallet).getNextStartedActivity().getStringExtra("url"));
        assertEquals(View.GONE, open("select").shoppingMallTicketV.getVisibility());
    }

    @Test
    public void cardListShowsUsableThenUsedCards() {
        CardPackageActivity wallet = open("");
        tap(wallet.findViewById(R.id.card));
        CardlistActivity cards = started(wallet, CardlistActivity.class);
        // The seed has one usable card for user 1, and tapping it opens the card's URL.
        waitFor(() -> count(cards.listV) == 1);
        assertEquals("咖啡会员卡", ((Card) cards.listV.getAdapter().getItem(0)).getTitle());
        tap(row(cards.listV, 0));
        assertEquals("https://app.example/card/1", shadowOf(cards).getNextStartedActivity().getStringExtra("url"));

        // `textRightV` switches to used cards; the wait needs the first item to no longer be a
        // `Card`, which tells the new list from the old one, since both have one row.
        tap(cards.textRightV);
        waitFor(() -> count(cards.listV) == 1 && !(cards.listV.getAdapter().getItem(0) instanceof Card));
        assertEquals("书店会员卡", ((TextView) row(cards.listV, 0).findViewById(R.id.title)).getText().toString());
        // The right underline marks the used-cards tab as the selected one.
        assertEquals(View.VISIBLE, cards.listLineRightV.getVisibility());
        assertEquals(View.GONE, cards.listLineLeftV.getVisibility());
    }

    @Test
    public void selectModeHandsThePickedCardBack() {
        CardPackageActivity wallet = open("select");
        tap(wallet.findViewById(R.id.card));
        SelectCardActivity select = started(wallet, SelectCardActivity.class);
        ListView list = select.findViewById(R.id.listview);
        waitFor(() -> count(list) == 1);
        // One tap finishes the selector and the wallet, and the wallet's result carries the card
        // as JSON under "cardinfor".
        tap(row(list, 0));
        assertTrue(select.isFinishing());
        assertTrue(wallet.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(wallet).getResultCode());
        JSONObject card = JSON.parseObject(shadowOf(wallet).getResultIntent().getStringExtra("cardinfor"));
        assertEquals("咖啡会员卡", card.getString("title"));
    }

    @Test
    public void selectModeOffersTheUnusedCoupons() {
        CardPackageActivity wallet = open("select");
        tap(wallet.findViewById(R.id.ticket));
        SelectTicketActivity select = started(wallet, SelectTicketActivity.class);
        ListView list = select.findViewById(R.id.listview);
        waitFor(() -> count(list) == 1);
        // Only the unused coupon is offered, so the list holds exactly one.
        assertEquals("满50减10", ((Ticket) list.getAdapter().getItem(0)).getTitle());
    }

    @Test
    public void cardRecordsListTheGivenCards() {
        loginAs(1);
        Activity host = host();
        // Records are opened through their own scheme, not through the wallet.
        UrlSchemeProxy.cardRecord(host).go();
        CardRecordActivity records = started(host, CardRecordActivity.class);
        waitFor(() -> count(records.listView) == 1);
        // The row text joins the date and the receiver's name.
        assertEquals("2024-04-02 赠送给 bob", ((TextView) row(records.listView, 0).findViewById(R.id.des)).getText().toString());
    }
}
