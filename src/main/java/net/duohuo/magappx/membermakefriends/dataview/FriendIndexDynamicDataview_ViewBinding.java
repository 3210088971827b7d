/*
 * Wires FriendIndexDynamicDataview to its layout. Each of the three thumbnail views first, second
 * and third gets a debounced click listener that passes the tapped view to picClick. The same
 * views, plus three play markers, fill the imageV and playV arrays. unbind clears both arrays and
 * detaches the three listeners, and it may run only once.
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

public class FriendIndexDynamicDataview_ViewBinding<T extends FriendIndexDynamicDataview> implements Unbinder {
  protected T target;

  private View view2131231449;

  private View view2131232619;

  private View view2131232847;

  @UiThread
  public FriendIndexDynamicDataview_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.first, "method 'picClick'");
    view2131231449 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through so picClick can tell the slot from its id.
        target.picClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.second, "method 'picClick'");
    view2131232619 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.picClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.third, "method 'picClick'");
    view2131232847 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.picClick(p0);
      }
    });
    // The array order first, second, third must match the slot index that bindView and picClick
    // use.
    target.imageV = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.first, "field 'imageV'", FrescoImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.second, "field 'imageV'", FrescoImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.third, "field 'imageV'", FrescoImageView.class));
    // playV follows the same order, so playV[i] is the marker over imageV[i].
    target.playV = Utils.arrayOf(
        Utils.findRequiredView(source, R.id.play_first, "field 'playV'"), 
        Utils.findRequiredView(source, R.id.play_second, "field 'playV'"), 
        Utils.findRequiredView(source, R.id.play_third, "field 'playV'"));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageV = null;
    target.playV = null;

    // Listeners are removed through the saved views, not through target, because target's array
    // fields are already cleared above.
    view2131231449.setOnClickListener(null);
    view2131231449 = null;
    view2131232619.setOnClickListener(null);
    view2131232619 = null;
    view2131232847.setOnClickListener(null);
    view2131232847 = null;
  }
}
