/*
 * Shows up to three topics under a title row with top and bottom spacers, plus a link to more
 * topics. Each topic appears as a cover image and its name framed by "#" marks. bindView clears
 * the unused slots, then fills the header and the slots from the item list, storing each topic
 * bean as the tag of its text view. topicClick reads that tag to report an event and open the
 * topic's link. topicMoreClick opens the topic recommendation list for the circle ids of the
 * current data.
 */
package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindViews;
import butterknife.OnClick;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.dataview.model.RecommendTopicItem;
import net.duohuo.magappx.common.dataview.model.TitleMoreItem;

public class RecommendTopicGridDataView extends DataView<RecommendTopicItem> {
    @BindViews({R.id.topic1, R.id.topic2, R.id.topic3})
            TextView[] topicVs;
    @BindViews({R.id.topic1_img, R.id.topic2_img, R.id.topic3_img})
            FrescoImageView[] topicImgVs;
    /**
     * The default of 50 is replaced in the constructor by 25dp in pixels, which sets both sides of
     * each cover image.
     */
    private int width = 50;
    private TopBlankDataView topBlankDataView;
    private TitleMoreDataView titleMoreDataView;
    private BottomBlankDataView bottomBlankDataView;

    public RecommendTopicGridDataView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.item_recommend_topic_grid, null);
        setView(view);
        topBlankDataView = new TopBlankDataView(context, view.findViewById(R.id.top_blank));
        titleMoreDataView = new TitleMoreDataView(context, view.findViewById(R.id.title_more_box));
        bottomBlankDataView = new BottomBlankDataView(context, view.findViewById(R.id.bottom_blank));

        this.width = IUtil.dip2px(context, 25);
    }

    @Override
    public void bindView(RecommendTopicItem recommendTopicItem) {
        // Slots past the item count are emptied, so a reused view shows and opens no topic of
        // earlier data.
        int count = recommendTopicItem.getItems() == null ? 0 : recommendTopicItem.getItems().size();
        // For example, with one item slots 1 and 2 are cleared; with three or more items this loop
        // does not run.
        for (int i = count; i < topicVs.length; i++) {
            topicImgVs[i].loadView(null, R.color.white);
            topicVs[i].setText("");
            topicVs[i].setTag(null);
        }
        // Null or empty items leave the header and the spacers unchanged.
        if (recommendTopicItem.getItems() == null || recommendTopicItem.getItems().isEmpty()) {
            return;
        }
        topBlankDataView.setData(recommendTopicItem.getTop_blank());
        // The bottom spacer is set to "2" only when the adapter's wrap layout id is 0.
        if(getAdapter() != null && getAdapter().getWrapLayoutId() == 0) {
            bottomBlankDataView.setData("2");
        }
        titleMoreDataView.setData(new TitleMoreItem(recommendTopicItem.getTitle(), recommendTopicItem.getMore_link(),
                recommendTopicItem.isMore_show(), recommendTopicItem.isTitle_show(),  false));
        // Only the first three items are shown. Slots past the item count stay empty.
        for (int i = 0; i < recommendTopicItem.getItems().size() && i < topicVs.length; i++) {
            recommendTopicItem.getItems().get(i).uploadUmengEvent(true);
            // The size is set again on each bind, before the image loads.
            topicImgVs[i].setWidthAndHeight(width, width);
            topicImgVs[i].loadView(recommendTopicItem.getItems().get(i).getCover_pic_url(), R.color.white);
            // A topic named Travel shows as "#Travel#".
            topicVs[i].setText("#" + recommendTopicItem.getItems().get(i).getName() + "#");
            // The tag goes on the text view, because that is the view passed to topicClick when
            // the slot is tapped.
            topicVs[i].setTag(recommendTopicItem.getItems().get(i));
        }
    }

    @OnClick({R.id.topic1, R.id.topic2, R.id.topic3})
    public void topicClick(View view) {
        // The tag is set only in bindView; a slot with no topic has none and opens nothing.
        RecommendTopicItem.ItemsBean itemsBean = (RecommendTopicItem.ItemsBean) view.getTag();
        if (itemsBean == null) {
            return;
        }
        itemsBean.uploadUmengEvent(false);
        UrlScheme.toUrl(context, itemsBean.getLink());
    }


    @OnClick({R.id.topic_more})
    public void topicMoreClick() {
        // The circle ids come from the data of the latest bind.
        UrlSchemeProxy.topicrecommendlist(context).circleId(getData().getCircle_ids()).go();
    }
}
