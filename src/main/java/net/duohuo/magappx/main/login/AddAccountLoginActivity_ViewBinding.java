/*
 * Connects AddAccountLoginActivity's fields to its layout views and routes view events to its
 * handlers. Both input fields get a TextWatcher that calls target.onTextChanged on every edit. The
 * two clear buttons call onClear, and the show/hide label, the login button and the forget link
 * call setPasswordShowOrHide, onLogin and toForget. Each view that gets a listener is also kept in
 * a private field so unbind can remove exactly what was added. unbind clears the activity's
 * fields, detaches every watcher and click listener, then nulls target, so it may run only once.
 */
package net.duohuo.magappx.main.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class AddAccountLoginActivity_ViewBinding<T extends AddAccountLoginActivity> implements Unbinder {
  protected T target;

  private View view2131232050;

  /**
   * Kept so unbind can pass the same watcher instance to removeTextChangedListener; a new instance
   * would not match the one that was added.
   */
  private TextWatcher view2131232050TextWatcher;

  private View view2131232057;

  private View view2131232226;

  private TextWatcher view2131232226TextWatcher;

  private View view2131232227;

  private View view2131232229;

  private View view2131231939;

  private View view2131231477;

  @UiThread
  public AddAccountLoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // loginIcon and loginText are only assigned and get no listener.
    target.loginIcon = Utils.findRequiredViewAsType(source, R.id.login_icon, "field 'loginIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.name, "field 'nameV' and method 'onTextChanged'");
    target.nameV = Utils.castView(view, R.id.name, "field 'nameV'", EditText.class);
    view2131232050 = view;
    // Only onTextChanged forwards to the activity; the other two callbacks are empty, so the
    // activity's handler runs during each edit, before afterTextChanged.
    view2131232050TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131232050TextWatcher);
    view = Utils.findRequiredView(source, R.id.name_clear, "field 'nameClearV' and method 'onClear'");
    // Stored as a plain View, since the activity only toggles its visibility and onClear receives
    // it as the clicked view.
    target.nameClearV = view;
    view2131232057 = view;
    // Both clear buttons share onClear, which finds its field through the clicked view's parent
    // layout.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClear(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.password, "field 'passwordV' and method 'onTextChanged'");
    target.passwordV = Utils.castView(view, R.id.password, "field 'passwordV'", EditText.class);
    view2131232226 = view;
    view2131232226TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131232226TextWatcher);
    view = Utils.findRequiredView(source, R.id.password_clear, "field 'passwordClearV' and method 'onClear'");
    target.passwordClearV = view;
    view2131232227 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClear(p0);
      }
    });
    target.loginText = Utils.findRequiredViewAsType(source, R.id.login_text, "field 'loginText'", TextView.class);
    // This label has no activity field; setPasswordShowOrHide receives it as the clicked view and
    // casts it to TextView.
    view = Utils.findRequiredView(source, R.id.password_show_or_hide, "method 'setPasswordShowOrHide'");
    view2131232229 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setPasswordShowOrHide(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login, "method 'onLogin'");
    view2131231939 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogin(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.forget, "method 'toForget'");
    view2131231477 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toForget(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws instead of touching views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this, the activity's view fields are null, so any later use of them by the activity
    // fails.
    target.loginIcon = null;
    target.nameV = null;
    target.nameClearV = null;
    target.passwordV = null;
    target.passwordClearV = null;
    target.loginText = null;

    ((TextView) view2131232050).removeTextChangedListener(view2131232050TextWatcher);
    // Each watcher is removed before its field is nulled, because removal needs the stored
    // instance.
    view2131232050TextWatcher = null;
    view2131232050 = null;
    // The click listeners capture target, so they are cleared to stop the views from keeping the
    // activity reachable.
    view2131232057.setOnClickListener(null);
    view2131232057 = null;
    ((TextView) view2131232226).removeTextChangedListener(view2131232226TextWatcher);
    view2131232226TextWatcher = null;
    view2131232226 = null;
    view2131232227.setOnClickListener(null);
    view2131232227 = null;
    view2131232229.setOnClickListener(null);
    view2131232229 = null;
    view2131231939.setOnClickListener(null);
    view2131231939 = null;
    view2131231477.setOnClickListener(null);
    view2131231477 = null;

    this.target = null;
  }
}
