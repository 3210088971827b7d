/*
 * ButterKnife binding for LetterChatActivity: the constructor fills mailChatEt, chatBottomSend and
 * mailChatLv from required views and wires the send view's tap to onClick; unbind nulls the fields
 * and takes the listener off.
 */
package net.duohuo.magappx.chat.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.MagListView;

/**
 * Binds LetterChatActivity's input, send button and letter list, and sends a tap on the send
 * button to onClick.
 */
public class LetterChatActivity_ViewBinding<T extends LetterChatActivity> implements Unbinder {
  protected T target;

  /**
   * Held apart from the target so unbind can still remove the click listener after the target's
   * fields are nulled.
   */
  private View viewChatBottomSend;

  @UiThread
  public LetterChatActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mailChatEt = Utils.findRequiredViewAsType(source, R.id.mail_chat_et, "field 'mailChatEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.chat_bottom_send, "field 'chatBottomSend' and method 'onClick'");
    // The view found once is cast to TextView for the field, so a wrong widget type fails here
    // with the field's name.
    target.chatBottomSend = Utils.castView(view, R.id.chat_bottom_send, "field 'chatBottomSend'", TextView.class);
    viewChatBottomSend = view;
    // ButterKnife's debouncing listener ignores a tap that comes too soon after one it has just
    // passed on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.mailChatLv = Utils.findRequiredViewAsType(source, R.id.mail_chat_lv, "field 'mailChatLv'", MagListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mailChatEt = null;
    target.chatBottomSend = null;
    target.mailChatLv = null;

    viewChatBottomSend.setOnClickListener(null);
    viewChatBottomSend = null;
  }
}
