/*
 * ButterKnife binding for ChatApplyActivity: the constructor finds the required listSlideView in
 * the source view and sets it on the target, and unbind clears that field.
 */
package net.duohuo.magappx.chat.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.view.ListSlideView;

/**
 * Binds ChatApplyActivity's sliding list of applications.
 */
public class ChatApplyActivity_ViewBinding<T extends ChatApplyActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ChatApplyActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.listSlideView = Utils.findRequiredViewAsType(source, R.id.listSlideView, "field 'listSlideView'", ListSlideView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled below, so a second unbind throws here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listSlideView = null;
  }
}
