/*
 * Binds the views of a purchase layout into a PurchaseDataView and sends their clicks to the
 * target's handler methods, and unbind undoes both. The constructor looks up each required view by
 * id in source and writes it into the target's field, casting it to TextView for every field but
 * vipBoxV. For each of the five clickable views it keeps its own reference and attaches a
 * debouncing listener that calls the matching target method. unbind clears the target's fields and
 * removes those listeners, and it throws if it is called again.
 */
package net.duohuo.magappx.common.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class PurchaseDataView_ViewBinding<T extends PurchaseDataView> implements Unbinder {
  /**
   * Holds the bound object until unbind; null here marks the bindings as already cleared.
   */
  protected T target;

  /**
   * These five View fields keep the clickable views so unbind can still remove their listeners
   * after the target's fields are nulled.
   */
  private View vipBoxV;

  private View vipPlayV;

  private View trySeeV;

  private View vipOpeningV;

  private View purchaseV;

  @UiThread
  public PurchaseDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing from source, and the description string is
    // used in that error message.
    view = Utils.findRequiredView(source, R.id.vip_box, "field 'vipBoxV' and method 'vipBoxClick'");
    target.vipBoxV = view;
    vipBoxV = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks, so a double tap calls
    // vipBoxClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.vipBoxClick();
      }
    });
    // vipToastTextV gets no listener, so it has no private copy here and unbind only nulls the
    // target field.
    target.vipToastTextV = Utils.findRequiredViewAsType(source, R.id.vip_toast_text, "field 'vipToastTextV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.vip_play, "field 'vipPlayV' and method 'vipPlayClick'");
    // castView checks that the found view is a TextView for the target field, while the untyped
    // view is kept for the listener.
    target.vipPlayV = Utils.castView(view, R.id.vip_play, "field 'vipPlayV'", TextView.class);
    vipPlayV = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.vipPlayClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.try_see, "field 'trySeeV' and method 'trySeeClick'");
    target.trySeeV = Utils.castView(view, R.id.try_see, "field 'trySeeV'", TextView.class);
    trySeeV = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.trySeeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.vip_opening, "field 'vipOpeningV' and method 'vipOpeningClcik'");
    target.vipOpeningV = Utils.castView(view, R.id.vip_opening, "field 'vipOpeningV'", TextView.class);
    vipOpeningV = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.vipOpeningClcik();
      }
    });
    view = Utils.findRequiredView(source, R.id.purchase, "field 'purchaseV' and method 'purchaseClick'");
    target.purchaseV = Utils.castView(view, R.id.purchase, "field 'purchaseV'", TextView.class);
    purchaseV = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.purchaseClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the rest makes the guard above throw on any later call.
    this.target = null;

    target.vipBoxV = null;
    target.vipToastTextV = null;
    target.vipPlayV = null;
    target.trySeeV = null;
    target.vipOpeningV = null;
    target.purchaseV = null;

    // Removing the listeners drops the anonymous listeners that capture target, so the views no
    // longer reach it.
    vipBoxV.setOnClickListener(null);
    vipBoxV = null;
    vipPlayV.setOnClickListener(null);
    vipPlayV = null;
    trySeeV.setOnClickListener(null);
    trySeeV = null;
    vipOpeningV.setOnClickListener(null);
    vipOpeningV = null;
    purchaseV.setOnClickListener(null);
    purchaseV = null;
  }
}
