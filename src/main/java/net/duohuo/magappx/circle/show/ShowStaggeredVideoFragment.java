/*
 * Shows one circle's video content in a two-column staggered grid with pull-to-refresh and paged
 * loading. Optional header views, built from JSON strings in the fragment arguments, sit above the
 * grid. onActivityCreated does all the setup: it creates the paging adapter for circle_id and
 * wraps it in an adapter that supports headers. It then adds headers according to flags in
 * circle_index_config and wires pull and load-more to the adapter's refresh() and next(). A
 * load-success callback ends the refresh indicator and stops further paging once a page comes back
 * short.
 */
package net.duohuo.magappx.circle.show;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.annotation.FragmentSchemeName;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.MagRecycleAdapter;
import net.duohuo.magappx.circle.circle.dataview.ActiveUserDataView;
import net.duohuo.magappx.circle.circle.dataview.CircleBasicInfomationDataView;
import net.duohuo.magappx.circle.circle.dataview.CircleInfoCoverDataView;
import net.duohuo.magappx.common.dataview.DataViewUtil;
import net.duohuo.magappx.common.view.MagLoadingFooter;
import net.duohuo.magappx.common.view.MagScollerRecyclerView;
import net.duohuo.magappx.common.view.refreshview.MagRefreshHeader;
import net.duohuo.magappx.main.indextab.TabFragment;

@FragmentSchemeName("showStaggeredVideolist")
public class ShowStaggeredVideoFragment extends TabFragment {
	/**
	 * Null until onActivityCreated runs, and getRecycleAdapter returns this field as it is.
	 */
	MagRecycleAdapter recycleAdapter;
	MagScollerRecyclerView mRecyclerView = null;
	LRecyclerViewAdapter mLRecyclerViewAdapter = null;
	/**
	 * Page size used both to close the refresh indicator and to detect the last page.
	 */
	private static final int REQUEST_COUNT = 10;  //每页项目的个数
	private JSONObject params;
	private JSONObject circleInfomation;//社区头部信息
	private JSONObject activeUser;//社区活跃
	private JSONObject circleTopForum;//社区头部信息
	private JSONArray componentArray;
	private JSONObject circleIndexConfig;
	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// Inflated without a parent, so the root view takes no layout params from container.
		return inflater.inflate(R.layout.mag_test_fragment, null);
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		mRecyclerView = getView().findViewById(R.id.list);
		mRecyclerView.setRefreshHeader(new MagRefreshHeader(getActivity()));
		mRecyclerView.setLoadMoreFooter(new MagLoadingFooter(getActivity()));
		recycleAdapter = new MagRecycleAdapter(getActivity(), "https://app.portal.example/mag/circle/v2/show/contentVideo");
		// The arguments must be set and must carry circle_id, or this line fails before any list
		// data is requested.
		recycleAdapter.param("circle_id", this.getArguments().getString("circle_id"));
		recycleAdapter.refresh();
		// When the refreshable argument is absent, pull-to-refresh stays enabled.
		mRecyclerView.setPullRefreshEnabled(this.getArguments().getBoolean("refreshable", true));
		mLRecyclerViewAdapter = new LRecyclerViewAdapter(recycleAdapter);
		mRecyclerView.setAdapter(mLRecyclerViewAdapter);
		params= SafeJsonUtil.parseJSONObject(getArguments().getString("multiple_params"));
		circleInfomation=SafeJsonUtil.parseJSONObject(getArguments().getString("circle_basic_information"));
		activeUser=SafeJsonUtil.parseJSONObject(getArguments().getString("circle_active_list"));
		circleTopForum=SafeJsonUtil.parseJSONObject(getArguments().getString("circle_top_forum"));
		componentArray= SafeJsonUtil.parseJSONArray(getArguments().getString("circle_index_assembly"));
		circleIndexConfig=SafeJsonUtil.parseJSONObject(getArguments().getString("circle_index_config"));
		// A flag is on only when its value is exactly "1". A missing key, "0" or "true" all leave
		// it off.
		boolean basicInformation = "1".equals(SafeJsonUtil.getString(circleIndexConfig,"basic_information"));
		boolean activeList = "1".equals(SafeJsonUtil.getString(circleIndexConfig,"active_list"));
		// One blank spacer is added if either flag is on. It goes above the basic-info and
		// active-user headers.
		if(basicInformation|| activeList){
			mLRecyclerViewAdapter.addHeaderView(View.inflate(getActivity(), R.layout.data_view_blank, null));
		}
		// Headers appear in the order added: spacer, basic info, active users, top forum,
		// components. For example, basic_information "1", active_list "0" and data present give
		// the spacer plus the basic-info header only.
		if (circleInfomation!=null&&circleInfomation.size()>0&&basicInformation) {//社区头部信息
			CircleBasicInfomationDataView circleBasicInfomationDataView = new CircleBasicInfomationDataView(getActivity());
			circleBasicInfomationDataView.setData(circleInfomation);
			mLRecyclerViewAdapter.addHeaderView(circleBasicInfomationDataView.getRootView());
		}
		if (activeUser!=null&&activeUser.size()>0&&activeList) {//社区活跃
			ActiveUserDataView activeUserDataView = new ActiveUserDataView(getActivity());
			// The parsed object is changed in place: type and circle_id are added before it
			// reaches the data view.
			activeUser.put("type","show");
			activeUser.put("circle_id",this.getArguments().getString("circle_id"));
			activeUserDataView.setData(activeUser);
			mLRecyclerViewAdapter.addHeaderView(activeUserDataView.getRootView());
		}
		if (circleTopForum!=null&&circleTopForum.size()>0&&"1".equals(SafeJsonUtil.getString(circleIndexConfig,"top_forum"))) {//社区头部信息
			CircleInfoCoverDataView circleInfoCoverDataView = new CircleInfoCoverDataView(getActivity());
			// The cover size is read from the basic-information object, not from circleTopForum.
			circleInfoCoverDataView.setParams(SafeJsonUtil.getInteger(circleInfomation,"cover_pic_width"), SafeJsonUtil.getInteger(circleInfomation,"cover_pic_height") );
			circleInfoCoverDataView.setData(circleTopForum);
			mLRecyclerViewAdapter.addHeaderView(circleInfoCoverDataView.getRootView());
		}
		if (componentArray!=null&&componentArray.size()>0) {
			LinearLayout headerL=new LinearLayout(getContext());
			headerL.setOrientation(LinearLayout.VERTICAL);
			// The container is added as a header first and then filled by DataViewUtil, one
			// vertical stack for the whole component array.
			mLRecyclerViewAdapter.addHeaderView(headerL);
			headerL.removeAllViews();
			DataViewUtil.addView(headerL,componentArray);
		}

		recycleAdapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
			@Override
			public void onLoadSuccess(Task task, int pageNo) {
				mRecyclerView.refreshComplete(REQUEST_COUNT);
				// Example: a page of 7 items is fewer than 10, so load-more is switched off. A
				// full page of 10 leaves it on, even when no further items exist.
				if (task.getResult().getList().size() < REQUEST_COUNT) {
					mRecyclerView.setNoMore(true);
				}
			}
		});
		// Two spans, stacked vertically. GAP_HANDLING_NONE leaves items where they were laid out
		// instead of moving them to close gaps.
		StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
		layoutManager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
		layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
		mRecyclerView.setLayoutManager(layoutManager);
		// Pulling calls refresh() and reaching the footer calls next(). The success callback above
		// handles both paths.
		mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh() {
				recycleAdapter.refresh();
			}
		});

		mRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
			@Override
			public void onLoadMore() {
				recycleAdapter.next();
			}
		});
	}


	@Override
	public MagRecycleAdapter getRecycleAdapter() {
		return recycleAdapter;
	}
}
