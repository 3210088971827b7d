/*
 * Shows a CombPicItem's pictures in one of two layouts: up to two items side by side in the two
 * relative boxes, or three or more in the four-cell grid. bindView stores each shown picture's
 * bean as its view tag, and picClick reads that tag back to open the bean's link.
 */
package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.List;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.dataview.model.CombPicItem;

/**
 * A block of pictures: one or two side by side, or three and four in a grid of four. A tap on a
 * picture opens its item's link.
 */
public class CombPicDataView extends DataView<CombPicItem> {
    @BindView(R.id.comb_pic_item)
    View combPicItemV;
    @BindView(R.id.rl_first)
    RelativeLayout rlFirstV;
    @BindView(R.id.rl_second)
    RelativeLayout rlSeondV;
    @BindView(R.id.rl_first_pic)
    FrescoImageView rlFirstPic;
    @BindView(R.id.rl_second_pic)
    FrescoImageView rlSecondPic;
    @BindView(R.id.comb_pic_box)
    ViewGroup combPicBoxV;
    @BindView(R.id.firstPic)
    FrescoImageView firstPicV;
    @BindView(R.id.secondPic)
    FrescoImageView secondPicV;
    @BindView(R.id.thirdPic)
    FrescoImageView thirdPicV;
    @BindView(R.id.fourthPic)
    FrescoImageView forthPicV;

    public CombPicDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.item_comb_pic, null));
    }

    @Override
    public void bindView(CombPicItem item) {
        List<CombPicItem.ItemsBean> items = item.getItems();
        // A null item list counts as empty and hides the whole block.
        int count = items == null ? 0 : items.size();
        combPicItemV.setVisibility(count == 0 ? View.GONE : View.VISIBLE);
        // For example, two items show both side slots, while three items switch to the grid,
        // filling three cells and leaving the fourth invisible.
        boolean grid = count > 2;
        rlFirstV.setVisibility(!grid && count > 0 ? View.VISIBLE : View.GONE);
        rlSeondV.setVisibility(!grid && count > 1 ? View.VISIBLE : View.GONE);
        combPicBoxV.setVisibility(grid ? View.VISIBLE : View.GONE);
        // Only the first four items are shown in the grid and the first two side by side; items
        // past that are never read.
        FrescoImageView[] pics = grid ? new FrescoImageView[]{firstPicV, secondPicV, thirdPicV, forthPicV}
                : new FrescoImageView[]{rlFirstPic, rlSecondPic};
        for (int i = 0; i < pics.length; i++) {
            CombPicItem.ItemsBean bean = i < count ? items.get(i) : null;
            // INVISIBLE rather than GONE keeps an empty slot's space in the layout.
            pics[i].setVisibility(bean == null ? View.INVISIBLE : View.VISIBLE);
            // A null tag clears a bean left from an earlier bind, so an empty slot opens nothing.
            pics[i].setTag(bean);
            if (bean != null) {
                pics[i].loadView(bean.getPic(), R.color.image_def);
            }
        }
    }

    @OnClick({R.id.firstPic, R.id.secondPic, R.id.thirdPic, R.id.fourthPic, R.id.rl_first_pic, R.id.rl_second_pic})
    public void picClick(View view) {
        CombPicItem.ItemsBean bean = (CombPicItem.ItemsBean) view.getTag();
        // An empty slot carries no bean, so a tap on it is ignored.
        if (bean != null) {
            UrlScheme.toUrl(getContext(), bean.getLink());
        }
    }
}
