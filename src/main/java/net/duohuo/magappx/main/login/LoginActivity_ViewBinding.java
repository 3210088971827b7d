/*
 * Binds the views of an inflated login layout to a LoginActivity and routes their clicks, focus
 * changes and text edits to the activity's handler methods. The constructor finds every view by
 * id, assigns the typed ones to the activity's fields, attaches a listener, and keeps each
 * listened-to view in a private reference. unbind undoes this: it nulls the activity's fields,
 * detaches every stored listener, then drops the target. That null target is what makes a second
 * unbind call throw.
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

import com.pili.pldroid.player.widget.PLVideoTextureView;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.DhCheckBox;

/**
 * The type parameter lets the same binding serve LoginActivity or any subclass, so each handler
 * call below resolves on the concrete activity.
 */
public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  /**
   * Set in the constructor and nulled at the end of unbind; unbind treats null here as "already
   * cleared".
   */
  protected T target;

  /**
   * Each ...ViewRef field holds a view that received a listener, so unbind can detach it later.
   * For views with no activity field, such as the back, privacy, apply and other-login views, this
   * reference is the only handle.
   */
  private View nameViewRef;

  /**
   * Kept because removeTextChangedListener needs the same watcher instance that was added; without
   * it, unbind could not detach it.
   */
  private TextWatcher nameTextWatcher;

  private View nameClearViewRef;

  private View passwordViewRef;

  private TextWatcher passwordTextWatcher;

  private View passwordShowOrHideViewRef;

  private View loginViewRef;

  private View qqLoginViewRef;

  private View wxLoginViewRef;

  private View phoneLoginViewRef;

  private View forgetViewRef;

  private View weixinLoginViewRef;

  private View naviBackViewRef;

  private View toPrivacyViewRef;

  private View wxToPrivacyViewRef;

  private View toApplyViewRef;

  private View wxToApplyViewRef;

  private View otherLoginViewRef;

  @UiThread
  public LoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the error message, naming the field and methods that
    // needed this view.
    view = Utils.findRequiredView(source, R.id.name, "field 'nameV', method 'onNameFocusChange', and method 'onTextChanged'");
    target.nameV = Utils.castView(view, R.id.name, "field 'nameV'", EditText.class);
    nameViewRef = view;
    // Forwards both the view and the new focus state.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.onNameFocusChange(v, hasFocus);
      }
    });
    // Only onTextChanged is forwarded, and with no arguments. The password watcher calls the same
    // method, so the activity must read both fields itself to know what changed.
    nameTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(nameTextWatcher);
    view = Utils.findRequiredView(source, R.id.name_clear, "field 'nameClearV' and method 'onClear'");
    target.nameClearV = Utils.castView(view, R.id.name_clear, "field 'nameClearV'", ImageView.class);
    nameClearViewRef = view;
    // The debouncing listener ignores further clicks on any debounced view until a runnable,
    // posted after this click, re-enables them. A double tap therefore calls onClear once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClear(v);
      }
    });
    // Password binding mirrors the name field: its own focus handler, but the same shared
    // text-change handler.
    view = Utils.findRequiredView(source, R.id.password, "field 'passwordV', method 'onpswdFocusChange', and method 'onTextChanged'");
    target.passwordV = Utils.castView(view, R.id.password, "field 'passwordV'", EditText.class);
    passwordViewRef = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.onpswdFocusChange(v, hasFocus);
      }
    });
    passwordTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(passwordTextWatcher);
    view = Utils.findRequiredView(source, R.id.password_show_or_hide, "field 'passwordShowOrHide' and method 'setPasswordShowOrHide'");
    target.passwordShowOrHide = Utils.castView(view, R.id.password_show_or_hide, "field 'passwordShowOrHide'", ImageView.class);
    passwordShowOrHideViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setPasswordShowOrHide(v);
      }
    });
    // loginV is stored as a plain View with no cast, so any view type under this id is accepted.
    view = Utils.findRequiredView(source, R.id.login, "field 'loginV' and method 'onLogin'");
    target.loginV = view;
    loginViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLogin(v);
      }
    });
    // These views get no listener, so the combined find-and-cast call is enough and no reference
    // is kept for unbind.
    target.loginIcon = Utils.findRequiredViewAsType(source, R.id.login_icon, "field 'loginIcon'", ImageView.class);
    target.loginText = Utils.findRequiredViewAsType(source, R.id.login_text, "field 'loginText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.qq_login, "field 'qqLoginV' and method 'onQQLogin'");
    target.qqLoginV = view;
    qqLoginViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onQQLogin(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.wx_login, "field 'wxLoginV' and method 'onWxLogin'");
    target.wxLoginV = view;
    wxLoginViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onWxLogin(v);
      }
    });
    // toPhoneLogin takes no argument, so the clicked view is discarded.
    view = Utils.findRequiredView(source, R.id.phone_login, "field 'phoneLoginV' and method 'toPhoneLogin'");
    target.phoneLoginV = Utils.castView(view, R.id.phone_login, "field 'phoneLoginV'", TextView.class);
    phoneLoginViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toPhoneLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.forget, "field 'forgetV' and method 'toForget'");
    target.forgetV = Utils.castView(view, R.id.forget, "field 'forgetV'", TextView.class);
    forgetViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toForget(v);
      }
    });
    // These four are stored as plain Views with no listener; the activity only reads them.
    target.nameLineV = Utils.findRequiredView(source, R.id.nameline, "field 'nameLineV'");
    target.pswdlineV = Utils.findRequiredView(source, R.id.pswdline, "field 'pswdlineV'");
    target.accoutLayout = Utils.findRequiredView(source, R.id.accout_layout, "field 'accoutLayout'");
    target.weixinlayout = Utils.findRequiredView(source, R.id.weixin_layout, "field 'weixinlayout'");
    // A second, separate view also calls onWxLogin, so both weixin_login and wx_login start the
    // same login path.
    view = Utils.findRequiredView(source, R.id.weixin_login, "field 'weixinLoginV' and method 'onWxLogin'");
    target.weixinLoginV = view;
    weixinLoginViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onWxLogin(v);
      }
    });
    // Two separate check boxes, one per id; the activity decides which one applies.
    target.dhCheckBox = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'dhCheckBox'", DhCheckBox.class);
    target.dhCheckBoxWxFirst = Utils.findRequiredViewAsType(source, R.id.iv_check_wxfirst, "field 'dhCheckBoxWxFirst'", DhCheckBox.class);
    target.imagebg = Utils.findRequiredViewAsType(source, R.id.imagebg, "field 'imagebg'", ImageView.class);
    // Bound like the other fields; this binding never starts or stops the player.
    target.videoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoView'", PLVideoTextureView.class);
    // Bound only for its click handler, so nothing is written into the activity.
    view = Utils.findRequiredView(source, R.id.navi_back, "method 'naviBack'");
    naviBackViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.naviBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.to_privacy, "method 'toPrivacy'");
    toPrivacyViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toPrivacy();
      }
    });
    // Both privacy links call toPrivacy, and both apply links below call toAgree, so each pair
    // behaves identically.
    view = Utils.findRequiredView(source, R.id.wx_to_privacy, "method 'toPrivacy'");
    wxToPrivacyViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toPrivacy();
      }
    });
    view = Utils.findRequiredView(source, R.id.to_apply, "method 'toAgree'");
    toApplyViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toAgree();
      }
    });
    view = Utils.findRequiredView(source, R.id.wx_to_apply, "method 'toAgree'");
    wxToApplyViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toAgree();
      }
    });
    view = Utils.findRequiredView(source, R.id.otherlogin, "method 'otherLogin'");
    otherLoginViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.otherLogin();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    // Read into a local so the null check and the clearing below work on one consistent value.
    T target = this.target;
    // Guards against a double unbind: the final line nulls target, so a second call lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the activity's view fields drops its references to views it should no longer touch
    // after unbinding.
    target.nameV = null;
    target.nameClearV = null;
    target.passwordV = null;
    target.passwordShowOrHide = null;
    target.loginV = null;
    target.loginIcon = null;
    target.loginText = null;
    target.qqLoginV = null;
    target.wxLoginV = null;
    target.phoneLoginV = null;
    target.forgetV = null;
    target.nameLineV = null;
    target.pswdlineV = null;
    target.accoutLayout = null;
    target.weixinlayout = null;
    target.weixinLoginV = null;
    target.dhCheckBox = null;
    target.dhCheckBoxWxFirst = null;
    target.imagebg = null;
    target.videoView = null;

    // The focus listener and the text watcher must both be removed from the name view. The watcher
    // can only be removed with its saved instance, so it is nulled after removal, not before.
    nameViewRef.setOnFocusChangeListener(null);
    ((TextView) nameViewRef).removeTextChangedListener(nameTextWatcher);
    nameTextWatcher = null;
    nameViewRef = null;
    nameClearViewRef.setOnClickListener(null);
    nameClearViewRef = null;
    passwordViewRef.setOnFocusChangeListener(null);
    ((TextView) passwordViewRef).removeTextChangedListener(passwordTextWatcher);
    passwordTextWatcher = null;
    passwordViewRef = null;
    // Each remaining click listener is detached before its reference is dropped; reversing the
    // order would throw a NullPointerException.
    passwordShowOrHideViewRef.setOnClickListener(null);
    passwordShowOrHideViewRef = null;
    loginViewRef.setOnClickListener(null);
    loginViewRef = null;
    qqLoginViewRef.setOnClickListener(null);
    qqLoginViewRef = null;
    wxLoginViewRef.setOnClickListener(null);
    wxLoginViewRef = null;
    phoneLoginViewRef.setOnClickListener(null);
    phoneLoginViewRef = null;
    forgetViewRef.setOnClickListener(null);
    forgetViewRef = null;
    weixinLoginViewRef.setOnClickListener(null);
    weixinLoginViewRef = null;
    naviBackViewRef.setOnClickListener(null);
    naviBackViewRef = null;
    toPrivacyViewRef.setOnClickListener(null);
    toPrivacyViewRef = null;
    wxToPrivacyViewRef.setOnClickListener(null);
    wxToPrivacyViewRef = null;
    toApplyViewRef.setOnClickListener(null);
    toApplyViewRef = null;
    wxToApplyViewRef.setOnClickListener(null);
    wxToApplyViewRef = null;
    otherLoginViewRef.setOnClickListener(null);
    otherLoginViewRef = null;

    // Marks the binding as cleared for the guard above.
    this.target = null;
  }
}
