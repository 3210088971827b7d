/*
 * Wires the column-info screen's layout views to fields of a ColumnInfoActivity and forwards taps
 * on three views to handler methods on that activity. The constructor looks up every view from the
 * given root, casts it, stores it on the target and attaches debounced click listeners. The
 * binding keeps its own references to the clickable views so that unbind can detach their
 * listeners, null every field on the target and then drop the target. The constructor must run
 * before unbind, and unbind may run only once.
 */
package net.duohuo.magappx.specialcolumn;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.StickyNavLayout;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * T lets the same binding fill the fields of ColumnInfoActivity or any subclass of it.
 */
public class ColumnInfoActivity_ViewBinding<T extends ColumnInfoActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the listener attached to the buy view.
   */
  private View buyView;

  /**
   * The my-column view has no field on the target, so this is the only reference through which
   * unbind can reach its listener.
   */
  private View myColumnView;

  private View stickTopView;

  @UiThread
  public ColumnInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the source hierarchy or the view has
    // the wrong type, and the quoted description appears in that exception's message.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.id_stickynavlayout_viewpager, "field 'viewPager'", ViewPager.class);
    target.stickyNavLayout = Utils.findRequiredViewAsType(source, R.id.sticky, "field 'stickyNavLayout'", StickyNavLayout.class);
    target.coverImageV = Utils.findRequiredViewAsType(source, R.id.cover_image, "field 'coverImageV'", FrescoImageView.class);
    target.observerV = Utils.findRequiredView(source, R.id.observer, "field 'observerV'");
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.id_stickynavlayout_indicator, "field 'magicIndicator'", MagicIndicator.class);
    // The title id comes from the net.duohuo.core R class, not this app's R, so the layout must
    // contain a view with that core id.
    target.titleV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.title, "field 'titleV'", TextView.class);
    target.simpleDesV = Utils.findRequiredViewAsType(source, R.id.simple_des, "field 'simpleDesV'", TextView.class);
    // One lookup serves both the buyV field and the buyClick handler; castView then checks the
    // type of the view already found instead of searching again.
    view = Utils.findRequiredView(source, R.id.buy, "field 'buyV' and method 'buyClick'");
    target.buyV = Utils.castView(view, R.id.buy, "field 'buyV'", TextView.class);
    buyView = view;
    // The debouncing listener drops rapid repeat taps, so buyClick is not fired several times by
    // one quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buyClick();
      }
    });
    target.countV = Utils.findRequiredViewAsType(source, R.id.count, "field 'countV'", TextView.class);
    target.bottomBoxV = Utils.findRequiredView(source, R.id.bottom_box, "field 'bottomBoxV'");
    target.lineV = Utils.findRequiredView(source, R.id.line, "field 'lineV'");
    target.listViewEmptyV = Utils.findRequiredView(source, R.id.listview_empty, "field 'listViewEmptyV'");
    target.listEmptyImageV = Utils.findRequiredViewAsType(source, R.id.list_empty_image, "field 'listEmptyImageV'", ImageView.class);
    target.listEmptyTextV = Utils.findRequiredViewAsType(source, R.id.list_empty_text, "field 'listEmptyTextV'", TextView.class);
    target.naviTitleV = Utils.findRequiredViewAsType(source, R.id.navi_title, "field 'naviTitleV'", TextView.class);
    target.topboxV = Utils.findRequiredViewAsType(source, R.id.topbox, "field 'topboxV'", ViewGroup.class);
    // Bound only for its click, so nothing is assigned to the target here.
    view = Utils.findRequiredView(source, R.id.my_column, "method 'myColumnClick'");
    myColumnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myColumnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.id_stickynavlayout_topview, "method 'stickTopViewClick'");
    stickTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.stickTopViewClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and fails here instead of silently clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewPager = null;
    target.stickyNavLayout = null;
    target.coverImageV = null;
    target.observerV = null;
    target.magicIndicator = null;
    target.titleV = null;
    target.simpleDesV = null;
    target.buyV = null;
    target.countV = null;
    target.bottomBoxV = null;
    target.lineV = null;
    target.listViewEmptyV = null;
    target.listEmptyImageV = null;
    target.listEmptyTextV = null;
    target.naviTitleV = null;
    target.topboxV = null;

    // The anonymous listeners capture target, so they are detached before the view references are
    // dropped.
    buyView.setOnClickListener(null);
    buyView = null;
    myColumnView.setOnClickListener(null);
    myColumnView = null;
    stickTopView.setOnClickListener(null);
    stickTopView = null;

    this.target = null;
  }
}
