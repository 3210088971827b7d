/*
 * Shows up to two icon entries side by side, each with an icon, a title and a description, under a
 * title/more header and a top spacer. bindView fills the left and right slots from items 0 and 1,
 * and the left and right click handlers open those same items' links, so slot order must match
 * list order. isEmpty is the shared guard for binding and for both clicks.
 */
package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.dataview.model.IconTextItem;
import net.duohuo.magappx.common.dataview.model.TitleMoreItem;

public class IconTextDataView extends DataView<IconTextItem> {

    @BindView(R.id.box)
    View boxV;
    /**
     * Index 0 is the left slot and index 1 the right, matching item order; contents and dess
     * follow the same order.
     */
    @BindViews({R.id.icon_left, R.id.icon_right})
    FrescoImageView[] icons;
    @BindViews({R.id.content_left, R.id.content_right})
    TextView[] contents;
    @BindViews({R.id.des_left, R.id.des_right})
    TextView[] dess;
    /**
     * Icon side length, 36dp in pixels, used as both width and height.
     */
    int width;
    int radius;
    TitleMoreDataView titleMoreDataView;
    private TopBlankDataView topBlankDataView;


    public IconTextDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.icon_text_item, null));
        getRootView().setVisibility(View.VISIBLE);
        width = IUtil.dip2px(context, 36);
        radius = IUtil.dip2px(context, 5);
        // Both helpers take subviews of the inflated layout, so setView has to run first.
        topBlankDataView = new TopBlankDataView(context, getRootView().findViewById(R.id.top_blank));
        titleMoreDataView = new TitleMoreDataView(context, getRootView().findViewById(R.id.title_more_box));

    }

    @OnClick({R.id.left_box})
    public void leftBoxClick(View view) {
        // isEmpty makes sure the list has an entry at index 0. A null entry still calls toUrl,
        // with a null link.
        if (isEmpty(getData())) {
            return;
        }
        IconTextItem.ItemsBean item = getData().getItems().get(0);
        String link = item == null ? null : item.getLink();
        if (item != null) {
            item.uploadUmengEvent(false);
        }
        UrlScheme.toUrl(context, link);
    }

    @OnClick({R.id.right_box})
    public void rightBoxClick(View view) {
        // Index 1 needs at least two entries in the list; with one, the right slot does nothing.
        if (isEmpty(getData()) || getData().getItems().size() < 2) {
            return;
        }
        IconTextItem.ItemsBean item = getData().getItems().get(1);
        String link = item == null ? null : item.getLink();
        if (item != null) {
            item.uploadUmengEvent(false);
        }
        UrlScheme.toUrl(context, link);
    }

    @Override
    public void bindView(IconTextItem data) {
        // isEmpty overrides this, hiding the box even when show is true if there are no items.
        boxV.setVisibility(data.isShow() ? View.VISIBLE : View.GONE);
        if (isEmpty(data)) {
            boxV.setVisibility(View.GONE);
            return;
        }

        // The spacer and header are set only when there are items; an empty list leaves them as
        // they were last bound.
        topBlankDataView.setData(data.getTop_blank());

        titleMoreDataView.setData(new TitleMoreItem(data.getTitle(), data.getMore_link(), data.isMore_show(), data.isTitle_show(), false));
        int len = data.getItems().size();
        // Caps the loop at two slots: 5 items give len 2, while 1 item gives len 1 and leaves the
        // right slot's content from any earlier bind.
        len = len > 2 ? 2 : data.getItems().size();
        for (int i = 0; i < len; i++) {
            IconTextItem.ItemsBean itemsBean = data.getItems().get(i);
            // A null entry is skipped, so its slot keeps the icon and text from an earlier bind.
            if (itemsBean == null) {
                continue;
            }
            // Bound entries report with true; the click handlers report with false.
            itemsBean.uploadUmengEvent(true);
            icons[i].setWidthAndHeight(width, width);
            icons[i].loadView(itemsBean.getPic(), R.color.image_def);
            contents[i].setText(itemsBean.getTitle());
            dess[i].setText(itemsBean.getDes());
        }
    }

    /**
     * Returns true when data is null or has no items.
     */
    public boolean isEmpty(IconTextItem data) {
        if (data == null || data.getItems() == null || data.getItems().isEmpty()) {
            return true;
        }
        return false;
    }
}
