/*
 * Connects six views in the popup's content to its click methods, and can later detach them. Each
 * view is looked up by id, kept in its own field and given a debouncing listener that calls the
 * target; cancel and top both call onCancel. unbind undoes this once, clearing every listener and
 * reference, and throws if run again.
 */
package net.duohuo.magappx.membermakefriends.popuview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class FriendIndexPopupWindow_ViewBinding<T extends FriendIndexPopupWindow> implements Unbinder {
  /**
   * Popup that receives the clicks; it is set to null by unbind, which is how a second unbind is
   * detected.
   */
  protected T target;

  private View view2131232662;

  private View view2131232664;

  private View view2131233255;

  private View view2131232512;

  private View view2131231006;

  private View view2131232947;

  /**
   * Must run on the UI thread with the popup's content view as source. findRequiredView throws if
   * any of the six ids is missing, so the layout must hold all of them, including the command view
   * even when it is hidden.
   */
  @UiThread
  public FriendIndexPopupWindow_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the error message when the view is missing.
    view = Utils.findRequiredView(source, R.id.share_card, "method 'onCard'");
    view2131232662 = view;
    // Debouncing drops a second tap that arrives before the first has been handled, so a quick
    // double tap does not call onCard twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCard();
      }
    });
    view = Utils.findRequiredView(source, R.id.share_chat, "method 'onChat'");
    view2131232664 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChat();
      }
    });
    view = Utils.findRequiredView(source, R.id.word_of_command, "method 'onCommand'");
    view2131233255 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommand();
      }
    });
    view = Utils.findRequiredView(source, R.id.report, "method 'onReport'");
    view2131232512 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReport();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onCancel'");
    view2131231006 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancel();
      }
    });
    // top comes from the core library's R, unlike the other ids, but goes to the same onCancel as
    // cancel.
    view = Utils.findRequiredView(source, net.duohuo.core.R.id.top, "method 'onCancel'");
    view2131232947 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancel();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, after which the fields below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Removing each listener lets the view drop its reference to the popup.
    view2131232662.setOnClickListener(null);
    view2131232662 = null;
    view2131232664.setOnClickListener(null);
    view2131232664 = null;
    view2131233255.setOnClickListener(null);
    view2131233255 = null;
    view2131232512.setOnClickListener(null);
    view2131232512 = null;
    view2131231006.setOnClickListener(null);
    view2131231006 = null;
    view2131232947.setOnClickListener(null);
    view2131232947 = null;

    this.target = null;
  }
}
