/*
 * Member list that reuses the nearby-people layout with two tabs: 在线会员 loads type 2 and 最新注册 loads
 * type 1. onCreate labels the tabs, inflates the empty view once, and opens on the online tab
 * through initStub and initData(2). Each tab click restyles the underlines, the text colors and
 * the empty message. It then calls initData, which builds a new adapter for that type and puts it
 * on the list.
 */
package net.duohuo.magappx.main.user;

import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.chat.bean.NearByUserInfo;
import net.duohuo.magappx.chat.dataview.NearByDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

/**
 * 会员列表
 */

@SchemeName(value = "activeUserList")
public class MemberListActivity extends MagBaseActivity {

    @BindView(R.id.listview)
    MagListView listView;
    /**
     * Left tab. onCreate labels it 在线会员, and it is highlighted while type 2 is loaded.
     */
    @BindView(R.id.nearby_left)
    TextView newestRegister;
    /**
     * Right tab, labelled 最新注册 and highlighted while type 1 is loaded.
     */
    @BindView(R.id.nearby_right)
    TextView lastActive;
    DataPageAdapter adapter;
    @BindView(R.id.empty_box)
    ViewStub stub;
    View emptyView;
    ImageView imageView;
    TextView textView;
    @BindView(R.id.padding_views)
    View paddingViews;
    @BindView(R.id.list_line_left)
    View listLineLeft;
    @BindView(R.id.list_line_right)
    View listLineRight;
    @BindColor(R.color.grey_dark)
    int grey_dark;
    @BindColor(R.color.grey_shallow)
    int grey_shallow;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_near_by);
        setTitle("会员列表");
        newestRegister.setText("在线会员");
        lastActive.setText("最新注册");
        paddingViews.setVisibility(View.VISIBLE);
        // The stub is inflated only here, and later tab switches change only the empty text.
        emptyView = stub.inflate();
        imageView = emptyView.findViewById(R.id.list_empty_image);
        textView = emptyView.findViewById(R.id.list_empty_text);
        listView.setEmptyView(emptyView);
        imageView.setImageResource(R.drawable.exception_no_user);
        initStub();
        initData(2);
    }

    /**
     * Puts the tabs in the online state: left underline, dark left text, and the online empty
     * message. onCreate and lastActiveClick both use it.
     */
    private void initStub() {
        listLineLeft.setVisibility(View.VISIBLE);
        listLineRight.setVisibility(View.INVISIBLE);
        textView.setText("暂无在线会员");
        newestRegister.setTextColor(grey_dark);
        lastActive.setTextColor(grey_shallow);
    }

    /**
     * Each call builds a fresh adapter instead of changing a param, and that adapter replaces the
     * previous one on listView.
     */
    public void initData(int type) {

        adapter = new DataPageAdapter(this, API.User.newRegisterAndLastActive, NearByUserInfo.class, NearByDataView.class);
        adapter.param("type", type);
        adapter.cache();
        adapter.next();
        listView.setAdapter(adapter);

    }



    /**
     * Bound to R.id.nearby_people. It switches to the right tab and loads type 1.
     */
    @OnClick(R.id.nearby_people)
    public void newestRegisterClick() {
        listLineRight.setVisibility(View.VISIBLE);
        listLineLeft.setVisibility(View.INVISIBLE);
        textView.setText("暂无最新注册");
        newestRegister.setTextColor(grey_shallow);
        lastActive.setTextColor(grey_dark);
        initData(1);
    }

    /**
     * Bound to R.id.nearby_dynamic. It restores the initial online tab state and loads type 2.
     */
    @OnClick(R.id.nearby_dynamic)
    public void lastActiveClick() {
        initStub();
        initData(2);
    }
}
