/*
 * Fills the top of a show's detail page from one ShowItem and handles its taps. bindView sets each
 * text, hides each section whose data is missing, and feeds the pictures to a BeanAdapter that
 * builds one PicDataView per picture. It ends with the follow button. The follow tap reads and
 * flips the isAttention flag on the item from getData() and repaints only the button, so the
 * button mirrors that flag.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.duohuo.core.adapter.BeanAdapter;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.show.model.ShowItem;
import net.duohuo.magappx.common.dataview.model.Pic;
import net.duohuo.magappx.common.view.LinearListView;
import net.duohuo.magappx.main.login.UserApi;

/**
 * The head of a show's detail: title, text, every picture, place, counts, circle, goods, and the
 * follow button of its author.
 */
public class ShowDetailHeadDataView extends DataView<ShowItem> {
    int white;
    int link;
    TextView commentV;
    TextView clickNumberV;
    View circleView;
    TextView circleNameV;
    TextView timeV;
    TextView contentV;
    TextView locationNameV;
    LinearLayout locationBoxV;
    TextView applaudsV;
    TextView attentionV;
    View smallTopV;
    LinearListView linearListV;
    TextView titleV;
    View titleLineV;
    View picBox;
    View showPicBox;
    View cirlceBoxV;
    TextView circleNameBottomV;
    LinearLayout llGoodsV;
    FrescoImageView goodPicV;
    TextView goodTitleV;
    TextView goodCostV;
    TextView goodDesHintV;
    View userLabelBoxV;
    View goodsContentBoxV;
    FrescoImageView goodsPicV;
    TextView goodsTitlev;
    TextView goodsLikeNumV;
    TextView goodsPriceV;
    View purchaseV;
    TextView clickV;
    /**
     * Created once in the constructor; each bind passes it the item's picture list.
     */
    BeanAdapter<Pic> picAdapter;

    public ShowDetailHeadDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.show_detail_head, null));
        picAdapter = new BeanAdapter<>(context, PicDataView.class);
        linearListV.setAdapter(picAdapter);
    }

    @Override
    public void bindView(ShowItem item) {
        titleV.setText(item.title);
        titleV.setVisibility(TextUtils.isEmpty(item.title) ? View.GONE : View.VISIBLE);
        // Must copy the title's own visibility, so it is set after the title; an empty title hides
        // both.
        titleLineV.setVisibility(titleV.getVisibility());
        contentV.setText(item.content);
        timeV.setText(item.createTime);
        // The click count appears twice: as a bare number in the counter and with the views suffix
        // below.
        clickNumberV.setText(String.valueOf(item.click));
        clickV.setText(item.click + "次浏览");
        commentV.setText(String.valueOf(item.commentCount));
        applaudsV.setText(String.valueOf(item.applaudCount));
        // A null or empty picture list hides the box, but the list is still handed to the adapter
        // either way.
        picBox.setVisibility(item.pics != null && item.pics.size() > 0 ? View.VISIBLE : View.GONE);
        picAdapter.setValues(item.pics);
        locationBoxV.setVisibility(TextUtils.isEmpty(item.location) ? View.GONE : View.VISIBLE);
        locationNameV.setText(item.location);
        cirlceBoxV.setVisibility(TextUtils.isEmpty(item.circleName) ? View.GONE : View.VISIBLE);
        circleNameV.setText(item.circleName);
        circleNameBottomV.setText(item.circleName);
        // The goods fields are read only inside the non-null check below; without goods the box is
        // hidden.
        goodsContentBoxV.setVisibility(item.goods == null ? View.GONE : View.VISIBLE);
        if (item.goods != null) {
            goodsPicV.loadView(item.goods.pic, R.color.image_def);
            goodsTitlev.setText(item.goods.title);
            goodsLikeNumV.setText(item.goods.likeNum + "人喜欢");
            goodsPriceV.setText(item.goods.price);
        }
        bindAttention();
    }

    void bindAttention() {
        // When followed, the button shows the followed label in the link colour; otherwise the
        // follow label in white.
        attentionV.setText(getData().isAttention ? "已关注" : "关注");
        attentionV.setTextColor(getData().isAttention ? link : white);
    }

    /**
     * Follows the author, or stops following once followed.
     */
    public void attionV(View view) {
        // context is cast to Activity, so this view must sit in an Activity.
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // The current flag picks the call: followed means fansRemove, otherwise fansAdd,
                // both with the author's user_id.
                Net net = Net.url(getData().isAttention ? API.User.fansRemove : API.User.fansAdd);
                net.param("user_id", getData().userId);
                net.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        if (result.success()) {
                            // The flag flips only on success, then the button repaints. The
                            // server's message is shown as a toast in both cases.
                            getData().isAttention = !getData().isAttention;
                            bindAttention();
                        }
                        Ioc.get(IDialog.class).showToastShort(context, result.msg());
                    }
                });
            }
        });
    }

    public void circleClick() {
        UrlScheme.toUrl(context, getData().circleLink);
    }

    public void circleNameClick() {
        UrlScheme.toUrl(context, getData().circleLink);
    }

    /**
     * Hands this item to the shared map opener in ShowItemDataView.
     */
    public void locationBoxClick() {
        ShowItemDataView.openLocation(context, getData());
    }

    /**
     * One picture of the show, at the screen's width.
     */
    public static class PicDataView extends DataView<Pic> {

        public PicDataView(Context context) {
            super(context, new FrescoImageView(context));
        }

        @Override
        public void bindView(Pic pic) {
            int width = IUtil.getDisplayWidth();
            FrescoImageView picV = (FrescoImageView) getRootView();
            // Keeps the aspect ratio at full width: an 800x600 picture on a screen 1080 wide gets
            // 1080*600/800 = 810. A width of zero falls back to a square.
            picV.setWidthAndHeight(width, pic.getWidth() > 0 ? width * pic.getHeight() / pic.getWidth() : width);
            picV.loadView(pic.getUrl(), R.color.image_def);
        }
    }
}
