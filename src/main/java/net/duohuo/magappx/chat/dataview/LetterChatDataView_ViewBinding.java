/*
 * Looks up the row, time and content views of a LetterChatDataView into its fields. There are no
 * click handlers, so unbind only clears these fields and target.
 */
package net.duohuo.magappx.chat.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

/**
 * Binds LetterChatDataView's row, time and content.
 */
public class LetterChatDataView_ViewBinding<T extends LetterChatDataView> implements Unbinder {
  protected T target;

  @UiThread
  public LetterChatDataView_ViewBinding(T target, View source) {
    this.target = target;

    target.itemV = Utils.findRequiredViewAsType(source, R.id.item, "field 'itemV'", LinearLayout.class);
    target.timeV = Utils.findRequiredViewAsType(source, R.id.time, "field 'timeV'", TextView.class);
    target.contentV = Utils.findRequiredViewAsType(source, R.id.content, "field 'contentV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemV = null;
    target.timeV = null;
    target.contentV = null;
  }
}
