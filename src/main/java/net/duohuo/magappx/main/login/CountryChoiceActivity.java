/*
 * Parses the site config's countryCode JSON array into list rows, each a country name plus its
 * code. A tap returns that row's country and code to the caller and closes the screen. Rows and
 * array entries share positions, so the tapped position indexes the same JSON object the row was
 * built from.
 */
package net.duohuo.magappx.main.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Lists the site's countries; the picked one goes back as the "country" and "region" (its code)
 * extras with RESULT_OK.
 */
public class CountryChoiceActivity extends MagBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_country_choice);
        setTitle("选择国家和地区");
        JSONArray parsed = JSON.parseArray(Ioc.get(SiteConfig.class).countryCode);
        // When parsing yields null, an empty array stands in, so the list shows no rows instead of
        // failing on size().
        final JSONArray country = parsed == null ? new JSONArray() : parsed;
        List<String> names = new ArrayList<>();
        for (int i = 0; i < country.size(); i++) {
            // For an entry with country "A" and code "1", the row reads "A +1".
            names.add(country.getJSONObject(i).getString("country") + " +" + country.getJSONObject(i).getString("code"));
        }
        ListView listView = findViewById(R.id.listview);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                JSONObject item = country.getJSONObject(position);
                Intent intent = new Intent();
                intent.putExtra("country", item.getString("country"));
                intent.putExtra("region", item.getString("code"));
                // The result is set before finish so that it reaches the caller with RESULT_OK.
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }
}
