/*
 * Connects SettingActivity's layout to its fields and click handlers. The constructor looks up
 * each view id in the source hierarchy, assigns typed views to the activity's fields, and attaches
 * click listeners that forward to the matching handler method. Each view that gets a listener is
 * also kept in a field of this binding, so unbind can later detach it. unbind nulls the activity's
 * view fields, removes all fifteen listeners and clears target, so a second call throws
 * IllegalStateException.
 */
package net.duohuo.magappx.main.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

/**
 * The type parameter lets the same binding serve SettingActivity or any subclass of it.
 */
public class SettingActivity_ViewBinding<T extends SettingActivity> implements Unbinder {
  /**
   * Set by the constructor and cleared last by unbind, which uses null here to detect a repeated
   * unbind.
   */
  protected T target;

  /**
   * Each of these fifteen fields keeps one view whose click listener this binding set, so unbind
   * can remove it.
   */
  private View clearCacheView;

  private View avatarLayoutView;

  private View logoutView;

  private View chatRecordView;

  private View browseRecordsView;

  private View protectEyeView;

  private View cleanExitView;

  private View settingFontView;

  private View aboutLayoutView;

  private View cooperationLayoutView;

  private View privacySettingLayoutView;

  private View userPrivacyLayoutView;

  private View userAgreeLayoutView;

  private View accountSecurityLayoutView;

  private View infoAlertLayoutView;

  /**
   * findRequiredView throws when an id is absent from source, and the description string names the
   * field and method for that error message.
   */
  @UiThread
  public SettingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Views with no click handler are simply found, type-checked and assigned to the activity.
    target.cacheSizeV = Utils.findRequiredViewAsType(source, R.id.cache_size, "field 'cacheSizeV'", TextView.class);
    target.versionV = Utils.findRequiredViewAsType(source, R.id.version, "field 'versionV'", TextView.class);
    // Each clickable view is found, stored on the activity, kept here for unbind, and then given
    // its listener.
    view = Utils.findRequiredView(source, R.id.clear_cache, "field 'clearCacheV' and method 'clearCacheClick'");
    target.clearCacheV = view;
    clearCacheView = view;
    // The debouncing listener suppresses rapid repeated clicks, so a burst of taps calls the
    // handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // clearCacheClick takes the clicked view as a parameter, so the view is forwarded;
        // handlers without parameters are called bare.
        target.clearCacheClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.avatar_layout, "field 'avatarLayoutV' and method 'avatarLayoutClick'");
    target.avatarLayoutV = view;
    avatarLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.avatarLayoutClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.logout, "field 'logoutV' and method 'logoutClick'");
    target.logoutV = view;
    logoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.logoutClick();
      }
    });
    target.loginLayoutV = Utils.findRequiredView(source, R.id.login_layout, "field 'loginLayoutV'");
    view = Utils.findRequiredView(source, R.id.chat_record_item, "field 'chatRecordV' and method 'clearChatrecordClick'");
    target.chatRecordV = view;
    chatRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearChatrecordClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.browse_records, "field 'browseRecordsView' and method 'browseRecordsClick'");
    target.browseRecordsView = view;
    // The unqualified name refers to this binding's own field, not to the activity's
    // browseRecordsView assigned just above.
    browseRecordsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.browseRecordsClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.protect_eye, "field 'protectEyeV' and method 'protectEyeClick'");
    // castView checks that the found view is a ToggleButton before it is stored in the typed
    // field.
    target.protectEyeV = Utils.castView(view, R.id.protect_eye, "field 'protectEyeV'", ToggleButton.class);
    protectEyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.protectEyeClick();
      }
    });
    // The avatar image and separator get fields but no click listener from this binding.
    target.headV = Utils.findRequiredViewAsType(source, R.id.head, "field 'headV'", FrescoImageView.class);
    target.lineV = Utils.findRequiredView(source, R.id.line, "field 'lineV'");
    view = Utils.findRequiredView(source, R.id.clean_exit, "field 'cleanExitV' and method 'cleanExitClick'");
    target.cleanExitV = Utils.castView(view, R.id.clean_exit, "field 'cleanExitV'", TextView.class);
    cleanExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cleanExitClick();
      }
    });
    // Rows from here on have no field on the activity; only the listener and the local reference
    // for unbind are kept.
    view = Utils.findRequiredView(source, R.id.setting_font, "method 'settingFontClick'");
    settingFontView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.settingFontClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.about_layout, "method 'aboutLayoutClick'");
    aboutLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.aboutLayoutClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.cooperation_layout, "method 'cooperationLayoutClick'");
    cooperationLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cooperationLayoutClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy_settinglayout, "method 'privacySettingLayoutClick'");
    privacySettingLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The privacy and agreement handlers, and the two after them, each declare a View
        // parameter, so the clicked view is passed through.
        target.privacySettingLayoutClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_privacy_layout, "method 'userPrivacyLayoutClick'");
    userPrivacyLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.userPrivacyLayoutClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_agree_layout, "method 'userAgreeLayoutClick'");
    userAgreeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.userAgreeLayoutClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.account_securitylayout, "method 'accountSecurityLayoutClick'");
    accountSecurityLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.accountSecurityLayoutClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.info_alertlayout, "method 'infoAlertLayoutClick'");
    infoAlertLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.infoAlertLayoutClick(p0);
      }
    });
  }

  /**
   * Subclasses overriding this must call it, as required by CallSuper.
   */
  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind after target has been cleared fails here rather than hitting the null fields
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Drops all twelve view references held by the activity, so they no longer refer to the layout
    // after unbinding.
    target.cacheSizeV = null;
    target.versionV = null;
    target.clearCacheV = null;
    target.avatarLayoutV = null;
    target.logoutV = null;
    target.loginLayoutV = null;
    target.chatRecordV = null;
    target.browseRecordsView = null;
    target.protectEyeV = null;
    target.headV = null;
    target.lineV = null;
    target.cleanExitV = null;

    // Each listener is detached before its reference is dropped; the order matters because the
    // reference is needed to reach the view.
    clearCacheView.setOnClickListener(null);
    clearCacheView = null;
    avatarLayoutView.setOnClickListener(null);
    avatarLayoutView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;
    chatRecordView.setOnClickListener(null);
    chatRecordView = null;
    // This is the binding's own browseRecordsView; the activity's field of the same name was
    // nulled above.
    browseRecordsView.setOnClickListener(null);
    browseRecordsView = null;
    protectEyeView.setOnClickListener(null);
    protectEyeView = null;
    cleanExitView.setOnClickListener(null);
    cleanExitView = null;
    settingFontView.setOnClickListener(null);
    settingFontView = null;
    aboutLayoutView.setOnClickListener(null);
    aboutLayoutView = null;
    cooperationLayoutView.setOnClickListener(null);
    cooperationLayoutView = null;
    privacySettingLayoutView.setOnClickListener(null);
    privacySettingLayoutView = null;
    userPrivacyLayoutView.setOnClickListener(null);
    userPrivacyLayoutView = null;
    userAgreeLayoutView.setOnClickListener(null);
    userAgreeLayoutView = null;
    accountSecurityLayoutView.setOnClickListener(null);
    accountSecurityLayoutView = null;
    infoAlertLayoutView.setOnClickListener(null);
    infoAlertLayoutView = null;

    // Cleared last so any later unbind call reaches the guard.
    this.target = null;
  }
}
