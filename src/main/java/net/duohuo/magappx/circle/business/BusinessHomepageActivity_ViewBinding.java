/*
 * Wires a BusinessHomepageActivity's view fields and click handlers to views found under a source
 * view, and undoes that wiring in unbind. The constructor looks up each required view by id
 * through ButterKnife's Utils, stores it in the target's field, and for each clickable view also
 * keeps a private reference so unbind can later detach the listener it set. Each listener is a
 * DebouncingOnClickListener that forwards to a method on the target. Six views share
 * target.onClick(View), which receives the clicked view to tell them apart. unbind may run once
 * per binding; a second call throws.
 */
package net.duohuo.magappx.circle.business;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.MagBizWebView;
import net.duohuo.magappx.common.view.FlowLayout;

/**
 * Holds the target only between construction and unbind, and never inflates anything itself; the
 * source view must already contain every id looked up below.
 */
public class BusinessHomepageActivity_ViewBinding<T extends BusinessHomepageActivity> implements Unbinder {
  /**
   * Null after unbind, and unbind uses that null as its "already cleared" signal.
   */
  protected T target;

  /**
   * Each of these private fields keeps one clickable view so unbind can remove its listener; a
   * view that only has a click handler and no target field is reachable only through one of these.
   */
  private View view2131756339;

  private View view2131756391;

  private View view2131756400;

  private View view2131756403;

  private View view2131756404;

  private View view2131756405;

  private View view2131756407;

  private View view2131756408;

  private View view2131756409;

  @UiThread
  public BusinessHomepageActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.layoutV = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layoutV'", ViewGroup.class);
    // The id comes from com.umeng.R rather than the app's R class, so the inflated layout must
    // contain a view with that id for this lookup to succeed.
    target.bottomWebView = Utils.findRequiredViewAsType(source, com.umeng.R.id.webView, "field 'bottomWebView'", MagBizWebView.class);
    // The description names both the field and the method, so a missing view fails with a message
    // saying what required it; findRequiredView throws rather than returning null.
    view = Utils.findRequiredView(source, R.id.pic, "field 'picV' and method 'clickPic'");
    // castView checks the view found above against FrescoImageView and fails with the field's name
    // if the type differs.
    target.picV = Utils.castView(view, R.id.pic, "field 'picV'", FrescoImageView.class);
    view2131756339 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPic();
      }
    });
    target.storeName = Utils.findRequiredViewAsType(source, R.id.store_name, "field 'storeName'", TextView.class);
    target.leavPic = Utils.findRequiredViewAsType(source, R.id.leav, "field 'leavPic'", FrescoImageView.class);
    target.likePic = Utils.findRequiredViewAsType(source, R.id.like_pic, "field 'likePic'", ImageView.class);
    target.clickCount = Utils.findRequiredViewAsType(source, R.id.click_count, "field 'clickCount'", TextView.class);
    target.shopTime = Utils.findRequiredViewAsType(source, R.id.shop_time, "field 'shopTime'", TextView.class);
    target.youhuiView = Utils.findRequiredViewAsType(source, R.id.youhui_layout, "field 'youhuiView'", LinearLayout.class);
    target.youhuiCardView = Utils.findRequiredViewAsType(source, R.id.youhui_card, "field 'youhuiCardView'", LinearLayout.class);
    target.pivView = Utils.findRequiredViewAsType(source, R.id.pic_view, "field 'pivView'", LinearLayout.class);
    target.phoneTextView = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phoneTextView'", TextView.class);
    // The title and content ids come from net.duohuo.core.R, not from the app's R class.
    target.titleText = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.title, "field 'titleText'", TextView.class);
    target.contentV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.content, "field 'contentV'", TextView.class);
    target.shopCount = Utils.findRequiredViewAsType(source, R.id.shop_count, "field 'shopCount'", TextView.class);
    // Kept as a plain View, so no type check is made for this field.
    target.bottomView = Utils.findRequiredView(source, R.id.bottom_view, "field 'bottomView'");
    // Unlike the picture and like handlers, this listener passes the clicked view on, because
    // onClick serves several views.
    view = Utils.findRequiredView(source, R.id.shop_circle, "field 'shopCircle' and method 'onClick'");
    target.shopCircle = view;
    view2131756400 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.attentionTextV = Utils.findRequiredViewAsType(source, R.id.attention_text, "field 'attentionTextV'", TextView.class);
    target.attentionImg = Utils.findRequiredViewAsType(source, R.id.attention_img, "field 'attentionImg'", ImageView.class);
    target.topicFlowLayoutV = Utils.findRequiredViewAsType(source, R.id.topic_flow_layout, "field 'topicFlowLayoutV'", FlowLayout.class);
    // The like view gets a listener but no target field; view2131756404 is its only stored
    // reference.
    view = Utils.findRequiredView(source, R.id.like_view, "method 'lickClick'");
    view2131756404 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lickClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.youhui_text, "method 'YouhuiClick'");
    view2131756407 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.YouhuiClick();
      }
    });
    // Photo, phone, address, guanzhu and consultation layouts all route to target.onClick(p0),
    // alongside shop_circle, so onClick must branch on the view it receives.
    view = Utils.findRequiredView(source, R.id.photo_layout, "method 'onClick'");
    view2131756391 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.phone_layout, "method 'onClick'");
    view2131756403 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.address_layout, "method 'onClick'");
    view2131756405 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.guanzhu_layout, "method 'onClick'");
    view2131756409 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.consultation, "method 'onClick'");
    view2131756408 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields stops the activity from holding views after unbind.
    target.layoutV = null;
    target.bottomWebView = null;
    target.picV = null;
    target.storeName = null;
    target.leavPic = null;
    target.likePic = null;
    target.clickCount = null;
    target.shopTime = null;
    target.youhuiView = null;
    target.youhuiCardView = null;
    target.pivView = null;
    target.phoneTextView = null;
    target.titleText = null;
    target.contentV = null;
    target.shopCount = null;
    target.bottomView = null;
    target.shopCircle = null;
    target.attentionTextV = null;
    target.attentionImg = null;
    target.topicFlowLayoutV = null;

    // Each listener captures target, so it is removed from its view before the reference is
    // dropped; otherwise the view would still reach the activity through it.
    view2131756339.setOnClickListener(null);
    view2131756339 = null;
    view2131756400.setOnClickListener(null);
    view2131756400 = null;
    view2131756404.setOnClickListener(null);
    view2131756404 = null;
    view2131756407.setOnClickListener(null);
    view2131756407 = null;
    view2131756391.setOnClickListener(null);
    view2131756391 = null;
    view2131756403.setOnClickListener(null);
    view2131756403 = null;
    view2131756405.setOnClickListener(null);
    view2131756405 = null;
    view2131756409.setOnClickListener(null);
    view2131756409 = null;
    view2131756408.setOnClickListener(null);
    view2131756408 = null;

    // Done last so a second unbind hits the null check above instead of nulling fields again.
    this.target = null;
  }
}
