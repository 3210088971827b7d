/*
 * ButterKnife binding for FollowsActivity: it finds its list by the same id, R.id.fans_listView,
 * as the fans binding, and copies the contact_follow string into contactFollow; unbind clears only
 * the list view.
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
 * Binds FollowsActivity's list of followed users and reads its title label once, at bind time.
 */
public class FollowsActivity_ViewBinding<T extends FollowsActivity> implements Unbinder {
  protected T target;

  @UiThread
  public FollowsActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.fans_listView, "field 'listView'", MagListView.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    // Left on the target by unbind, which resets only listView.
    target.contactFollow = res.getString(R.string.contact_follow);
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
