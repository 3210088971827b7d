/*
 * Shows up to four recommended items as a grid of picture tiles, with an optional title, a more
 * link and a top spacer. The constructor inflates the layout, calls setView, then sets each
 * picture's height from the screen width. bindView shows or hides the four tiles by item count,
 * fills each shown tile from its item and points the tile's click at the item's link. Tile content
 * is read by child position, so each tile layout must hold the picture at index 0, the count label
 * at 1 and the title at 2.
 */
package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.List;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.BrowseRecords;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.dataview.model.FourPalacesBean;
import net.duohuo.magappx.common.util.PicSetUitl;
import net.duohuo.magappx.common.util.TextFaceUtil;

public class FourPalacesDataView extends DataView<FourPalacesBean> {


    @BindView(R.id.item1)
    RelativeLayout firstlayoutV;
    @BindView(R.id.item2)
    RelativeLayout secondlayoutV;
    @BindView(R.id.item3)
    RelativeLayout thirdlayoutV;
    @BindView(R.id.item4)
    RelativeLayout forthlayoutV;
    @BindView(R.id.pic1)
    FrescoImageView firstPicV;
    @BindView(R.id.pic2)
    FrescoImageView secondPicV;
    @BindView(R.id.pic3)
    FrescoImageView thirdPicV;
    @BindView(R.id.pic4)
    FrescoImageView forthPicV;
    @BindView(net.duohuo.core.R.id.title)
    TextView titleV;
    @BindView(R.id.more)
    View moreV;
    /**
     * Half the usable screen width in pixels, and the matching height at a 294:212 width-to-height
     * ratio; set once and applied to every tile.
     */
    int picWidth;
    int picHeight;
    /**
     * Tile containers in display order, so layouts[i] shows item i.
     */
    RelativeLayout[] layouts;
    private TopBlankDataView topBlankDataView;

    public FourPalacesDataView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dataview_recommend_fourpalaces, null);
        // Example: a 1080 px display with dip2px(27) of 81 gives (1080 - 81) / 2 = 499 px wide,
        // then 499 * 212 / 294 ≈ 359.8, cast down to 359 px high.
        picWidth = (IUtil.getDisplayWidth() - IUtil.dip2px(context, 27)) / 2;
        picHeight = (int) (picWidth * 212.0f / 294.0f);
        // The picture fields are first read right after setView, so it has to run before the
        // height changes below.
        this.setView(view);
        // Only the height is changed; the cast requires each picture's parent to be a
        // RelativeLayout.
        RelativeLayout.LayoutParams firstParams = (RelativeLayout.LayoutParams) firstPicV.getLayoutParams();
        firstParams.height = picHeight;
        firstPicV.setLayoutParams(firstParams);

        RelativeLayout.LayoutParams secondParams = (RelativeLayout.LayoutParams) secondPicV.getLayoutParams();
        secondParams.height = picHeight;
        secondPicV.setLayoutParams(secondParams);

        RelativeLayout.LayoutParams thirdParams = (RelativeLayout.LayoutParams) thirdPicV.getLayoutParams();
        thirdParams.height = picHeight;
        thirdPicV.setLayoutParams(thirdParams);

        RelativeLayout.LayoutParams fourthParams = (RelativeLayout.LayoutParams) forthPicV.getLayoutParams();
        fourthParams.height = picHeight;
        forthPicV.setLayoutParams(fourthParams);
        layouts = new RelativeLayout[]{firstlayoutV, secondlayoutV, thirdlayoutV, forthlayoutV};
        // The top spacer is driven by its own data view, which bindView feeds.
        topBlankDataView = new TopBlankDataView(context, view.findViewById(R.id.top_blank));
    }

    @Override
    public void bindView(FourPalacesBean fourPalacesBean) {
        // top_blank is passed on as a String, converted by string concatenation.
        topBlankDataView.setData(fourPalacesBean.getTop_blank() + "");
        if (fourPalacesBean.isTitle_show()) {
            titleV.setText(fourPalacesBean.getTitle());
            titleV.setVisibility(View.VISIBLE);
        } else {
            titleV.setVisibility(View.GONE);
        }
        moreV.setVisibility(fourPalacesBean.isMore_show() ? View.VISIBLE : View.GONE);
        int itemCount = fourPalacesBean.getItems().size();
        // All four tiles start hidden so tiles from an earlier bind of a reused view do not
        // linger.
        firstlayoutV.setVisibility(View.GONE);
        secondlayoutV.setVisibility(View.GONE);
        thirdlayoutV.setVisibility(View.GONE);
        forthlayoutV.setVisibility(View.GONE);
        // With one or three items the next tile is INVISIBLE rather than GONE, so it still holds
        // its space in the row. Four or more items show all four tiles, and zero items leave all
        // of them hidden.
        if (itemCount == 1) {
            firstlayoutV.setVisibility(View.VISIBLE);
            secondlayoutV.setVisibility(View.INVISIBLE);
        } else if (itemCount == 2) {
            firstlayoutV.setVisibility(View.VISIBLE);
            secondlayoutV.setVisibility(View.VISIBLE);
        } else if (itemCount == 3) {
            firstlayoutV.setVisibility(View.VISIBLE);
            secondlayoutV.setVisibility(View.VISIBLE);
            thirdlayoutV.setVisibility(View.VISIBLE);
            forthlayoutV.setVisibility(View.INVISIBLE);
        } else if (itemCount > 0) {
            firstlayoutV.setVisibility(View.VISIBLE);
            secondlayoutV.setVisibility(View.VISIBLE);
            thirdlayoutV.setVisibility(View.VISIBLE);
            forthlayoutV.setVisibility(View.VISIBLE);
        }

        // Only the first four items are shown: with 6 items the loop stops at index 3, and items 4
        // and 5 are never read.
        for (int i = 0; i < 4; i++) {
            if (itemCount > i) {
                RelativeLayout layout = layouts[i];
                final FourPalacesBean.ItemsBean itemBean = fourPalacesBean.getItems().get(i);
                // Each bound item reports with true; the click handler below reports with false.
                itemBean.uploadUmengEvent(true);
                TextView title = (TextView) layout.getChildAt(2);
                // The override touch listener handles touches on the links that parseTopicLink
                // puts into the title text.
                title.setOnTouchListener(new LinearRecommendDataView.LinkMovementMethodOverride());
                title.setText(TextFaceUtil.parseTopicLink(itemBean.getTitle()));
                final List<FourPalacesBean.ItemsBean.PicsArrBean> pics_arr = itemBean.getPics_arr();
                FrescoImageView frescoImageView = (FrescoImageView) layout.getChildAt(0);
                PicSetUitl.assemblyPicWithRadius(frescoImageView);
                frescoImageView.setWidthAndHeight(picWidth, picHeight);
                // The tile loads the first picture's URL, passed through API.fixUrl, with
                // image_def as the placeholder.
                frescoImageView.loadView(API.fixUrl(itemBean.getPics_arr().get(0).getUrl()), R.color.image_def);
                TextView picNum = (TextView) layout.getChildAt(1);
                // The count label shows only for two or more pictures; for example, 3 pictures
                // gives "3图". A null or one-picture list hides it.
                if (pics_arr != null && pics_arr.size() > 1) {
                    picNum.setVisibility(View.VISIBLE);
                    picNum.setText(pics_arr.size() + "图");
                } else {
                    picNum.setVisibility(View.GONE);
                }
                // Setting the listener on every bind replaces the one from the last bind, so a
                // reused tile does not open a stale item. The handler records the visit, reports
                // the click, then opens the link.
                layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        BrowseRecords.browseRecords(itemBean.getTitle(), itemBean.getLink());
                        itemBean.uploadUmengEvent(false);
                        UrlScheme.toUrl(getContext(), itemBean.getLink());
                    }
                });
            }
        }
    }

    @OnClick(R.id.more)
    public void toMore(View view) {
        // TextUtils.isEmpty covers both null and empty, so a missing more_link makes the tap do
        // nothing.
        if (!TextUtils.isEmpty(getData().getMore_link())) {
            UrlScheme.toUrl(getContext(), getData().getMore_link());
        }

    }
}
