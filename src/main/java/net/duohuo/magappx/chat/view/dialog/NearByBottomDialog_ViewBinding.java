/*
 * Finds the dialog's four rows and gives each a debounced click listener that calls the target's
 * handler. It keeps the views so that unbind can detach those listeners. The constructor runs once
 * per binding. unbind removes every listener, drops every reference and nulls the target, so a
 * second unbind throws.
 */
package net.duohuo.magappx.chat.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

/**
 * Sends taps on the three sex rows to sexClick and the cancel row to cancelClick.
 */
public class NearByBottomDialog_ViewBinding<T extends NearByBottomDialog> implements Unbinder {
  /**
   * Nulled by unbind, and that null is the "already cleared" check.
   */
  protected T target;

  private View viewSexAll;

  private View viewSexBoy;

  private View viewSexGirl;

  private View viewCancel;

  @UiThread
  public NearByBottomDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is absent, and the quoted text names the method in that
    // error.
    view = Utils.findRequiredView(source, R.id.sex_all, "method 'sexClick'");
    viewSexAll = view;
    // The debouncing listener swallows rapid repeat taps, so one quick double tap reaches sexClick
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sexClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sex_boy, "method 'sexClick'");
    viewSexBoy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sexClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sex_girl, "method 'sexClick'");
    viewSexGirl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sexClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "method 'cancelClick'");
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The cancel handler takes no view, so p0 is not passed on.
        target.cancelClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, when the target has already been nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Each listener is detached before its view is dropped, so the view no longer holds the
    // target.
    viewSexAll.setOnClickListener(null);
    viewSexAll = null;
    viewSexBoy.setOnClickListener(null);
    viewSexBoy = null;
    viewSexGirl.setOnClickListener(null);
    viewSexGirl = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;

    this.target = null;
  }
}
