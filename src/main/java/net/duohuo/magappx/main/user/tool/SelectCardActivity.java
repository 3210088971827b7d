package net.duohuo.magappx.main.user.tool;

import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.adapter.BeanAdapter;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.user.model.Card;
import net.duohuo.magappx.main.user.view.CardView;

/**
 * The card wallet's picker for cards: a tap fires send_card_success with the card as a JSONObject,
 * which the wallet hands back to its caller, and closes. "from" goes to the server with the page.
 */
public class SelectCardActivity extends MagBaseActivity implements BeanAdapter.OnItemClickListener {
    @Extra
    String from;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        setTitle(getTitleText());
        DataPageAdapter adapter = buildAdapter();
        if (!TextUtils.isEmpty(from)) {
            adapter.param("from", from);
        }
        adapter.setOnItemClickListener(this);
        adapter.next();
        ((MagListView) findViewById(R.id.listview)).setAdapter(adapter);
    }

    protected String getTitleText() {
        return "选择会员卡";
    }

    protected DataPageAdapter buildAdapter() {
        return new DataPageAdapter(this, API.User.userCardList, Card.class, CardView.class);
    }

    @Override
    public void onItemClick(Object item, int position) {
        Ioc.get(EventBus.class).fireEvent("send_card_success", (JSONObject) JSON.toJSON(item));
        finish();
    }
}
