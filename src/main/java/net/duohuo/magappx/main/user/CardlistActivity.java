/*
 * Two-tab membership card screen opened through the "cardlist" scheme. The left tab lists usable
 * cards as Card beans and the right tab lists used ones as Ticket beans. Each tab click restyles
 * both labels and underlines, then replaces the shared adapter with a new one and sets it on the
 * list. The empty view is inflated once in onCreate, and each tab only changes its text. Only the
 * left tab's adapter reports item clicks, and a tapped card opens its link.
 */
package net.duohuo.magappx.main.user;

import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;

import java.util.List;

import net.duohuo.core.adapter.BeanAdapter;
import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Result;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.user.model.Card;
import net.duohuo.magappx.main.user.model.Ticket;
import net.duohuo.magappx.main.user.view.CardView;
import net.duohuo.magappx.main.user.view.TicketView;

@SchemeName("cardlist")
public class CardlistActivity extends MagBaseActivity implements BeanAdapter.OnItemClickListener {
    @BindView(R.id.column_layout)
    View columnLayoutV;
    @BindView(R.id.listview)
    MagListView listV;
    @BindView(R.id.text_left)
    TextView textLeftV;
    @BindView(R.id.list_line_left)
    View listLineLeftV;
    @BindView(R.id.text_right)
    TextView textRightV;
    @BindView(R.id.list_line_right)
    View listLineRightV;


    /**
     * Replaced with a new adapter on every tab switch; the previous one is simply dropped.
     */
    DataPageAdapter adapter;

    /**
     * Must be found before setDataList runs in onCreate, because both tab loaders write their
     * empty-state text into it.
     */
    TextView emptyTextV;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cardlist);
        columnLayoutV.setVisibility(View.VISIBLE);
        setTitle("会员卡");

        listLineLeftV.setVisibility(View.VISIBLE);
        listLineRightV.setVisibility(View.GONE);
        listV.setPadding(0, IUtil.dip2px(this, 15),0,0);
        ViewStub stub = findViewById(R.id.empty_box);
        // Inflating the stub first is what makes listview_empty and its children findable below.
        stub.inflate();
        View emptyView = findViewById(R.id.listview_empty);
        ImageView emptyImageV = findViewById(R.id.list_empty_image);
        emptyTextV = findViewById(R.id.list_empty_text);
        emptyImageV.setImageResource(R.drawable.exception_no_content);
        listV.setEmptyView(emptyView);
        setDataList();
    }

    private void setDataList() {
        emptyTextV.setText("暂无可用卡券");
        adapter = new DataPageAdapter(getActivity(), "https://app.example/mag/user/v1/Card/vipCardPage", Card.class, CardView.class);
        adapter.setOnItemClickListener(this);
        adapter.setDataBuilder(new DataPage.DataBuilder() {
            @Override
            public List buildList(Result result, int page) {
                if(result.success()){
                    // The left endpoint's rows sit under data.list, while the right endpoint's
                    // rows are the data array itself; a failed result returns null in both.
                    return JSON.parseArray(result.json().getJSONObject("data").getJSONArray("list").toJSONString(),Card.class);
                }
                return null;
            }
        });
        adapter.refresh();
        listV.setAdapter(adapter);
    }

    private void setRightAdapter() {
        emptyTextV.setText("暂无历史卡券 ");
        // No item click listener is set here, so rows in the history tab do nothing when tapped.
        adapter = new DataPageAdapter(getActivity(), "https://app.example/mag/user/v1/card/vipUsedCardPage", Ticket.class, TicketView.class);
        adapter.setDataBuilder(new DataPage.DataBuilder() {
            @Override
            public List buildList(Result result,int page) {
                if(result.success()){
                    return JSON.parseArray(result.json().getJSONArray("data").toJSONString(),Ticket.class);
                }
                return null;
            }
        });
        adapter.next();
        listV.setAdapter(adapter);
    }


    @OnClick(R.id.text_left)
    public void clickTextLeft(){
        // The selected tab gets the dark text and a visible underline; the other gets the light
        // text and a hidden underline.
        textLeftV.setTextColor(getResources().getColor(R.color.grey_dark));
        textRightV.setTextColor(getResources().getColor(R.color.grey_shallow));
        listLineLeftV.setVisibility(View.VISIBLE);
        listLineRightV.setVisibility(View.GONE);
        setDataList();
    }

    @OnClick(R.id.text_right)
    public void clickTextRight(){
        textLeftV.setTextColor(getResources().getColor(R.color.grey_shallow));
        textRightV.setTextColor(getResources().getColor(R.color.grey_dark));
        listLineLeftV.setVisibility(View.GONE);
        listLineRightV.setVisibility(View.VISIBLE);
        setRightAdapter();
    }


    @Override
    public void onItemClick(Object item, int position) {
        // Only Card items navigate, and only the left tab's adapter calls this listener.
        if (item instanceof Card) {
            UrlScheme.toUrl(getActivity(), ((Card) item).getLink());
        }
    }
}
