/*
 * Assigns the target's five view fields from the source view. show_box and thread_box are
 * required, so a layout without them throws. The three optional views are type-checked and may
 * stay null. unbind nulls all five fields and the target, and calling it a second time throws.
 */
package net.duohuo.magappx.circle.business;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.LinearListView;

/**
 * Binds a BusinessInfoActivity's show and thread boxes. show_top, childs and child_title are
 * optional and stay null when the layout lacks them.
 */
public class BusinessInfoActivity_ViewBinding<T extends BusinessInfoActivity> implements Unbinder {
  protected T target;

  @UiThread
  public BusinessInfoActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Callers must null-check showTopV, childsV and childTitle before use.
    target.showTopV = Utils.findOptionalViewAsType(source, R.id.show_top, "field 'showTopV'", LinearLayout.class);
    // A missing required view makes the binding throw at once rather than leave the field null.
    target.showBoxV = Utils.findRequiredView(source, R.id.show_box, "field 'showBoxV'");
    target.threadBoxV = Utils.findRequiredView(source, R.id.thread_box, "field 'threadBoxV'");
    target.childsV = Utils.findOptionalViewAsType(source, R.id.childs, "field 'childsV'", LinearListView.class);
    target.childTitle = Utils.findOptionalViewAsType(source, R.id.child_title, "field 'childTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target is already null after one unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.showTopV = null;
    target.showBoxV = null;
    target.threadBoxV = null;
    target.childsV = null;
    target.childTitle = null;

    this.target = null;
  }
}
