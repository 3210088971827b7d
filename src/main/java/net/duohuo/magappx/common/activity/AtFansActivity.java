/*
 * Fills in the user id, points a paging adapter at the fans list with that id as its "user_id"
 * parameter, and wires a row tap to hand the picked fan back and close. next() is called on the
 * adapter before the list view gets it. The name goes back only through setResult, so only an
 * opener that waits for a result receives it.
 */
package net.duohuo.magappx.common.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ListView;

import net.duohuo.core.adapter.BeanAdapter;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.chat.bean.FansData;
import net.duohuo.magappx.chat.dataview.FansShowDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.main.login.model.UserPreference;

/**
 * The screen that the "atFans" route opens: pages the fans of user_id (the logged-in user when it
 * is missing); a tap on one closes it with RESULT_OK and the fan's "name".
 */
public class AtFansActivity extends MagBaseActivity {

    @Extra
    String user_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fans);
        setTitle(R.string.contact_fans);
        if (TextUtils.isEmpty(user_id)) {
            // Concatenating with an empty string turns the stored id into the text that the String
            // field and the request parameter hold.
            user_id = "" + Ioc.get(UserPreference.class).getUserId();
        }
        DataPageAdapter adapter = new DataPageAdapter(this, API.Chat.fansList, FansData.class, FansShowDataView.class);
        adapter.param("user_id", user_id);
        adapter.setOnItemClickListener(new BeanAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(Object item, int position) {
                // The cast holds because the adapter was built with FansData as its row type.
                setResult(RESULT_OK, new Intent().putExtra("name", ((FansData) item).getName()));
                finish();
            }
        });
        adapter.next();
        ((ListView) findViewById(R.id.fans_listView)).setAdapter(adapter);
    }
}
