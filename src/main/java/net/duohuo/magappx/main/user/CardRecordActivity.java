/*
 * Shows card-usage records and is reached through the "cardRecord" scheme. onCreate reuses the
 * shared list layout, gives the list a grey background and top padding, and attaches an adapter
 * that loads CardRecordItem entries from the server and draws them with CardRecordItemDataView. No
 * DataBuilder is set, so the adapter's own parsing applies.
 */
package net.duohuo.magappx.main.user;

import android.os.Bundle;

import butterknife.BindColor;
import butterknife.BindView;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.user.dataview.CardRecordItemDataView;
import net.duohuo.magappx.main.user.model.CardRecordItem;

@SchemeName("cardRecord")
public class CardRecordActivity extends MagBaseActivity{
    @BindView(R.id.listview)
    MagListView listView;
    @BindColor(R.color.grey_bg)
    int grey_bg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        listView.setBackgroundColor(grey_bg);
        // Converts 15 dp to pixels for top padding only; left, right and bottom stay at zero.
        listView.setPadding(0, IUtil.dip2px(this, 15),0,0);
        setTitle("卡券记录");
        DataPageAdapter adapter = new DataPageAdapter(this,"https://app.example/mag/user/v1/Card/merchantCardList",CardRecordItem.class,CardRecordItemDataView.class);
        // Starts loading the first page before the adapter is attached to the list.
        adapter.next();
        listView.setAdapter(adapter);
    }
}
