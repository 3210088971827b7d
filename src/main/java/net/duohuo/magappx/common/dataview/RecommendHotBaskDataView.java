/*
 * Shows a horizontally scrolling strip of content cards under a title row with top and bottom
 * spacers. Each card shows the author's name, a thumbnail, a play icon when the item has a video
 * url, and an applaud button. bindView fills the header helpers, creates the list adapter on the
 * first bind that has items, and only swaps the adapter's data on later binds. Tapping a card
 * records a browse entry, reports an event and opens the item's link. A single applaud listener
 * serves every card and finds its item through the position stored as the button's tag, reading it
 * from getData() when the tap is handled.
 */
package net.duohuo.magappx.common.dataview;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.BrowseRecords;
import net.duohuo.magappx.MajiaApplication;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.dataview.model.RecommendHotBaskItem;
import net.duohuo.magappx.common.dataview.model.TitleMoreItem;
import net.duohuo.magappx.common.recyclerbase.MultiItemTypeAdapter;
import net.duohuo.magappx.common.recyclerbase.RecyclerCommonAdapter;
import net.duohuo.magappx.common.recyclerbase.RecyclerViewHolder;
import net.duohuo.magappx.common.util.PicSetUitl;
import net.duohuo.magappx.common.util.ShapeUtil;
import net.duohuo.magappx.main.login.UserApi;

public class RecommendHotBaskDataView extends DataView<RecommendHotBaskItem> {
    @BindView(R.id.recyclerview)
            RecyclerView mRecyclerview;
    private TopBlankDataView topBlankDataView;
    private TitleMoreDataView titleMoreDataView;
    private BottomBlankDataView bottomBlankDataView;
    private RecyclerCommonAdapter recyclerCommonAdapter;
    /**
     * radius and width are pixel sizes from 5dp and 80dp, computed once; width is used for both
     * sides of each thumbnail.
     */
    private int radius;
    private int width;

    public RecommendHotBaskDataView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.common_recyclerview, null);
        // setView runs before mRecyclerview is used below; the field is annotated for binding and
        // is not assigned anywhere in this class.
        setView(view);
        topBlankDataView = new TopBlankDataView(context, view.findViewById(R.id.top_blank));
        titleMoreDataView = new TitleMoreDataView(context, view.findViewById(R.id.title_more_box));
        bottomBlankDataView = new BottomBlankDataView(context, view.findViewById(R.id.bottom_blank));

        radius = IUtil.dip2px(context, 5);
        width = IUtil.dip2px(context, 80);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerview.setLayoutManager(linearLayoutManager);
    }

    @Override
    public void bindView(final RecommendHotBaskItem recommendHotBaskItem) {
        topBlankDataView.setData(recommendHotBaskItem.getTop_blank());
        // The bottom spacer is set to "2" only when there is an adapter whose wrap layout id is 0;
        // otherwise it keeps its earlier state.
        if(getAdapter() != null && getAdapter().getWrapLayoutId() == 0) {
            bottomBlankDataView.setData("2");
        }
        titleMoreDataView.setData(new TitleMoreItem(recommendHotBaskItem.getTitle(), recommendHotBaskItem.getMore_link(),
                recommendHotBaskItem.isMore_show(), recommendHotBaskItem.isTitle_show(), false));
        // With null or empty items the method returns after the header is filled, so the strip
        // keeps the adapter and data of any earlier bind.
        if (recommendHotBaskItem.getItems() == null || recommendHotBaskItem.getItems().isEmpty()) {
            return;
        }
        // The first bind with items builds the adapter over that list. Later binds replace its
        // list with setmDatas and refresh every cell.
        if (recyclerCommonAdapter == null) {

            recyclerCommonAdapter = new RecyclerCommonAdapter<RecommendHotBaskItem.ItemsBean>(context, R.layout.item_recommend_hot_bask, recommendHotBaskItem.getItems()) {

                @Override
                protected void convert(RecyclerViewHolder holder, RecommendHotBaskItem.ItemsBean item, int position) {
                    // uploadUmengEvent(true) runs each time a cell is bound, so a cell scrolled
                    // back into view calls it again.
                    item.uploadUmengEvent(true);
                    holder.setText(R.id.name, item.getUser().getName());
                    holder.setVisible(R.id.icon_play, !TextUtils.isEmpty(item.getVideo_url()));
                    // Every button shares zanClick, and the position tag set next is what tells it
                    // which item was tapped.
                    holder.setOnClickListener(R.id.zan, zanClick);
                    holder.setTag(R.id.zan, position);
                    holder.setImageResource(R.id.zan, item.isIs_applaud() ? R.drawable.recommend_zan_f : R.drawable.recommend_zan_n);
                    // An item without pictures has no thumbnail url.
                    String url = item.getPics_arr().isEmpty() ? null : item.getPics_arr().get(0).getTburl();
                    // Without a thumbnail url the picture, the gif tag and the shadow are not
                    // touched for this cell.
                    if (TextUtils.isEmpty(url)) {
                        return;
                    }
                    holder.loadView(R.id.pic, url, R.color.image_def, radius, width, width);
                    // The gif tag shows when the url contains ".gif" in any letter case, for
                    // example "A.GIF?x=1".
                    holder.setVisible(R.id.tag, url.toLowerCase().contains(".gif"));
                    PicSetUitl.assemblyPicWithRadius((FrescoImageView) holder.getView(R.id.pic));
                    ShapeUtil.shapeRectShadow(holder.getView(R.id.shadow_bottom), "#ffffff", "#ffffff", MajiaApplication.assemblyRadius, GradientDrawable.Orientation.BOTTOM_TOP);
                }

            };
            mRecyclerview.setAdapter(recyclerCommonAdapter);
        } else {
            recyclerCommonAdapter.setmDatas(recommendHotBaskItem.getItems());
            recyclerCommonAdapter.notifyDataSetChanged();
        }

        // The listener is replaced on each bind and captures this bind's item, so position indexes
        // that item's list.
        recyclerCommonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The first label is recorded when the item has no video url, the second when it
                // has one.
                BrowseRecords.browseRecords(TextUtils.isEmpty(recommendHotBaskItem.getItems().get(position).getVideo_url()) ? "[图片]" : "[视频]", recommendHotBaskItem.getItems().get(position).getLink());
                recommendHotBaskItem.getItems().get(position).uploadUmengEvent(false);
                UrlScheme.toUrl(context, recommendHotBaskItem.getItems().get(position).getLink());
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long clicks unhandled.
                return false;
            }
        });
    }

    View.OnClickListener zanClick = new View.OnClickListener() {
        @Override
        public void onClick(final View v) {
            // context is cast to Activity, so it must be an Activity or this throws
            // ClassCastException; the work runs in the callback's onLogin.
            UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
                @Override
                public void onLogin() {
                    int position = (int) v.getTag();
                    final RecommendHotBaskItem.ItemsBean bean = getData().getItems().get(position);
                    // Nothing happens when the adapter is not yet built or when the item is
                    // already applauded.
                    if (recyclerCommonAdapter != null && !bean.isIs_applaud()) {
                        // The flag is set to true before the request is chosen, so the add-applaud
                        // url is the one posted. The cell refreshes before any response, and again
                        // without the applause when the server refuses it.
                        bean.setIs_applaud(!bean.isIs_applaud());
                        recyclerCommonAdapter.notifyItemChanged(position);
                        Net request = !bean.isIs_applaud() ? Net.url("https://app.site.example/mag/circle/v1/show/contentCancelApplaud") : Net.url("https://app.site.example/mag/circle/v1/show/contentAddApplaud");
                        request.param("content_id", bean.getId());
                        // The request runs without a progress indicator, so the button only shows
                        // the change made above.
                        request.showProgress(false);
                        request.post(new Task<Result>() {
                            @Override
                            public void onResult(Result ret) {
                                // On success nothing more is needed, since the flag is already
                                // true.
                                if (!ret.success()) {
                                    bean.setIs_applaud(false);
                                    recyclerCommonAdapter.notifyItemChanged(position);
                                }
                            }
                        });

                    }
                }
            });
        }
    };
}
