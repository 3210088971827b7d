/*
 * Connects a ShowDetailHeadDataView to the views of its header layout and detaches it again. The
 * constructor stores about thirty views in target fields and attaches four debounced click
 * handlers: the top circle name, the location box, the attention button and the bottom circle
 * name. Each one calls a target method, and the attention handler also passes the clicked view.
 * Two colors are resolved into ints. unbind() nulls every field in the same set, removes the four
 * listeners and clears the target, and a second call throws.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.LinearListView;

public class ShowDetailHeadDataView_ViewBinding<T extends ShowDetailHeadDataView> implements Unbinder {
  /**
   * Non-null only between construction and unbind().
   */
  protected T target;

  /**
   * Exactly one field for each view that gets a click handler, so unbind() can detach the
   * listener. Views that are only fields need no reference here.
   */
  private View circleNameClickView;

  private View locationBoxClickView;

  private View attentionClickView;

  private View circleNameBottomClickView;

  @UiThread
  public ShowDetailHeadDataView_ViewBinding(final T target, View source) {
    this.target = target;

    // Every lookup is required: a missing ID or a view of the wrong type throws with the quoted
    // field description, so the header layout must provide all of them.
    target.commentV = Utils.findRequiredViewAsType(source, R.id.comment, "field 'commentV'", TextView.class);
    target.clickNumberV = Utils.findRequiredViewAsType(source, R.id.click_number, "field 'clickNumberV'", TextView.class);
    target.circleView = Utils.findRequiredView(source, R.id.circle_view, "field 'circleView'");
    View view;
    // The view is looked up once and serves both as the circleNameV field and as the source of the
    // circleClick listener.
    view = Utils.findRequiredView(source, R.id.circle_name, "field 'circleNameV' and method 'circleClick'");
    target.circleNameV = Utils.castView(view, R.id.circle_name, "field 'circleNameV'", TextView.class);
    circleNameClickView = view;
    // Debouncing means a tap is ignored until the previous tap's re-enable post has run, so a
    // quick double tap calls circleClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.circleClick();
      }
    });
    // time, content and title use IDs from the net.duohuo.core R class, not the app's R, so the
    // layout must use those core IDs for these views.
    target.timeV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.time, "field 'timeV'", TextView.class);
    target.contentV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.content, "field 'contentV'", TextView.class);
    target.locationNameV = Utils.findRequiredViewAsType(source, R.id.location_name, "field 'locationNameV'", TextView.class);
    // The location box is cast to LinearLayout; if it has another view type, the cast check
    // throws.
    view = Utils.findRequiredView(source, R.id.location_box, "field 'locationBoxV' and method 'locationBoxClick'");
    target.locationBoxV = Utils.castView(view, R.id.location_box, "field 'locationBoxV'", LinearLayout.class);
    locationBoxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.locationBoxClick();
      }
    });
    target.applaudsV = Utils.findRequiredViewAsType(source, R.id.applauds, "field 'applaudsV'", TextView.class);
    // The handler is called with the clicked view p0, which is the attention view itself.
    view = Utils.findRequiredView(source, R.id.attention, "field 'attentionV' and method 'attionV'");
    target.attentionV = Utils.castView(view, R.id.attention, "field 'attentionV'", TextView.class);
    attentionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.attionV(p0);
      }
    });
    // smallTopV is bound to the commentboxtop ID, so the field name and the ID differ.
    target.smallTopV = Utils.findRequiredView(source, R.id.commentboxtop, "field 'smallTopV'");
    target.linearListV = Utils.findRequiredViewAsType(source, R.id.linearlayout, "field 'linearListV'", LinearListView.class);
    target.titleV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.title, "field 'titleV'", TextView.class);
    target.titleLineV = Utils.findRequiredView(source, R.id.titleline, "field 'titleLineV'");
    target.picBox = Utils.findRequiredView(source, R.id.pic_box, "field 'picBox'");
    target.showPicBox = Utils.findRequiredView(source, R.id.pic_box_show, "field 'showPicBox'");
    target.cirlceBoxV = Utils.findRequiredView(source, R.id.circle_box, "field 'cirlceBoxV'");
    // A second circle-name view at the bottom calls circleNameClick, which is a different method
    // from the top one's circleClick.
    view = Utils.findRequiredView(source, R.id.circle_name_bottom, "field 'circleNameBottomV' and method 'circleNameClick'");
    target.circleNameBottomV = Utils.castView(view, R.id.circle_name_bottom, "field 'circleNameBottomV'", TextView.class);
    circleNameBottomClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.circleNameClick();
      }
    });
    // The goods section is split between two groups of views, good* and goods*, under different
    // IDs. Both are bound, and each must exist in the layout.
    target.llGoodsV = Utils.findRequiredViewAsType(source, R.id.ll_goods, "field 'llGoodsV'", LinearLayout.class);
    target.goodPicV = Utils.findRequiredViewAsType(source, R.id.good_pic, "field 'goodPicV'", FrescoImageView.class);
    target.goodTitleV = Utils.findRequiredViewAsType(source, R.id.good_title, "field 'goodTitleV'", TextView.class);
    target.goodCostV = Utils.findRequiredViewAsType(source, R.id.good_cost, "field 'goodCostV'", TextView.class);
    target.goodDesHintV = Utils.findRequiredViewAsType(source, R.id.good_des_hint, "field 'goodDesHintV'", TextView.class);
    target.userLabelBoxV = Utils.findRequiredView(source, R.id.user_label_box, "field 'userLabelBoxV'");
    target.goodsContentBoxV = Utils.findRequiredView(source, R.id.goods_content_box, "field 'goodsContentBoxV'");
    target.goodsPicV = Utils.findRequiredViewAsType(source, R.id.goods_pic, "field 'goodsPicV'", FrescoImageView.class);
    target.goodsTitlev = Utils.findRequiredViewAsType(source, R.id.goods_title, "field 'goodsTitlev'", TextView.class);
    target.goodsLikeNumV = Utils.findRequiredViewAsType(source, R.id.goods_like_num, "field 'goodsLikeNumV'", TextView.class);
    target.goodsPriceV = Utils.findRequiredViewAsType(source, R.id.goods_price, "field 'goodsPriceV'", TextView.class);
    target.purchaseV = Utils.findRequiredView(source, R.id.purchase, "field 'purchaseV'");
    target.clickV = Utils.findRequiredViewAsType(source, R.id.click, "field 'clickV'", TextView.class);

    // The white and link colors are resolved with the source view's context and theme and stored
    // as ints, so they do not follow a later theme change.
    Context context = source.getContext();
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    target.white = Utils.getColor(res, theme, R.color.white);
    target.link = Utils.getColor(res, theme, R.color.link);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against double unbinding: the click view fields below are already null after a first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // This list nulls exactly the fields set in the constructor, so a field added there also has
    // to be added here.
    target.commentV = null;
    target.clickNumberV = null;
    target.circleView = null;
    target.circleNameV = null;
    target.timeV = null;
    target.contentV = null;
    target.locationNameV = null;
    target.locationBoxV = null;
    target.applaudsV = null;
    target.attentionV = null;
    target.smallTopV = null;
    target.linearListV = null;
    target.titleV = null;
    target.titleLineV = null;
    target.picBox = null;
    target.showPicBox = null;
    target.cirlceBoxV = null;
    target.circleNameBottomV = null;
    target.llGoodsV = null;
    target.goodPicV = null;
    target.goodTitleV = null;
    target.goodCostV = null;
    target.goodDesHintV = null;
    target.userLabelBoxV = null;
    target.goodsContentBoxV = null;
    target.goodsPicV = null;
    target.goodsTitlev = null;
    target.goodsLikeNumV = null;
    target.goodsPriceV = null;
    target.purchaseV = null;
    target.clickV = null;

    // Each listener is removed before its reference is dropped, so no view keeps calling into the
    // target after unbinding.
    circleNameClickView.setOnClickListener(null);
    circleNameClickView = null;
    locationBoxClickView.setOnClickListener(null);
    locationBoxClickView = null;
    attentionClickView.setOnClickListener(null);
    attentionClickView = null;
    circleNameBottomClickView.setOnClickListener(null);
    circleNameBottomClickView = null;

    this.target = null;
  }
}
