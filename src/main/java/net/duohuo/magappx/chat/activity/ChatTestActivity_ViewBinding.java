/*
 * Connects ChatTestActivity to its inflated layout. The constructor puts three EditTexts into the
 * activity's fields and attaches a click listener to each of eight buttons, and every listener
 * forwards to exactly one handler on the activity. The button views are kept in private fields so
 * that unbind can detach their listeners and drop every reference. Each required lookup fails if
 * its id is missing from the layout, so the layout must contain all eleven ids.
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

public class ChatTestActivity_ViewBinding<T extends ChatTestActivity> implements Unbinder {
  /**
   * Set to null by unbind, which is what makes a second unbind throw.
   */
  protected T target;

  private View loginView;

  private View sendView;

  private View logoutView;

  private View extablishView;

  private View extablishGroupView;

  private View deleteAllConversationView;

  private View conversationListView;

  private View reconnectView;

  @UiThread
  public ChatTestActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // One local is reused for each button: it is looked up, stored in its own field, and then
    // given its listener.
    View view;
    // Checks both that the view exists and that it is an EditText before assigning it to the
    // activity's field.
    target.useridV = Utils.findRequiredViewAsType(source, R.id.userid, "field 'useridV'", EditText.class);
    target.tokenV = Utils.findRequiredViewAsType(source, R.id.token, "field 'tokenV'", EditText.class);
    target.touseridV = Utils.findRequiredViewAsType(source, R.id.touserid, "field 'touseridV'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login, "method 'onLogin'");
    loginView = view;
    // The debouncing listener collapses rapid repeated taps so that the handler runs once per
    // burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.send, "method 'onSend'");
    sendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSend();
      }
    });
    view = Utils.findRequiredView(source, R.id.loginout, "method 'onLogout'");
    logoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogout();
      }
    });
    view = Utils.findRequiredView(source, R.id.extablish, "method 'onExtablish'");
    extablishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onExtablish();
      }
    });
    view = Utils.findRequiredView(source, R.id.extablish_group, "method 'extablishGroup'");
    extablishGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.extablishGroup();
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_all_conversation, "method 'OnDeleteAllConversation'");
    deleteAllConversationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnDeleteAllConversation();
      }
    });
    view = Utils.findRequiredView(source, R.id.conversation_list, "method 'toConversationList'");
    conversationListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toConversationList();
      }
    });
    view = Utils.findRequiredView(source, R.id.reconnect, "method 'onReconnect'");
    reconnectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReconnect();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is cleared first. The rest of the method then
    // works on the copy, and any later call sees null and throws.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields lets the activity stop holding on to the views.
    target.useridV = null;
    target.tokenV = null;
    target.touseridV = null;

    // Each listener is detached before its reference is dropped, so the view no longer keeps the
    // anonymous listener, and through it the activity, reachable.
    loginView.setOnClickListener(null);
    loginView = null;
    sendView.setOnClickListener(null);
    sendView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;
    extablishView.setOnClickListener(null);
    extablishView = null;
    extablishGroupView.setOnClickListener(null);
    extablishGroupView = null;
    deleteAllConversationView.setOnClickListener(null);
    deleteAllConversationView = null;
    conversationListView.setOnClickListener(null);
    conversationListView = null;
    reconnectView.setOnClickListener(null);
    reconnectView = null;
  }
}
