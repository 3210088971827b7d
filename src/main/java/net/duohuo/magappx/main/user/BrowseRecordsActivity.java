/*
 * Shows the titles from BrowseRecords.getRecords in a plain list and opens a tapped record's link
 * through UrlScheme. titles is built from records in order, so both share indexes.
 */
package net.duohuo.magappx.main.user;

import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.magapp.R;
import net.duohuo.magappx.BrowseRecords;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

/**
 * The links the user opened, newest first (see BrowseRecords); a tap opens one again.
 */
public class BrowseRecordsActivity extends MagBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        setTitle("浏览记录");
        // Read once in onCreate, so records added while this screen is open do not appear until it
        // is created again.
        final JSONArray records = BrowseRecords.getRecords();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < records.size(); i++) {
            titles.add(records.getJSONObject(i).getString("title"));
        }
        final MagListView listV = findViewById(R.id.listview);
        listV.hideMoreView();
        // The empty stub is inflated up front and shown by the list whenever titles is empty.
        View emptyView = ((ViewStub) findViewById(R.id.empty_box)).inflate();
        ((TextView) emptyView.findViewById(R.id.list_empty_text)).setText("暂无浏览记录");
        listV.setEmptyView(emptyView);
        listV.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, titles));
        listV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position counts header views, so subtracting them gives the record index. With
                // one header, a tap at position 1 opens record 0.
                UrlScheme.toUrl(BrowseRecordsActivity.this, records.getJSONObject(position - listV.getHeaderViewsCount()).getString("link"));
            }
        });
    }
}
