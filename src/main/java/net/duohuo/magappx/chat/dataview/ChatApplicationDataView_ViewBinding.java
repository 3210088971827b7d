/*
 * Connects a ChatApplicationDataView to its inflated row. The constructor looks up head, name and
 * content into the target's fields and sets debouncing click listeners on agree and refuse that
 * call onAgree and onRefuse. unbind undoes exactly this by clearing the fields and the listeners.
 * It can run once; a second call throws because target is already null.
 */
package net.duohuo.magappx.chat.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

/**
 * Binds ChatApplicationDataView's views and sends the agree and refuse taps to their handlers.
 */
public class ChatApplicationDataView_ViewBinding<T extends ChatApplicationDataView> implements Unbinder {
  protected T target;

  /**
   * The clicked views are kept only so that unbind can remove their listeners.
   */
  private View viewAgree;

  private View viewRefuse;

  @UiThread
  public ChatApplicationDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing from source or has another type, and names
    // the field in its message.
    target.headV = Utils.findRequiredViewAsType(source, R.id.head, "field 'headV'", FrescoImageView.class);
    target.nameV = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameV'", TextView.class);
    target.contentV = Utils.findRequiredViewAsType(source, R.id.content, "field 'contentV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.agree, "method 'onAgree'");
    viewAgree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAgree();
      }
    });
    view = Utils.findRequiredView(source, R.id.refuse, "method 'onRefuse'");
    viewRefuse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRefuse();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields are cleared, so a repeated unbind is caught by the check
    // above.
    this.target = null;

    target.headV = null;
    target.nameV = null;
    target.contentV = null;

    viewAgree.setOnClickListener(null);
    viewAgree = null;
    viewRefuse.setOnClickListener(null);
    viewRefuse = null;
  }
}
