/*
 * Butter Knife binding for JoinCircleDataView. The constructor assigns the required views to the
 * target's fields. It sends the item view's tap to onClick, and sends the add and exit views' taps
 * both to addClick, all through debouncing listeners. The three clickable views are also kept
 * here, so unbind() can remove their listeners after nulling the fields. A second unbind throws.
 */
package net.duohuo.magappx.circle.circle.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

/**
 * Binds a JoinCircleDataView's views; the row's tap goes to onClick, and the join and exit
 * buttons both go to addClick. unbind() undoes this once.
 */
public class JoinCircleDataView_ViewBinding<T extends JoinCircleDataView> implements Unbinder {
  protected T target;

  private View viewAdd;

  private View viewItemView;

  private View viewExit;

  @UiThread
  public JoinCircleDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.iconV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.icon, "field 'iconV'", FrescoImageView.class);
    target.nameV = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameV'", TextView.class);
    target.desV = Utils.findRequiredViewAsType(source, R.id.des, "field 'desV'", TextView.class);
    // The add view is first looked up as a plain View to receive the listener, then cast to
    // ImageView for the field; the cast throws if the type differs.
    view = Utils.findRequiredView(source, net.duohuo.core.R.id.add, "field 'addV' and method 'addClick'");
    target.addV = Utils.castView(view, net.duohuo.core.R.id.add, "field 'addV'", ImageView.class);
    viewAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // addClick takes no view, so when add and exit share it, the handler cannot tell from its
        // argument which one was tapped.
        target.addClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.item_view, "field 'itemV' and method 'onClick'");
    target.itemV = view;
    viewItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // The exit view is bound the same way as add and routed to the same addClick.
    view = Utils.findRequiredView(source, R.id.exit, "field 'exitV' and method 'addClick'");
    target.exitV = Utils.castView(view, R.id.exit, "field 'exitV'", ImageView.class);
    viewExit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addClick();
      }
    });
    // The message dot gets no listener, so unbind only has to null its field.
    target.msgDotV = Utils.findRequiredView(source, R.id.msg_dot, "field 'msgDotV'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target is nulled last, so a second unbind stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iconV = null;
    target.nameV = null;
    target.desV = null;
    target.addV = null;
    target.itemV = null;
    target.exitV = null;
    target.msgDotV = null;

    // Each clickable view loses its listener and is forgotten, so nothing keeps the target alive.
    viewAdd.setOnClickListener(null);
    viewAdd = null;
    viewItemView.setOnClickListener(null);
    viewItemView = null;
    viewExit.setOnClickListener(null);
    viewExit = null;

    this.target = null;
  }
}
