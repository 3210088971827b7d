/*
 * Popup that lays out the quick-post entries parsed from SiteConfig.post_config as a paged grid. A
 * null parse returns early, leaving the pager unset. Otherwise the items are split into pages of
 * four (one row) or eight (two rows), each a GridView backed by a CircleQuickPostAdapter given the
 * page index, item count and page size. Pager height follows the row count, and dots appear only
 * with more than one page. Tapping an item waits for login, dismisses the popup and opens the
 * item's link, while the close button rotates into place.
 */
package net.duohuo.magappx.circle.circle.popup;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;

import butterknife.BindView;

import com.nineoldandroids.animation.ObjectAnimator;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.circle.adapter.CircleQuickPostAdapter;
import net.duohuo.magappx.circle.circle.model.CirclePostItem;
import net.duohuo.magappx.common.dataview.adapter.ViewPagerAdapter;
import net.duohuo.magappx.common.view.PageDotView;
import net.duohuo.magappx.common.view.popup.MagBasePopWindow;
import net.duohuo.magappx.main.login.UserApi;

public class CircleQuickPostLandHalfWindow extends MagBasePopWindow {
    @BindView(R.id.dots)
    PageDotView dotView;
    @BindView(R.id.viewpager)
    ViewPager mPager;
    @BindView(R.id.close)
    View closeV;
    public CircleQuickPostLandHalfWindow(Activity activity) {
        super(activity, R.layout.circle_post_land_half_pop_window);
        final List<CirclePostItem> mDatas = SafeJsonUtil.parseList(Ioc.get(SiteConfig.class).post_config, CirclePostItem.class);
        if (mDatas == null) {
            return;
        }

        int itemHeight = IUtil.dip2px(mActivity, 80);
        int vp = IUtil.dip2px(mActivity, 5);
        int line = mDatas.size() > itemCount ? 2 : 1;//多行时每页8个 一行4个
        int pageSize = line * itemCount;
        int pageCount = (int) Math.ceil(mDatas.size() * 1.0 / pageSize);//pageSize 每页个数

        ViewGroup.LayoutParams layoutParams = mPager.getLayoutParams();
        // Each row takes 80dp plus 5dp, so two rows make the pager 170dp tall in pixels.
        layoutParams.height = (itemHeight + vp) * line;
        mPager.setLayoutParams(layoutParams);

        List<View> views = new ArrayList<View>();
        for (int i = 0; i < pageCount; i++) {
            GridView gv = new GridView(mActivity);
            gv.setOverScrollMode(View.OVER_SCROLL_NEVER);
            // Only the first page gets the layout animation, along y.
            if (i == 0) {
                gv.setLayoutAnimation(getAnimationController("y"));
            }
            views.add(gv);
            gv.setPadding(0, vp, 0, vp);
            if (line == 1) {
                gv.setNumColumns(itemCount);
            } else {
                // With two rows, pageSize / 2 equals itemCount, giving four columns.
                gv.setNumColumns(pageSize / 2);
            }
            gv.setSelector(new ColorDrawable(Color.TRANSPARENT));
            // Full pages get pageSize items and the last page gets the remainder: with 10 items
            // and pageSize 8, page 0 gets 8 and page 1 gets 2.
            int count = mDatas.size() > (i + 1) * pageSize ? pageSize : mDatas.size() - i * pageSize;

            final CircleQuickPostAdapter<CirclePostItem> adapter = new CircleQuickPostAdapter<CirclePostItem>(mActivity, mDatas, i, count, pageSize) {
                @Override
                protected void convert(ViewHolder viewHolder, CirclePostItem item, int position) {
                    viewHolder.tv.setText(item.getName());
                    viewHolder.iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    viewHolder.iv.loadView(item.getIconUrl(), R.color.image_def);
                }
            };
            gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                    UserApi.afterLogin(mActivity, new UserApi.LoginCallBack() {

                        @Override
                        public void onLogin() {
                            dismiss();
                            // The item is read from this page's adapter by the grid position; a
                            // null result dismisses without opening anything.
                            CirclePostItem circlePostItem = adapter.getItem(position);
                            if (circlePostItem != null) {
                                UrlScheme.toUrl(mActivity, circlePostItem.getLink());
                            }
                        }
                    });

                }
            });
            gv.setAdapter(adapter);
        }

        mPager.setAdapter(new ViewPagerAdapter(views));
        dotView.setDotSize(IUtil.dip2px(mActivity, 1));
        dotView.setCheckBg(R.drawable.dot_selected,R.drawable.dot_normal);
        dotView.bindPageView(mPager, pageCount);
        // With zero or one page the dots are hidden.
        dotView.setVisibility(pageCount > 1 ? View.VISIBLE : View.GONE);

        // The close icon turns from -90 to 0 degrees over 300 ms.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(closeV, "rotation", -90, 0);
        objectAnimator.setDuration(300);
        objectAnimator.start();
    }
    /**
     * This initializer runs right after the super constructor returns and before the rest of the
     * constructor body, so itemCount is already 4 when the constructor reads it.
     */
    int itemCount=4;
}
