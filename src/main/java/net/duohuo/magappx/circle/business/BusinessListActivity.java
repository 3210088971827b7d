/*
 * Shows a merchant's circle: the BusinessHomeDataView as the list header, above the threads of the
 * thread list. The thread list is filtered by circle_id and, when given, by fid. onCreate styles
 * the nav bar, shows the search, share and details icons, attaches the header and adapter, and
 * asks the adapter for its next page. It then requests the merchant circle home. On success that
 * request sets the title, binds the header and builds the share card. share is null until that
 * response succeeds, so shareClick and detailsClick see whatever state the request has reached.
 */
package net.duohuo.magappx.circle.business;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.business.dataview.BusinessHomeDataView;
import net.duohuo.magappx.circle.business.model.BusinessHome;
import net.duohuo.magappx.circle.circle.popup.CircleQuickPostLandHalfWindow;
import net.duohuo.magappx.circle.forum.dataview.ForumItemDataView;
import net.duohuo.magappx.circle.forum.dataview.ThreadInfoTopView;
import net.duohuo.magappx.circle.forum.model.ForumDataItem;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.login.UserApi;

/**
 * Opened through the scheme name "businessCircle": a merchant's circle, its business home on top
 * of the threads of the board fid, with search, share, details and the quick post button.
 */
@SchemeName("businessCircle")
public class BusinessListActivity extends MagBaseActivity {
    MagListView listView;
    ImageView iconNaviBack;
    TextView naviBackText;
    ImageView searchV;
    ImageView shareV;
    RelativeLayout naviBar;
    View naviLine;
    LinearLayout navigatorBar;
    ImageView floatAdV;
    ViewGroup tabsLayout;
    ImageView detailV;
    Drawable navi_fade_bg;
    int navigator_action;

    /**
     * Always sent as circle_id, for both the threads and the merchant home.
     */
    @Extra
    String circleId;
    /**
     * Optional board id, sent only when present.
     */
    @Extra
    String fid;

    BusinessHomeDataView homeDataView;
    Share share;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_list);
        naviBar.setBackground(navi_fade_bg);
        naviBackText.setTextColor(navigator_action);
        searchV.setVisibility(View.VISIBLE);
        shareV.setVisibility(View.VISIBLE);
        detailV.setVisibility(View.VISIBLE);
        homeDataView = new BusinessHomeDataView(this);
        // The business home sits above the threads as the list's header.
        listView.addHeaderView(homeDataView.getRootView());
        DataPageAdapter adapter = new DataPageAdapter(this, API.Forum.thread_list, ForumDataItem.class, ForumItemDataView.class);
        adapter.param("circle_id", circleId);
        // fid is sent only when present, and the same rule applies in detailsClick.
        if (fid != null) {
            adapter.param("fid", fid);
        }
        listView.setAdapter(adapter);
        adapter.next();
        Net net = Net.url(API.Business.merchantCircleHome);
        net.param("circle_id", circleId);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // On failure the message is toasted and share stays null.
                if (!result.success()) {
                    showToast(result.msg());
                    return;
                }
                BusinessHome home = JSON.parseObject(result.getData().toJSONString(), BusinessHome.class);
                setTitle(home.name);
                homeDataView.setData(home);
                // The share card is built from the loaded home, and its url goes through
                // API.fixUrl first.
                share = new Share();
                share.platforms = "ALL";
                share.title = home.name;
                share.content = home.content;
                share.pic = home.pic;
                share.url = API.fixUrl(home.detailUrl);
            }
        });
    }

    public void selectClick() {
        // Search is limited to this circle and to fid, which may be null.
        UrlSchemeProxy.search(this).circleId(circleId).fid(fid).go();
    }

    public void shareClick() {
        // Passes share as it stands, which is null before the merchant request succeeds, with
        // share type 2.
        ThreadInfoTopView.share(this, share, 2);
    }

    public void detailsClick() {
        // The details route carries share type 2 and circle_id, and fid only when given.
        UrlSchemeProxy.BusinessInfo info = UrlSchemeProxy.businessInfo(this).typeShare(2);
        info.data("circle_id", circleId);
        if (fid != null) {
            info.data("fid", fid);
        }
        // The card is sent as JSON only once it exists, so details opened early go without it.
        if (share != null) {
            info.data("shareCardData", JSON.toJSONString(share));
        }
        info.go();
    }

    public void floatButtonClick() {
        // Quick posting needs a logged-in user, so the window opens only from the login callback.
        UserApi.afterLogin(this, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                new CircleQuickPostLandHalfWindow(BusinessListActivity.this).show();
            }
        });
    }
}
