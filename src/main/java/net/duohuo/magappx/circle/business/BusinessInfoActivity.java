/*
 * Shows the details of a business circle, reading share card JSON, circle id and fid from the
 * intent extras. A non-empty fid selects a thread layout: a single-page list of child sort items
 * is loaded, and once it succeeds the same response fills the top view and the join bar. With no
 * fid, a show-info view and a join bar are added to showTopV, and a separate request fills both.
 * In both branches the parsed model is marked as business before it reaches the views.
 */
package net.duohuo.magappx.circle.business;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;

import java.util.List;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.circle.dataview.CircleJoinBottomView;
import net.duohuo.magappx.circle.circle.model.CircleSortItem;
import net.duohuo.magappx.circle.circle.model.JoinInfo;
import net.duohuo.magappx.circle.forum.dataview.ThreadInfoTopView;
import net.duohuo.magappx.circle.forum.model.ThreadInfoModel;
import net.duohuo.magappx.circle.show.dataview.ShowInfoDataView;
import net.duohuo.magappx.circle.show.model.ShowInfo;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.view.LinearListView;

@SchemeName("businessInfo")
public class BusinessInfoActivity  extends MagBaseActivity implements DataPage.DataBuilder, DataPage.OnLoadSuccessCallBack {

    @BindView(R.id.show_top)
    @Nullable
    LinearLayout showTopV;

    @BindView(R.id.show_box)
    View showBoxV;

    @BindView(R.id.thread_box)
    View threadBoxV;

    ThreadInfoTopView circleInfoTopView;
    ShowInfoDataView showInfoDataView;



    @BindView(R.id.childs)
    @Nullable
    LinearListView childsV;

    @BindView(R.id.child_title)
    @Nullable
    TextView childTitle;

    /**
     * Parsed into type in onCreate and passed on to ShowInfoDataView in the no-fid branch.
     */
    @Extra
    String typeShare;

    DataPageAdapter adapter;

    CircleJoinBottomView joinBottomView;

    String circleId;

    String fid;
    Share share;
    int type = 0;

    /**
     * Chooses the branch in onCreate and, through JoinInfo, the third value: 4 in setDataTop
     * (reached only when this is false) and 1 in onLoadSuccess (reached only when it is true).
     */
    private boolean hasFid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_info);
        Intent intent = getIntent();
        String shareCardData = intent.getStringExtra("shareCardData");
        share = JSON.parseObject(shareCardData,Share.class);
        circleId = intent.getStringExtra("circle_id");
        fid = intent.getStringExtra("fid");
        // typeShare (extra "typeShare" or "type_share") must be a decimal integer string.
        // Integer.parseInt throws NumberFormatException on a missing or non-numeric extra, and
        // onCreate fails.
        type = Integer.parseInt(typeShare);
        setDataNavi();
        // Both a null fid and an empty fid count as absent and lead to setDataTop.
        hasFid = !TextUtils.isEmpty(fid);
        if(hasFid){
            // Only the fid branch changes these visibilities; otherwise the layout's own values
            // stay.
            threadBoxV.setVisibility(View.VISIBLE);
            showBoxV.setVisibility(View.GONE);
            setDataList();
        }else {
            setDataTop();
        }
    }

    private void setDataNavi() {
        getNavigator().setTitle("详情");
    }

    private void setDataTop() {

        // The info view is added before the join bar, so the bar appears below it in showTopV.
        showInfoDataView = new ShowInfoDataView(this,type,share);
        showTopV.addView(showInfoDataView.getRootView());
        joinBottomView = new CircleJoinBottomView(this);
        showTopV.addView(joinBottomView.getRootView());

        Net request = Net.url("https://app.circle-host.example/mag/circle/v1/show/circleView");
        request.param("circle_id",circleId);
        request.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // On a failed result nothing is set, and both views stay empty.
                if(result.success()){
                    ShowInfo info = JSON.parseObject(result.getData().toJSONString(),ShowInfo.class);
                    info.setBusiness(true);
                    // hasFid is always false on this path, so the JoinInfo gets 4.
                    joinBottomView.setData(new JoinInfo(info.isjoined(),circleId,hasFid ? 1 :4));
                    showInfoDataView.setData(info);
                }
            }
        });
    }

    private void setDataList() {
        circleInfoTopView = new ThreadInfoTopView(this,getRootView(),2,share);
        joinBottomView = new CircleJoinBottomView(this,getRootView());
        adapter = new DataPageAdapter(getActivity(),"https://app.circle-host.example/mag/circle/v1/forum/forumDetail","circle_sort_item");
        adapter.param("fid",fid);
        adapter.param("circle_id",circleId);
        adapter.setDataBuilder(this);
        // The callback is registered before next() starts the load, so the header is filled from
        // this single page's result.
        adapter.singlePage();
        adapter.addOnLoadSuccessCallBack(this);
        adapter.next();
        childsV.setAdapter(adapter);
    }

    @Override
    public List buildList(Result result, int what) {
        return JSON.parseArray(result.getData().getJSONArray("children").toJSONString(),CircleSortItem.class);
    }

    @Override
    public void onLoadSuccess(Task task, int totalPage) {
        // Acts only when the load reports exactly one page in total.
        if(totalPage == 1){
            // The child title shows only when at least one child row was built.
            childTitle.setVisibility(adapter.getCount() > 0 ? View.VISIBLE : View.GONE);
            // Parses the whole data object again as ThreadInfoModel for the header; hasFid is true
            // here, so JoinInfo gets 1.
            ThreadInfoModel model = JSON.parseObject(task.getResult().getData().toJSONString(),ThreadInfoModel.class);
            model.setBusiness(true);
            joinBottomView.setData(new JoinInfo(model.isjoined(),circleId,hasFid ? 1 :4));
            circleInfoTopView.setData(model);
        }
    }
}
