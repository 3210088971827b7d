/*
 * Loads the column named by columnId and fills a header that scrolls away above two pages.
 * onCreate builds the pages in code, a MagWebView for the description and a MagListView fed by a
 * DataPageAdapter on API.SpecialColumn.pageContent with column_id, and gives them to the ViewPager
 * through a fixed PagerAdapter bound to the indicator. loadColumn fetches the column info,
 * switches between the page and the empty box, fills the header, bar title, intro html and buy
 * button, and refreshes the contents. Buying runs loadColumn again so the button turns to bought.
 */
package net.duohuo.magappx.specialcolumn;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.common.view.MagWebView;
import net.duohuo.magappx.common.view.StickyNavLayout;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.specialcolumn.dataview.ColumnContentDataView;
import net.duohuo.magappx.video.VideoPage;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Home of the paid column columnId: cover, title and short text over the tabs "简介" (its
 * introduction) and "目录" (its contents), which stick under the title bar once the header is
 * scrolled away; the bottom bar buys the column or opens the user's bought columns.
 */
@SchemeName("columnHome")
public class ColumnInfoActivity extends MagBaseActivity {
    /**
     * Sent as column_id with the info, contents and buy requests.
     */
    @Extra
    String columnId;

    @BindView(R.id.id_stickynavlayout_viewpager)
    ViewPager viewPager;
    @BindView(R.id.sticky)
    StickyNavLayout stickyNavLayout;
    @BindView(R.id.cover_image)
    FrescoImageView coverImageV;
    @BindView(R.id.observer)
    View observerV;
    @BindView(R.id.id_stickynavlayout_indicator)
    MagicIndicator magicIndicator;
    @BindView(net.duohuo.core.R.id.title)
    TextView titleV;
    @BindView(R.id.simple_des)
    TextView simpleDesV;
    @BindView(R.id.buy)
    TextView buyV;
    @BindView(R.id.count)
    TextView countV;
    @BindView(R.id.bottom_box)
    View bottomBoxV;
    @BindView(R.id.line)
    View lineV;
    @BindView(R.id.listview_empty)
    View listViewEmptyV;
    @BindView(R.id.list_empty_image)
    ImageView listEmptyImageV;
    @BindView(R.id.list_empty_text)
    TextView listEmptyTextV;
    @BindView(R.id.navi_title)
    TextView naviTitleV;
    @BindView(R.id.topbox)
    ViewGroup topboxV;

    MagWebView introV;
    DataPageAdapter contentAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_column_info);
        // Both pages are made in code, not taken from the layout.
        introV = new MagWebView(this, null);
        MagListView contentListV = new MagListView(this);
        contentAdapter = new DataPageAdapter(this, API.SpecialColumn.pageContent, JSONObject.class, ColumnContentDataView.class);
        // loadColumn calls refresh on this adapter after each successful info load.
        contentAdapter.param("column_id", columnId);
        contentListV.setAdapter(contentAdapter);
        // The order is fixed: index 0 is the intro and 1 the contents, matching the order of the
        // titles given to the indicator.
        final View[] pages = {introV, contentListV};
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // The page objects are the views themselves, so the test is identity.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // The same two views are added and removed as the pager needs them, so the loaded
                // html and list stay in place across page changes.
                container.addView(pages[position]);
                return pages[position];
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        magicIndicator.bind(viewPager, "简介", "目录");
        // The title shows in the bar once the column's own title is scrolled away.
        stickyNavLayout.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Compared with the observer's bottom: with that bottom at 300 px, scrollY 299
                // hides the bar title and 300 shows it.
                naviTitleV.setVisibility(scrollY >= observerV.getBottom() ? View.VISIBLE : View.INVISIBLE);
            }
        });
        // Hidden at first, since the page starts scrolled to the top.
        naviTitleV.setVisibility(View.INVISIBLE);
        loadColumn();
    }

    void loadColumn() {
        Net.url(API.SpecialColumn.getColumnInfo).param("column_id", columnId).get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // One flag drives the four boxes: success shows the page, bottom bar and line and
                // hides the empty box; failure does the reverse and shows the server's message.
                boolean found = result.success();
                stickyNavLayout.setVisibility(found ? View.VISIBLE : View.GONE);
                bottomBoxV.setVisibility(found ? View.VISIBLE : View.GONE);
                lineV.setVisibility(found ? View.VISIBLE : View.GONE);
                listViewEmptyV.setVisibility(found ? View.GONE : View.VISIBLE);
                if (!found) {
                    listEmptyImageV.setImageResource(R.drawable.exception_no_content);
                    listEmptyTextV.setText(result.msg());
                    return;
                }
                JSONObject column = result.getData();
                coverImageV.loadView(column.getString("cover"), R.color.image_def);
                titleV.setText(column.getString("title"));
                naviTitleV.setText(column.getString("title"));
                simpleDesV.setText(column.getString("simple_des"));
                // Missing counts read as 0; 12 contents and 340 buyers give "共12节 · 340人订阅".
                countV.setText("共" + column.getIntValue("content_count") + "节 · " + column.getIntValue("buy_count") + "人订阅");
                // The des html is loaded with no base URL, as UTF-8 text.
                introV.loadDataWithBaseURL(null, column.getString("des"), "text/html", "UTF-8", null);
                boolean bought = column.getBooleanValue("is_buy");
                buyV.setText(bought ? "已订阅" : "订阅 ¥" + column.getString("price"));
                // A bought column's button is disabled, so buyClick cannot run for it.
                buyV.setEnabled(!bought);
                // Runs on every successful load, including the one after a purchase.
                contentAdapter.refresh();
            }
        });
    }

    /**
     * Orders the column and pays for it in the pay window; once paid the column shows as bought.
     */
    @OnClick(R.id.buy)
    public void buyClick() {
        // VideoPage.buy is shared with the video course screen; it takes the order API, the id's
        // parameter name and the id, and runs the callback once paid.
        VideoPage.buy(this, API.SpecialColumn.buyColumn, "column_id", columnId, new Runnable() {
            @Override
            public void run() {
                loadColumn();
            }
        });
    }

    @OnClick(R.id.my_column)
    public void myColumnClick() {
        // A guest is asked to log in first; the bought-columns route opens only after login.
        UserApi.afterLogin(getActivity(), new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                UrlSchemeProxy.columnPurchased(getActivity()).go();
            }
        });
    }

    /**
     * A tap on the header shows the whole short text, a second one folds it again.
     */
    @OnClick(R.id.id_stickynavlayout_topview)
    public void stickTopViewClick() {
        // Flips between 2 lines and no limit; any limit other than 2 counts as open, so the first
        // tap folds it to 2.
        simpleDesV.setMaxLines(simpleDesV.getMaxLines() == 2 ? Integer.MAX_VALUE : 2);
    }
}
