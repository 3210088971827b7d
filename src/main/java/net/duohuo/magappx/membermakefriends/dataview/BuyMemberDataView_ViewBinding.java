/*
 * Connects BuyMemberDataView to its inflated layout: the constructor finds the pic view, stores it
 * in the target's frescoImageView field and routes its clicks to picClick, and unbind reverses
 * both.
 */
package net.duohuo.magappx.membermakefriends.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class BuyMemberDataView_ViewBinding<T extends BuyMemberDataView> implements Unbinder {
  protected T target;

  private View view2131232263;

  @UiThread
  public BuyMemberDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the layout lacks R.id.pic; the message names the field and method
    // that needed it.
    view = Utils.findRequiredView(source, R.id.pic, "field 'frescoImageView' and method 'picClick'");
    target.frescoImageView = Utils.castView(view, R.id.pic, "field 'frescoImageView'", FrescoImageView.class);
    view2131232263 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.picClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frescoImageView = null;

    // The view is kept in this private field only so its listener can be removed here.
    view2131232263.setOnClickListener(null);
    view2131232263 = null;
  }
}
