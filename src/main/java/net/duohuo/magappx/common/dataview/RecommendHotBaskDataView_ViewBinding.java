/*
 * Looks up the list in the item's layout and stores it on the target, then clears that field in
 * unbind; unbind may run only once, and a second call throws.
 */
package net.duohuo.magappx.common.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

/**
 * Binds RecommendHotBaskDataView's list.
 */
public class RecommendHotBaskDataView_ViewBinding<T extends RecommendHotBaskDataView> implements Unbinder {
  protected T target;

  @UiThread
  public RecommendHotBaskDataView_ViewBinding(T target, View source) {
    this.target = target;

    // Throws at binding when source has no such id or the view found there is not a RecyclerView.
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerview = null;

    this.target = null;
  }
}
