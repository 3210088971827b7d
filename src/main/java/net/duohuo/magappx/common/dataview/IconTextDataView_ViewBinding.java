/*
 * Connects an IconTextDataView to the views in its inflated layout. The constructor looks up each
 * required view in source and stores it in one of the target's fields. It also sends taps on the
 * left and right boxes to the target's click methods through debouncing listeners. The icons,
 * contents and dess arrays are filled in left, right order, so index 0 is the left slot in all
 * three. unbind clears the target's fields and the two listeners, and a second call throws.
 */
package net.duohuo.magappx.common.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

/**
 * Binds IconTextDataView's box, its two slots' views (index 0 left, 1 right) and the slots'
 * clicks.
 */
public class IconTextDataView_ViewBinding<T extends IconTextDataView> implements Unbinder {
  protected T target;

  /**
   * Held only so that unbind can remove the listener set on the left box.
   */
  private View viewLeftBox;

  private View viewRightBox;

  @UiThread
  public IconTextDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when source lacks the id, so a layout missing any of these views
    // fails at binding time, not later at a tap.
    target.boxV = Utils.findRequiredView(source, R.id.box, "field 'boxV'");
    view = Utils.findRequiredView(source, R.id.left_box, "method 'leftBoxClick'");
    viewLeftBox = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending,
    // so a quick double tap reaches leftBoxClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.leftBoxClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_box, "method 'rightBoxClick'");
    viewRightBox = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rightBoxClick(p0);
      }
    });
    target.icons = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.icon_left, "field 'icons'", FrescoImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.icon_right, "field 'icons'", FrescoImageView.class));
    target.contents = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.content_left, "field 'contents'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.content_right, "field 'contents'", TextView.class));
    target.dess = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.des_left, "field 'dess'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.des_right, "field 'dess'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Stops a second unbind, which would otherwise call setOnClickListener on the nulled box
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.boxV = null;
    target.icons = null;
    target.contents = null;
    target.dess = null;

    // Removing the listeners drops the anonymous classes' hold on the target, so the boxes no
    // longer keep it reachable.
    viewLeftBox.setOnClickListener(null);
    viewLeftBox = null;
    viewRightBox.setOnClickListener(null);
    viewRightBox = null;

    this.target = null;
  }
}
