/*
 * Shows a pull-to-refresh list of chat applications that loads page by page, with each row drawn
 * by ChatApplicationDataView. onCreate sets the layout, then initView wires up the adapter, the
 * refresh and load callbacks, the empty view, an event listener and row taps. The adapter hands
 * each response to buildList, which turns it into beans. After each load, the load callback tells
 * the list whether to show success or failure text. An "agreeOrdelApply" event on the bus hides
 * the progress and reloads from the first page, and tapping a row opens that applicant's user home
 * by friend_id.
 */
package net.duohuo.magappx.chat.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;

import java.util.List;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.ChatApplicationBean;
import net.duohuo.magappx.chat.dataview.ChatApplicationDataView;
import net.duohuo.magappx.chat.view.ListSlideView;
import net.duohuo.magappx.common.InterfaceDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;

@SchemeName("chatApply")
public class ChatApplyActivity extends MagBaseActivity implements DataPage.DataBuilder ,InterfaceDataView {

    @BindView(R.id.listSlideView)
    ListSlideView listSlideView;

    @Inject
    EventBus eventBus;
    /**
     * Shared by the refresh listener, the event listener and the row tap handler, and assigned
     * before any of them can fire.
     */
    DataPageAdapter adapter;

    private List<ChatApplicationBean> lists;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chat_apply_activity);
        // initView uses views from this layout, so it runs after setContentView.
        initView();
    }

    private void initView() {
        listSlideView.setBackgroundResource(R.color.white);
        getNavigator().setTitle("聊天申请");
        adapter = new DataPageAdapter(this, "https://app.example/mag/user/v1/UserRelation/listFriendApply", ChatApplicationBean.class, ChatApplicationDataView.class);
        // The builder is set before next() so that the first page is parsed by buildList too.
        adapter.setDataBuilder(this);
        adapter.next();
        listSlideView.setAdapter(adapter);
        listSlideView.setOnRefreshListener(new ListSlideView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                adapter.refresh();
            }
        });
        // Runs after every load, whether it is the first page, a refresh or a later page, and
        // closes the refresh header with a success or failure label.
        adapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
            @Override
            public void onLoadSuccess(Task task, int page) {
                if (task.getResult().success()) {
                    listSlideView.onTopBack(true, "刷新完成");
                } else {
                    listSlideView.onTopBack(false, "刷新失败");
                }
            }
        });

        // A ViewStub can be inflated only once, because it replaces itself with the inflated
        // layout, so this runs a single time per activity.
        View empty_view =
                ((ViewStub) findViewById(R.id.empty_box)).inflate();

        ImageView imageView = empty_view
                .findViewById(R.id.list_empty_image);
        TextView textView = empty_view.findViewById(R.id.list_empty_text);
        imageView.setImageResource(R.drawable.exception_no_notification_message);
        textView.setText("暂无聊天申请");
        listSlideView.setEmptyView(empty_view);

        // The listener is registered under the class's simple name. When the event arrives, it
        // hides the adapter's progress before refresh() reloads the list, so the rows reflect the
        // changed application.
        eventBus.registerListener("agreeOrdelApply", getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                adapter.hideProgress();
                adapter.refresh();
                return super.doInUI(event);
            }
        });

        listSlideView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Header rows take the first positions. Taps on them are ignored, and other
                // positions are shifted by the header count. With one header, position 3 reads
                // the adapter's row 2.
                if (position < listSlideView.getHeaderViewsCount()) return;
                // The adapter holds the rows of every page loaded, so the index is read against it.
                UrlSchemeProxy.userHome(ChatApplyActivity.this).userId(((ChatApplicationBean) adapter.getItem(position - listSlideView.getHeaderViewsCount())).getFriend_id()).go();
            }
        });
    }

    @Override
    public List buildList(Result result, int page) {
        // Parses the result's list array into beans, also kept in the field as the last page.
        lists = JSON.parseArray(result.getList().toString(), ChatApplicationBean.class);
        return lists;
    }
    /**
     * Part of InterfaceDataView. The null check covers a call that arrives before the list view is
     * bound.
     */
    @Override
    public void setCallback() {
        if (listSlideView != null)
            listSlideView.slideBack();
    }
}
