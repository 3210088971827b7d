/*
 * Contact picker for sharing. It parses a Share from the shareInfo JSON extra and lists mutually
 * followed users from API.Chat.searchIndex. A header row opens GroupListActivity so a group chat
 * can be chosen instead. The adapter carries the share to every row view under shareInfo. A custom
 * DataBuilder turns page 1 into the user list, or into one placeholder item when that list is
 * empty, and returns no items for later pages. While the screen is resumed, a shareChat event on
 * the bus closes it.
 */
package net.duohuo.magappx.main.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.net.Result;
import net.duohuo.core.util.ListUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.chat.bean.ConcernedUsers;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.user.dataview.MutualConcernDataView;
import net.duohuo.magappx.openimui.group.GroupListActivity;

/**
 * 互相关注
 */
@SchemeName(value = "mutualConcern")
public class MutualConcernActivity extends MagBaseActivity {

    /**
     * May be null; the header click checks for this before passing it on.
     */
    Share share;
    @Inject
    EventBus bus;
    @BindView(R.id.toast)
    TextView toast;
    @BindView(R.id.listview)
    MagListView listView;
    DataPageAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.group_list_activity);
        setTitle("选择联系人");
        // Clears shareChat events already held on the bus. onResume then registers the listener
        // that finishes this screen on that event.
        bus.clearEvents("shareChat");
        toast.setVisibility(View.GONE);

        String shareInfo = getIntent().getStringExtra("shareInfo");
        share = JSON.parseObject(shareInfo, Share.class);

        View headView = View.inflate(getActivity(), R.layout.at_group_member_list_head, null);
        // The search row is hidden, so the header shows only the group chat entry.
        headView.findViewById(R.id.search_item).setVisibility(View.GONE);

        adapter = new DataPageAdapter(this, API.Chat.searchIndex, ConcernedUsers.class, MutualConcernDataView.class);
        // Each row data view can read the share from the adapter under shareInfo.
        adapter.set("shareInfo", share);

        ImageView imageView = headView.findViewById(R.id.image);
        TextView titleText = headView.findViewById(R.id.title);
        titleText.setText("选择群聊");
        TextView text = headView.findViewById(R.id.groupmember);
        text.setText("互相关注");
        ImageView toImage = headView.findViewById(R.id.toImage);
        toImage.setVisibility(View.VISIBLE);
        imageView.setImageResource(R.drawable.icon_group);
        // Passes the same share on to the group list as JSON under shareInfo, when there is one.
        headView.findViewById(R.id.allmember).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(MutualConcernActivity.this.getActivity(), GroupListActivity.class);
                JSONObject object = new JSONObject();
                object.put("share",share);
                if (share != null) {
                    intent.putExtra("shareInfo",object.getJSONObject("share").toString());
                }
                startActivity(intent);
            }
        });
        adapter.cache();
        adapter.param("step", 100);
        adapter.next();
        listView.addHeaderView(headView);
        listView.setAdapter(adapter);
        // Replaces the adapter's default result parsing with the one below.
        adapter.setDataBuilder(new DataPage.DataBuilder() {
            @Override
            public List buildList(Result result, int page) {
                // A failed result yields null instead of an empty list.
                if (!result.success()) return null;
                List<ConcernedUsers> nlist = new ArrayList<>();
                List<ConcernedUsers> list = JSON.parseArray(result.getList().toJSONString(), ConcernedUsers.class);

                // Only page 1 adds items. For example, if page 1 has 0 users, it returns one
                // placeholder with userTop true and id -1, so it never comes back empty. Page 2
                // returns an empty list however many users it holds.
                if (page == 1) {
                    //添加置顶显示项
                    if (list == null || list.size() < 1) {
                        ConcernedUsers placeholder = new ConcernedUsers();
                        placeholder.setUserTop(true);
                        placeholder.setId(-1);
                        List<ConcernedUsers> exList = new ArrayList<>();
                        exList.add(placeholder);
                        ListUtil.addAll(nlist, exList);
                    } else {
                        nlist.addAll(list);
                    }

                }
                return nlist;
            }

        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Removes the listener that onResume added, under the same key (the class's simple name).
        bus.unregisterListener("shareChat", getClass().getSimpleName());

    }

    @Override
    protected void onResume() {
        super.onResume();
        // It is registered again on every resume, so the picker closes when a share is reported
        // while it is visible.
        bus.registerListener("shareChat", getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                finish();
                return super.doInUI(event);
            }
        });
    }
}
