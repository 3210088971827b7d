/*
 * Popup that shows today's date and weekday, an advert loaded asynchronously, and the quick-post
 * entries from SiteConfig.post_config as a pager of grids. The date is set first and the ad is
 * requested next; then the entries are parsed, and a null parse returns before the pager, dots and
 * close animation are set up. Each page is a GridView backed by a CircleQuickPostAdapter given the
 * page index, item count and page size. Tapping an item waits for login, dismisses the popup and
 * opens the item's link.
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
import android.widget.TextView;

import butterknife.BindView;

import com.nineoldandroids.animation.ObjectAnimator;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.circle.adapter.CircleQuickPostAdapter;
import net.duohuo.magappx.circle.circle.model.CirclePostItem;
import net.duohuo.magappx.common.dataview.adapter.ViewPagerAdapter;
import net.duohuo.magappx.common.dataview.model.PicAd;
import net.duohuo.magappx.common.service.ConfigService;
import net.duohuo.magappx.common.view.PageDotView;
import net.duohuo.magappx.common.view.popup.MagBasePopWindow;
import net.duohuo.magappx.main.login.UserApi;

public class CircleQuickPostLandWindow extends MagBasePopWindow {
    @BindView(R.id.dots)
    PageDotView dotView;
    @BindView(R.id.viewpager)
    ViewPager mPager;
    @BindView(R.id.close)
    View closeV;

    @BindView(R.id.tv_time)
    TextView tvTimeV;
    @BindView(R.id.tv_week)
    TextView tvWeekV;

    @BindView(R.id.iv_advert)
    FrescoImageView ivAdvert;

    public CircleQuickPostLandWindow(Activity activity) {
        super(activity, R.layout.circle_post_landscape_pop_window);


        long time = System.currentTimeMillis();
        Date date = new Date(time);
        // Both patterns format with the default locale and time zone, and "EEEE" gives the full
        // weekday name.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日");
        tvTimeV.setText(simpleDateFormat.format(date));
        simpleDateFormat = new SimpleDateFormat("EEEE");
        tvWeekV.setText(simpleDateFormat.format(date));


        // Only the first ad and its first picture are used. Any exception while reading them, such
        // as an empty picture list, is caught and leaves the advert view unchanged.
        Ioc.get(ConfigService.class).loadAd("quick_publish_plug_in_ad", new Task<List<PicAd>>() {
            @Override
            public void onResult(List<PicAd> picAds) {
                if (picAds != null && picAds.size() > 0) {
                    try {
                        PicAd picAd = picAds.get(0);
                        ivAdvert.loadView(picAd.getPics().get(0).getUrl(), R.color.transparent);
                        ivAdvert.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The click opens the link of the ad captured above.
                                UrlScheme.toUrl(mActivity, picAd.getLink());
                            }
                        });
                    } catch (Exception e) {

                    }
                }

            }
        });

        final List<CirclePostItem> mDatas = SafeJsonUtil.parseList(Ioc.get(SiteConfig.class).post_config, CirclePostItem.class);
        if (mDatas == null) {
            return;
        }

        int itemHeight = IUtil.dip2px(mActivity, 80);
        int vp = IUtil.dip2px(mActivity, 5);
        // The local itemCount shadows the field: 2 rows × 4 gives 8 items per page, so 10 items
        // make ceil(10/8) = 2 pages.
        int itemCount = itemLine * this.itemCount;
        int pageCount = (int) Math.ceil(mDatas.size() * 1.0 / itemCount);//pageSize 每页个数

        ViewGroup.LayoutParams layoutParams = mPager.getLayoutParams();
        // The height is 2 × (80dp + 5dp) for the default two rows.
        layoutParams.height = itemLine * (itemHeight + vp);
        mPager.setLayoutParams(layoutParams);

        List<View> views = new ArrayList<View>();
        for (int i = 0; i < pageCount; i++) {
            GridView gv = new GridView(mActivity);
            // Only the first page animates in, along x.
            if (i == 0) {
                gv.setLayoutAnimation(getAnimationController("x"));
            }
            gv.setOverScrollMode(View.OVER_SCROLL_NEVER);
            views.add(gv);
            gv.setPadding(0, vp, 0, vp);
            if (itemLine == 1) {
                gv.setNumColumns(this.itemCount);
            } else {
                // Here itemCount / 2 is 8 / 2 = 4 columns.
                gv.setNumColumns(itemCount / 2);
            }
            gv.setSelector(new ColorDrawable(Color.TRANSPARENT));
            // Full pages get 8 items and the last page gets the remainder: 10 items split into 8
            // and 2, while 16 split into 8 and 8.
            int count = mDatas.size() > (i + 1) * itemCount ? itemCount : mDatas.size() - i * itemCount;

            final CircleQuickPostAdapter<CirclePostItem> adapter = new CircleQuickPostAdapter<CirclePostItem>(mActivity, mDatas, i, count, itemCount) {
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
        // The dots show only when there is more than one page.
        dotView.setVisibility(pageCount > 1 ? View.VISIBLE : View.GONE);

        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(closeV, "rotation", -90, 0);
        objectAnimator.setDuration(300);
        objectAnimator.start();
    }

    /**
     * These initializers run after super(...) returns and before the rest of the constructor, so
     * both values are set when the constructor reads them. With itemLine at 2, the one-row column
     * branch is not taken.
     */
    int itemLine = 2;
    int itemCount = 4;

}
