/*
 * Lists the topic names of one circle and returns the tapped name to the caller. onCreate sets up
 * the tap handler first, then asks API.Show.allTopic for the circle given in the circleId extra.
 * When the answer arrives the names fill the list, so a tap can only happen after the load. A
 * failed request shows the server's message and leaves the list empty.
 */
package net.duohuo.magappx.circle.show;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The screen that the "topiclist" route opens: the topics of the circle circleId; a tap on one
 * closes it with RESULT_OK and the topic's name under "topic".
 */
public class ShowAllTopicActivity extends MagBaseActivity {

    /**
     * Filled from the launching intent's extras and sent as circle_id.
     */
    @Extra
    String circleId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        setTitle("话题");
        final ListView listView = findViewById(R.id.listview);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter holds plain Strings, so the item at the tapped position is the topic
                // name itself; the caller reads it under the "topic" key.
                setResult(RESULT_OK, new Intent().putExtra("topic", (String) parent.getItemAtPosition(position)));
                finish();
            }
        });
        Net.url(API.Show.allTopic).param("circle_id", circleId).get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (!result.success()) {
                    showToast(result.msg());
                    return;
                }
                List<String> names = new ArrayList<>();
                // Each list element is cast to a JSONObject and only its name field is kept, in
                // the order the server sent them.
                for (Object topic : result.getList()) {
                    names.add(((JSONObject) topic).getString("name"));
                }
                listView.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, names));
            }
        });
    }
}
