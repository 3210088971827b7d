/*
 * ButterKnife binding for FansActivity: the constructor sets listView from R.id.fans_listView,
 * which must exist, and copies the contact_fans string into contactFans; unbind clears only the
 * list view.
 */
package net.duohuo.magappx.chat.activity;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.MagListView;

/**
 * Binds FansActivity's list of followers and reads its title label once, at bind time.
 */
public class FansActivity_ViewBinding<T extends FansActivity> implements Unbinder {
  protected T target;

  @UiThread
  public FansActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.fans_listView, "field 'listView'", MagListView.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    // A plain string, so unbind leaves it on the target.
    target.contactFans = res.getString(R.string.contact_fans);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The first unbind nulls target, so calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
  }
}
