/*
 * Connects LoginAndBindActivity's view fields and handlers to the inflated layout. The constructor
 * finds each required view under source, stores it in the target's field, and wires focus, text
 * and click listeners that forward to the activity's methods. Views that carry listeners are also
 * kept in this object's fields so unbind can detach them later. unbind clears every field the
 * constructor set on the target, removes those listeners and both text watchers, and drops the
 * target; a second call throws.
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

public class LoginAndBindActivity_ViewBinding<T extends LoginAndBindActivity> implements Unbinder {
  /**
   * The activity whose fields are set; it becomes null after unbind, which is how a repeated
   * unbind is detected.
   */
  protected T target;

  private View view2131232050;

  /**
   * The exact watcher instance added to the name field is kept, because removing it later needs
   * that same instance.
   */
  private TextWatcher view2131232050TextWatcher;

  /**
   * The remaining view fields hold the views that got listeners, so unbind can clear those
   * listeners.
   */
  private View view2131232057;

  private View view2131232226;

  private View view2131232229;

  private View view2131232244;

  private TextWatcher view2131232244TextWatcher;

  private View view2131232245;

  private View view2131231939;

  private View view2131231940;

  private View view2131231831;

  @UiThread
  public LoginAndBindActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Utils.findRequiredView fails with the given description when the view is missing, so binding
    // stops here rather than leaving a null field.
    view =Utils.findRequiredView(source, R.id.name, "field 'nameV', method 'onNameFocusChange', and method 'onTextChanged'");
    target.nameV = Utils.castView(view, R.id.name, "field 'nameV'", EditText.class);
    view2131232050 = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onNameFocusChange(p0,p1);
      }
    });
    // Only onTextChanged is forwarded, calling the activity's no-argument onTextChanged to toggle
    // the clear button; the other two callbacks do nothing.
    view2131232050TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131232050TextWatcher);
    view = Utils.findRequiredView(source, R.id.name_clear, "field 'nameClearV' and method 'onClear'");
    target.nameClearV = view;
    view2131232057 = view;
    // Each click listener here is a DebouncingOnClickListener whose doClick calls the matching
    // activity method; the same pattern repeats for the other clickable views below.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClear(p0);
      }
    });
    // Underline views get no listeners, so only the target field is set and no reference is kept.
    target.namelineV = Utils.findRequiredView(source, R.id.nameline, "field 'namelineV'");
    view = Utils.findRequiredView(source, R.id.password, "field 'passwordV' and method 'onPswdFocusChange'");
    target.passwordV = Utils.castView(view, R.id.password, "field 'passwordV'", EditText.class);
    view2131232226 = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onPswdFocusChange(p0,p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.password_show_or_hide, "field 'passwordShowOrHide' and method 'setPasswordShowOrHide'");
    target.passwordShowOrHide = Utils.castView(view, R.id.password_show_or_hide, "field 'passwordShowOrHide'", ImageView.class);
    view2131232229 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setPasswordShowOrHide(p0);
      }
    });
    target.pswdlineV = Utils.findRequiredView(source, R.id.pswdline, "field 'pswdlineV'");
    view = Utils.findRequiredView(source, R.id.phone, "field 'phoneV', method 'onPhoneFocusChange', and method 'onPhoneTextChanged'");
    target.phoneV = Utils.castView(view, R.id.phone, "field 'phoneV'", EditText.class);
    view2131232244 = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onPhoneFocusChange(p0,p1);
      }
    });
    // Same watcher pattern as the name field, forwarding to onPhoneTextChanged.
    view2131232244TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onPhoneTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131232244TextWatcher);
    view = Utils.findRequiredView(source, R.id.phone_clear, "field 'phoneClearV' and method 'onphoneClear'");
    target.phoneClearV = Utils.castView(view, R.id.phone_clear, "field 'phoneClearV'", ImageView.class);
    view2131232245 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onphoneClear(p0);
      }
    });
    target.phonelayoutV = Utils.findRequiredView(source, R.id.phonelayout, "field 'phonelayoutV'");
    target.phonelineV = Utils.findRequiredView(source, R.id.phoneline, "field 'phonelineV'");
    // The login button goes to onLogin, login_bind to ongetCode and the region row to
    // choiceCountry.
    view = Utils.findRequiredView(source, R.id.login, "field 'loginV' and method 'onLogin'");
    target.loginV = view;
    view2131231939 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogin(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_bind, "field 'loginBindV' and method 'ongetCode'");
    target.loginBindV = Utils.castView(view, R.id.login_bind, "field 'loginBindV'", TextView.class);
    view2131231940 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ongetCode(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout, "field 'layoutV' and method 'choiceCountry'");
    target.layoutV = view;
    view2131231831 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choiceCountry();
      }
    });
    // Views that are only stored in fields are found and cast in one step.
    target.countryV = Utils.findRequiredViewAsType(source, R.id.country, "field 'countryV'", TextView.class);
    target.regionV = Utils.findRequiredViewAsType(source, R.id.region, "field 'regionV'", TextView.class);
    target.phonetipsV = Utils.findRequiredView(source, R.id.phonetips, "field 'phonetipsV'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws instead of touching detached views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The activity's view fields can be cleared first, because the listeners are removed below
    // through this object's own kept references.
    target.nameV = null;
    target.nameClearV = null;
    target.namelineV = null;
    target.passwordV = null;
    target.passwordShowOrHide = null;
    target.pswdlineV = null;
    target.phoneV = null;
    target.phoneClearV = null;
    target.phonelayoutV = null;
    target.phonelineV = null;
    target.loginV = null;
    target.loginBindV = null;
    target.layoutV = null;
    target.countryV = null;
    target.regionV = null;
    target.phonetipsV = null;

    // Both the focus listener and the text watcher come off the name field; the phone field below
    // is handled the same way.
    view2131232050.setOnFocusChangeListener(null);
    ((TextView) view2131232050).removeTextChangedListener(view2131232050TextWatcher);
    view2131232050TextWatcher = null;
    view2131232050 = null;
    view2131232057.setOnClickListener(null);
    view2131232057 = null;
    view2131232226.setOnFocusChangeListener(null);
    view2131232226 = null;
    view2131232229.setOnClickListener(null);
    view2131232229 = null;
    view2131232244.setOnFocusChangeListener(null);
    ((TextView) view2131232244).removeTextChangedListener(view2131232244TextWatcher);
    view2131232244TextWatcher = null;
    view2131232244 = null;
    view2131232245.setOnClickListener(null);
    view2131232245 = null;
    view2131231939.setOnClickListener(null);
    view2131231939 = null;
    view2131231940.setOnClickListener(null);
    view2131231940 = null;
    view2131231831.setOnClickListener(null);
    view2131231831 = null;

    // Dropping the target marks this binding as cleared.
    this.target = null;
  }
}
