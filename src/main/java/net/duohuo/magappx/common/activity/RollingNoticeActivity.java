/*
 * Shows a paged list of info items for one category, with a header view above the list. onCreate
 * binds views, attaches the header and calls init. init points a DataPageAdapter at the list
 * endpoint with the category parameter, enables caching and registers this activity as the load
 * callback before requesting a page. onLoadSuccess sets the title from each response and fills the
 * header from the first page. onDestroy clears the header's pending messages.
 */
package net.duohuo.magappx.common.activity;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.info.dataview.InfoHeadDataView;
import net.duohuo.magappx.info.model.InfoHeadItem;
import net.duohuo.magappx.info.model.InfoItem;

@SchemeName("rollingNotice")
public class RollingNoticeActivity extends MagBaseActivity  implements DataPage.OnLoadSuccessCallBack{

    /**
     * Filled by ButterKnife.bind in onCreate, so it is null before that call.
     */
    @BindView(R.id.listview)
    MagListView listview;

    /**
     * Sent as the cat_id request parameter in init.
     */
    @Extra(def = "cat_id")
    String catId;

    DataPageAdapter adapter;

    InfoHeadDataView infoHeadDataView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rolling_notice_activity);
        ButterKnife.bind(this);

        // The header is attached here, before init assigns the adapter to the list.
        infoHeadDataView = new InfoHeadDataView(getActivity());
        listview.addHeaderView(infoHeadDataView.getRootView());
        init();
    }

    private void init(){
        adapter = new DataPageAdapter(this, "https://app.example/mag/info/v1/info/infoListByCatId", "info_item");
        adapter.param("cat_id", catId);
        // Registered before next() so the first load's result reaches onLoadSuccess.
        adapter.addOnLoadSuccessCallBack(this);
        adapter.cache();
        adapter.next();
        listview.setAdapter(adapter);
    }


    @Override
    public void onLoadSuccess(Task task, int page) {
        // The title is updated on every successful load, before page or the JSON body are checked.
        if(task.getResult().success()){
            // The whole body is parsed as an InfoItem only to read the category name; the string
            // concatenation turns a null name into the text "null".
            InfoItem infoItem = JSON.parseObject(task.getResult().plain(), InfoItem.class);
            getNavigator().setTitle(""+infoItem.getCatName());
            // The top items are read only when page is 1. When the toppics key is absent, the header
            // keeps its current data.
            if(page == 1){
                JSONObject jsonObject = task.getResult().json();
                // A null JSON body returns early and leaves the header unchanged.
                if(jsonObject == null ){
                    return;
                }
                if(jsonObject.containsKey("toppics")){
                    List<InfoHeadItem> infoHeadItems = JSON.parseArray(jsonObject.getString("toppics"), InfoHeadItem.class);
                    if(infoHeadItems!=null&&infoHeadItems.size()>0){
                        infoHeadDataView.setData(infoHeadItems.get(0));
                    }else{
                        // A toppics value that is present but empty, or parses to null, clears the
                        // header with null.
                        infoHeadDataView.setData(null);
                    }
                }
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // removeAllMsg runs only when the header was created in onCreate.
        if(infoHeadDataView!=null){
            infoHeadDataView.removeAllMsg();
        }
    }
}
