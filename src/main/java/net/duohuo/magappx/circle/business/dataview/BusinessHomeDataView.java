/*
 * Binds a BusinessHome to the merchant header. The view comes either from its own inflated layout
 * or from a view the caller passes in. bindView fills every part, clearing each dynamic container
 * first so that a rebind does not duplicate children. The like and follow toggles change the local
 * data and redraw only inside the Runnable handed to post. Every click handler reads getData, so
 * setData must have run first. The handlers cast context to Activity where login is required.
 */
package net.duohuo.magappx.circle.business.dataview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.MagBizWebView;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.business.model.AllMerchantBean;
import net.duohuo.magappx.circle.business.model.BusinessHome;
import net.duohuo.magappx.common.activity.PhotoPagerActivity;
import net.duohuo.magappx.common.view.FlowLayout;
import net.duohuo.magappx.main.login.UserApi;

/**
 * A merchant's business home: shop picture, name, level, likes, hours, coupons, pictures, phone,
 * shops and tags, the follow button, the take-away shop with its score and prices, and the page
 * of its details. Each part opens or does what it names.
 */
public class BusinessHomeDataView extends DataView<BusinessHome> {
    /**
     * The endpoint for liking a merchant, built on API.basePre.
     */
    static final String LIKE = API.basePre + "mag/user/v1/Merchant/businessLike";
    ViewGroup layoutV;
    MagBizWebView bottomWebView;
    FrescoImageView picV;
    TextView storeName;
    FrescoImageView leavPic;
    ImageView likePic;
    TextView clickCount;
    TextView shopTime;
    LinearLayout youhuiView;
    LinearLayout youhuiCardView;
    LinearLayout pivView;
    TextView phoneTextView;
    TextView titleText;
    TextView contentV;
    TextView shopCount;
    View bottomView;
    View shopCircle;
    TextView attentionTextV;
    ImageView attentionImg;
    FlowLayout topicFlowLayoutV;
    View bgView;
    View scrollView;
    View paddingView;
    View businessShopV;
    FrescoImageView shopImg;
    TextView shopName;
    TextView scoreV;
    TextView startingPrice;
    TextView distributionPrice;
    View discountView;
    ViewGroup shopView;
    ViewGroup errorView;
    /**
     * Star icons; each one is lit or dimmed from the rounded score.
     */
    ImageView[] scoreImgs;
    /**
     * Label chips, matched by index to home.labels.
     */
    TextView[] labels;

    public BusinessHomeDataView(Context context) {
        // Inflates the layout with no parent, so the caller attaches the root itself, as a list
        // header for example.
        this(context, LayoutInflater.from(context).inflate(R.layout.business_home_view, null));
    }

    public BusinessHomeDataView(Context context, View view) {
        super(context, view);
    }

    @Override
    public void bindView(BusinessHome home) {
        picV.loadView(home.pic, R.color.image_def);
        storeName.setText(home.name);
        leavPic.loadView(home.levelPic, R.color.transparent);
        bindLike();
        shopTime.setText(home.shopTime);
        // The coupon block is hidden when the list is null or empty, and gets one plain TextView
        // per coupon.
        youhuiView.setVisibility(home.coupons == null || home.coupons.isEmpty() ? View.GONE : View.VISIBLE);
        youhuiCardView.removeAllViews();
        for (int i = 0; home.coupons != null && i < home.coupons.size(); i++) {
            TextView couponV = new TextView(context);
            couponV.setText(home.coupons.get(i));
            youhuiCardView.addView(couponV);
        }
        pivView.removeAllViews();
        // Thumbnails are 80dp squares, converted to pixels for this screen.
        int size = IUtil.dip2px(context, 80);
        // At most four pictures are shown: six pictures give four thumbnails, and null gives none.
        for (int i = 0; home.pics != null && i < home.pics.size() && i < 4; i++) {
            FrescoImageView photoV = new FrescoImageView(context);
            photoV.loadView(home.pics.get(i).getUrl(), R.color.image_def);
            pivView.addView(photoV, new LinearLayout.LayoutParams(size, size));
        }
        // The placeholder shows only when no thumbnail was added.
        errorView.setVisibility(pivView.getChildCount() == 0 ? View.VISIBLE : View.GONE);
        phoneTextView.setText(home.phone);
        titleText.setText(home.title);
        contentV.setText(home.content);
        // The count is shown with a fixed text suffix.
        shopCount.setText(home.shopCount + "家门店");
        bindAttention();
        topicFlowLayoutV.removeAllViews();
        for (int i = 0; home.tags != null && i < home.tags.size(); i++) {
            AllMerchantBean.Tags tag = home.tags.get(i);
            TextView tagV = (TextView) LayoutInflater.from(context).inflate(R.layout.text_merchant, null);
            tagV.setText(tag.getName());
            // An empty colour keeps the layout's colour. Any other value goes to Color.parseColor,
            // which accepts forms such as "#RRGGBB" and throws on text it cannot parse.
            if (!TextUtils.isEmpty(tag.getColor())) {
                tagV.setTextColor(Color.parseColor(tag.getColor()));
            }
            topicFlowLayoutV.addView(tagV);
        }
        // The shop block is hidden when shopName is empty, but its fields below are still filled.
        shopView.setVisibility(TextUtils.isEmpty(home.shopName) ? View.GONE : View.VISIBLE);
        shopImg.loadView(home.shopPic, R.color.image_def);
        shopName.setText(home.shopName);
        scoreV.setText(String.valueOf(home.score));
        for (int i = 0; i < scoreImgs.length; i++) {
            // A star lights when its index is below the rounded score: 3.6 rounds to 4 and lights
            // four stars, 3.4 rounds to 3 and lights three.
            scoreImgs[i].setImageResource(i < Math.round(home.score) ? R.drawable.circle_star_on : R.drawable.circle_star);
        }
        startingPrice.setText("起送 " + home.startingPrice);
        distributionPrice.setText("配送 " + home.distributionPrice);
        discountView.setVisibility(home.discount ? View.VISIBLE : View.GONE);
        for (int i = 0; i < labels.length; i++) {
            // A label shows only if home.labels has that index set to true. With {true, false} and
            // three label views, only the first shows; a null array hides them all.
            labels[i].setVisibility(home.labels != null && i < home.labels.length && home.labels[i] ? View.VISIBLE : View.GONE);
        }
        // With no detailUrl the web view is left untouched, so it keeps any page loaded earlier.
        if (!TextUtils.isEmpty(home.detailUrl)) {
            bottomWebView.loadUrl(API.fixUrl(home.detailUrl));
        }
    }

    /**
     * Redraws from the current data; it runs from bindView and again after each successful like
     * toggle.
     */
    void bindLike() {
        likePic.setImageResource(getData().isLike ? R.drawable.circle_zan_on : R.drawable.circle_zan);
        clickCount.setText(String.valueOf(getData().click));
    }

    void bindAttention() {
        // While following, the add icon is hidden beside the followed text.
        attentionTextV.setText(getData().isAttention ? "已关注" : "关注");
        attentionImg.setVisibility(getData().isAttention ? View.GONE : View.VISIBLE);
    }

    /**
     * Shows the shop's pictures, from the first.
     */
    public void clickPic() {
        BusinessHome home = getData();
        int count = home.pics == null ? 0 : home.pics.size();
        // The array always has at least one slot. With no pictures it holds only home.pic. With
        // pictures, the loop overwrites slot 0, so three pictures give [p0, p1, p2] and home.pic
        // is left out.
        String[] urls = new String[Math.max(count, 1)];
        urls[0] = home.pic;
        for (int i = 0; i < count; i++) {
            urls[i] = home.pics.get(i).getUrl();
        }
        Intent intent = new Intent(context, PhotoPagerActivity.class);
        intent.putExtra("pics", urls);
        intent.putExtra("index", 0);
        context.startActivity(intent);
    }

    /**
     * Likes the merchant, or takes the like back.
     */
    public void lickClick() {
        // Login comes first; the like state changes only after post runs its Runnable.
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                post(LIKE, "user_id", getData().userId, new Runnable() {
                    @Override
                    public void run() {
                        // The count moves with the flag: unliked with 10 becomes liked with 11,
                        // and tapping again goes back to 10.
                        getData().isLike = !getData().isLike;
                        getData().click += getData().isLike ? 1 : -1;
                        bindLike();
                    }
                });
            }
        });
    }

    public void YouhuiClick() {
        // Opens the coupon list for this merchant's user and circle.
        UrlSchemeProxy.allCoupon(context).userId(getData().userId).circleId(getData().circleId).go();
    }

    public void orderClick() {
        // Opens orderLink through the app's URL scheme handling.
        UrlScheme.toUrl(context, getData().orderLink);
    }

    /**
     * The merchant's circle, pictures, phone, shops, follow and chat.
     */
    public void onClick(View view) {
        // Final so the login and post callbacks flip isAttention on this same object and
        // bindAttention sees the change.
        final BusinessHome home = getData();
        int id = view.getId();
        if (id == R.id.shop_circle) {
            UrlSchemeProxy.businessCircle(context).circleId(home.circleId).go();
        } else if (id == R.id.photo_layout) {
            UrlSchemeProxy.photoActivity(context).userId(home.userId).title(home.name).go();
        } else if (id == R.id.phone_layout) {
            // ACTION_DIAL opens the dialer with the number filled in; it does not place the call.
            context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + home.phone)));
        } else if (id == R.id.address_layout) {
            UrlSchemeProxy.storeActivity(context).userId(home.userId).go();
        } else if (id == R.id.guanzhu_layout) {
            UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
                @Override
                public void onLogin() {
                    // The endpoint follows the current state: cancelAttention while following,
                    // circleAttention otherwise.
                    post(home.isAttention ? API.Show.cancelAttention : API.Show.circleAttention, "circle_id", home.circleId, new Runnable() {
                        @Override
                        public void run() {
                            home.isAttention = !home.isAttention;
                            bindAttention();
                        }
                    });
                }
            });
        } else if (id == R.id.consultation) {
            UrlSchemeProxy.letterChat(context).uid(home.userId).name(home.name).go();
        }
    }
}
