/*
 * Binds NavigatorBar's fields and its two click handlers to a view tree, then clears them again in
 * unbind. Each view is looked up as either required, which throws when the id is missing, or
 * optional, which yields null.
 */
package net.duohuo.magappx.common.comp.navibar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class NavigatorBar_ViewBinding<T extends NavigatorBar> implements Unbinder {
  protected T target;

  private View view2131232078;

  private View view2131232074;

  @UiThread
  public NavigatorBar_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.naviBackTextV = Utils.findRequiredViewAsType(source, R.id.navi_back_text, "field 'naviBackTextV'", TextView.class);
    // Required lookup: a layout without navi_back throws while binding.
    view = Utils.findRequiredView(source, R.id.navi_back, "field 'naviBackV' and method 'finish'");
    target.naviBackV = Utils.castView(view, R.id.navi_back, "field 'naviBackV'", LinearLayout.class);
    view2131232074 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finish();
      }
    });
    target.naviTitleV = Utils.findRequiredViewAsType(source, R.id.navi_title, "field 'naviTitleV'", TextView.class);
    target.naviActionV = Utils.findRequiredViewAsType(source, R.id.navi_action, "field 'naviActionV'", ImageView.class);
    // Optional lookups return null when the id is missing, matching the @Nullable fields in
    // NavigatorBar.
    target.naviActionSecondV = Utils.findOptionalViewAsType(source, R.id.navi_action_second, "field 'naviActionSecondV'", ImageView.class);
    target.naviActionThirdV = Utils.findOptionalViewAsType(source, R.id.navi_action_third, "field 'naviActionThirdV'", ImageView.class);
    target.naviActionTextV = Utils.findOptionalViewAsType(source, R.id.navi_action_text, "field 'naviActionTextV'", TextView.class);
    // navi_bar is required here even though naviBarV is @Nullable, because naviBarClick is bound
    // to it; a layout without navi_bar fails to bind.
    view = Utils.findRequiredView(source, R.id.navi_bar, "method 'naviBarClick'");
    target.naviBarV = Utils.castView(view, R.id.navi_bar, "field 'naviBarV'", RelativeLayout.class);
    view2131232078 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.naviBarClick();
      }
    });
    target.naviTitleMoreV = Utils.findOptionalViewAsType(source, R.id.navi_title_more, "field 'naviTitleMoreV'", ImageView.class);
    // navigator_bar, icon_navi_back and navi_line are required as well.
    target.navigatorBar = Utils.findRequiredView(source, R.id.navigator_bar, "field 'navigatorBar'");
    target.iconNaviBackV = Utils.findRequiredViewAsType(source, R.id.icon_navi_back, "field 'iconNaviBackV'", ImageView.class);
    target.lineV = Utils.findRequiredView(source, R.id.navi_line, "field 'lineV'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.naviBackTextV = null;
    target.naviBackV = null;
    target.naviTitleV = null;
    target.naviActionV = null;
    target.naviActionSecondV = null;
    target.naviActionThirdV = null;
    target.naviActionTextV = null;
    target.naviBarV = null;
    target.naviTitleMoreV = null;
    target.navigatorBar = null;
    target.iconNaviBackV = null;
    target.lineV = null;

    // Only navi_bar and navi_back carry listeners, so only these two views are kept and detached.
    view2131232078.setOnClickListener(null);
    view2131232078 = null;
    view2131232074.setOnClickListener(null);
    view2131232074 = null;

    this.target = null;
  }
}
