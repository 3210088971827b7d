/*
 * Shows the current user's blocked users and lets them unblock someone or open that user's home
 * page. onCreate sets the title, builds the adapter, attaches listeners, then inflates the
 * empty-state stub and sets it as the list's empty view. The adapter loads one page from the
 * server, and this activity, acting as its DataBuilder, turns the result list into BlackAlls
 * beans. A long press asks for confirmation and posts an unblock request; on success the row is
 * dropped locally and the adapter refreshed. Both listeners subtract the header count to map list
 * positions to adapter indexes.
 */
package net.duohuo.magappx.main.user;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;

import java.util.List;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.BlackAlls;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.SlideMagListView;
import net.duohuo.magappx.main.user.dataview.UserBlackListDataView;

public class BlackListActivity extends MagBaseActivity implements DataPage.DataBuilder {

    /**
     * Shared by initAdapter and both listeners; the listeners read and remove items through it.
     */
    private DataPageAdapter adapter;
    @BindView(R.id.listview)
    SlideMagListView listview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_black_list);
        initView();
        initAdapter();
        setListener();
        // The empty layout only exists after the stub is inflated, so the lookups below must come
        // after inflate().
        ViewStub stub = findViewById(R.id.empty_box);
        stub.inflate();
        View emptyView = findViewById(R.id.listview_empty);
        TextView textTV = emptyView
                .findViewById(R.id.list_empty_text);
        textTV.setText("暂无拉黑用户");
        ImageView imageV = emptyView
                .findViewById(R.id.list_empty_image);
        imageV.setImageResource(R.drawable.exception_no_user);
        listview.setEmptyView(emptyView);
    }

    private  void setListener(){
        listview.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
                // List positions count header rows first. With one header, position 0 gives -1 and
                // is ignored, and position 1 maps to adapter item 0. Returning false leaves the
                // long press unhandled.
                if(position-listview.getHeaderViewsCount() < 0){//点击了头部
                    return false;
                }
                // Declared final so the dialog and network callbacks below can reach it.
                final BlackAlls black = (BlackAlls) adapter.getItem(position-listview.getHeaderViewsCount());
                Ioc.get(IDialog.class).showDialog(BlackListActivity.this, "提示", "是否把该用户移除黑名单？",new DialogCallBack() {
                    @Override
                    public void onClick(int which) {
                        // Only the positive button sends the unblock request. Any other choice
                        // leaves the list as it is.
                        if(which == DialogInterface.BUTTON_POSITIVE) {
                            Net request = Net.url("https://app.example/mag/user/v1/User/blackDelete");
                            request.param("black_id", black.getUserId());
                            request.post(new Task<Result>() {
                                @Override
                                public void onResult(Result result) {
                                    if (result.success()) {
                                        Toast.makeText(BlackListActivity.this, "移除成功", Toast.LENGTH_SHORT).show();
                                        // Removes by the same index worked out from the
                                        // long-pressed position, then refresh redraws the list
                                        // without reloading the blocked user.
                                        adapter.remove(position-listview.getHeaderViewsCount());
                                        adapter.refresh();
                                    } else {
                                        Toast.makeText(BlackListActivity.this, "移除失败，请重试", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                        }
                    }
                });
                // Returning true consumes the long press, so no item click follows it.
                return true;
            }
        });
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if(position-listview.getHeaderViewsCount() < 0){//点击了头部
                    return;
                }
                BlackAlls black = (BlackAlls) adapter.getItem(position-listview.getHeaderViewsCount());
                UrlSchemeProxy.userHome(BlackListActivity.this).userId(black.getUserId()).go();

            }
        });
    }
    private void initAdapter() {
        // Rows are parsed as BlackAlls and drawn by UserBlackListDataView, with buildList below
        // supplying the parsed list.
        adapter = new DataPageAdapter(this, "https://app.example/mag/user/v1/User/blacks", BlackAlls.class, UserBlackListDataView.class);
        adapter.next();
        adapter.singlePage();
        adapter.setDataBuilder(this);
        listview.setAdapter(adapter);
        listview.hideMoreView();
    }

    private void initView() {
        getNavigator().setTitle("黑名单");
    }

    @Override
    public List buildList(Result result, int page) {
        if(result.success() && page == 1){
            return JSON.parseArray(result.getList().toString(), BlackAlls.class);
        }
        return null;
    }
}
