/*
 * Connects a TicketView's three view fields to views found under a source view; unbind clears them
 * and drops the target, so binding must come before unbinding and a second unbind throws.
 */
package net.duohuo.magappx.main.user.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

/**
 * Binds the picture, title and terms of a card row.
 */
public class TicketView_ViewBinding<T extends TicketView> implements Unbinder {
  protected T target;

  @UiThread
  public TicketView_ViewBinding(final T target, View source) {
    this.target = target;

    // A missing id or a view of another type fails here, naming the quoted field in the error.
    target.picV = Utils.findRequiredViewAsType(source, R.id.pic, "field 'picV'", FrescoImageView.class);
    target.titleV = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleV'", TextView.class);
    target.desV = Utils.findRequiredViewAsType(source, R.id.des, "field 'desV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.picV = null;
    target.titleV = null;
    target.desV = null;

    this.target = null;
  }
}
