/*
 * Connects a MagSocketChatActivity to its views. The constructor finds the input field and the
 * chat list and stores them in the target's fields. It then finds seven clickable views and routes
 * each click to a target method through a debouncing listener. Each clickable view is also kept in
 * a field here so unbind can detach its listener; unbind then clears every reference, and a second
 * call is refused.
 */
package net.duohuo.magappx.chat.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.view.MagChatListView;

public class MagSocketChatActivity_ViewBinding<T extends MagSocketChatActivity> implements Unbinder {
  protected T target;

  private View view2131233120;

  private View view2131231700;

  private View view2131232635;

  private View view2131232660;

  private View view2131231154;

  private View view2131230871;

  private View view2131232484;

  @UiThread
  public MagSocketChatActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // One local is reused for every clickable view; its value is copied into a field before the
    // next lookup overwrites it.
    View view;
    target.etInputV = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInputV'", EditText.class);
    target.listV = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listV'", MagChatListView.class);
    view = Utils.findRequiredView(source, R.id.video, "method 'onVideo'");
    view2131233120 = view;
    // Debouncing drops a click that arrives in quick succession after another, so a double tap
    // calls the target method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVideo();
      }
    });
    // This id comes from the core module's R class, not the app's.
    view = Utils.findRequiredView(source, net.duohuo.core.R.id.image, "method 'onImage'");
    view2131231700 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImage();
      }
    });
    view = Utils.findRequiredView(source, R.id.send, "method 'sendMessage'");
    view2131232635 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendMessage();
      }
    });
    view = Utils.findRequiredView(source, R.id.shareClick, "method 'shareClick'");
    view2131232660 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareClick();
      }
    });
    // The clear_all view is wired to onNotify.
    view = Utils.findRequiredView(source, R.id.clear_all, "method 'onNotify'");
    view2131231154 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNotify();
      }
    });
    view = Utils.findRequiredView(source, R.id.at_message, "method 'onAtMessage'");
    view2131230871 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAtMessage();
      }
    });
    view = Utils.findRequiredView(source, R.id.refreshok, "method 'onrefreshOk'");
    view2131232484 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onrefreshOk();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etInputV = null;
    target.listV = null;

    // Listeners are detached before the fields are dropped, because each listener captures the
    // target and would otherwise keep a reference to it.
    view2131233120.setOnClickListener(null);
    view2131233120 = null;
    view2131231700.setOnClickListener(null);
    view2131231700 = null;
    view2131232635.setOnClickListener(null);
    view2131232635 = null;
    view2131232660.setOnClickListener(null);
    view2131232660 = null;
    view2131231154.setOnClickListener(null);
    view2131231154 = null;
    view2131230871.setOnClickListener(null);
    view2131230871 = null;
    view2131232484.setOnClickListener(null);
    view2131232484 = null;

    // Clearing target last arms the guard at the top of this method.
    this.target = null;
  }
}
