/*
 * Connects a PrivacySettingActivity to the views under a root view and disconnects them again. The
 * constructor stores the chat toggle, the blacklist row and five visibility ticks in the
 * activity's fields. It gives twelve views debouncing click listeners that call the activity's
 * handlers, and it fills two four-element arrays whose order sets the role index the activity
 * uses. Each listener closes over the activity, so the view fields kept here let unbind remove
 * every listener. unbind may run only once.
 */
package net.duohuo.magappx.main.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class PrivacySettingActivity_ViewBinding<T extends PrivacySettingActivity> implements Unbinder {
  /**
   * Cleared by unbind; a null here marks the bindings as already cleared.
   */
  protected T target;

  /**
   * Each of these twelve fields holds one view that was given a click listener, kept only so
   * unbind can remove it.
   */
  private View view2131230824;

  private View view2131230829;

  private View view2131230886;

  private View view2131230951;

  private View view2131231038;

  private View view2131231372;

  private View view2131231424;

  private View view2131232025;

  private View view2131232634;

  private View view2131232814;

  private View view2131233108;

  private View view2131233273;

  @UiThread
  public PrivacySettingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The lookup throws if the id is absent, and castView throws if the view is not a
    // ToggleButton; the same view then receives the click listener.
    view = Utils.findRequiredView(source, R.id.chat_apply, "field 'chatApplyV' and method 'chatApplyClick'");
    target.chatApplyV = Utils.castView(view, R.id.chat_apply, "field 'chatApplyV'", ToggleButton.class);
    view2131231038 = view;
    // DebouncingOnClickListener drops clicks that arrive before the main thread re-enables it, so
    // a quick double tap calls chatApplyClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chatApplyClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.blacklist_layout, "field 'blacklistLayout' and method 'blackClick'");
    target.blacklistLayout = Utils.castView(view, R.id.blacklist_layout, "field 'blacklistLayout'", LinearLayout.class);
    view2131230951 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.blackClick();
      }
    });
    target.selfSeeIcon = Utils.findRequiredViewAsType(source, R.id.self_see_icon, "field 'selfSeeIcon'", ImageView.class);
    target.allSeeIcon = Utils.findRequiredViewAsType(source, R.id.all_see_icon, "field 'allSeeIcon'", ImageView.class);
    target.fansSeeIcon = Utils.findRequiredViewAsType(source, R.id.fans_see_icon, "field 'fansSeeIcon'", ImageView.class);
    target.attentionSeeIcon = Utils.findRequiredViewAsType(source, R.id.attention_see_icon, "field 'attentionSeeIcon'", ImageView.class);
    target.eachotherSeeIcon = Utils.findRequiredViewAsType(source, R.id.eachother_see_icon, "field 'eachotherSeeIcon'", ImageView.class);
    // This row is bound only for its click; the activity keeps no field for it.
    view = Utils.findRequiredView(source, R.id.user_privacy_layout, "method 'toUserPrivacyLayout'");
    view2131233108 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toUserPrivacyLayout();
      }
    });
    // All five visibility layouts route to setSeeClick and pass the clicked view, which
    // setSeeClick tells apart by its id.
    view = Utils.findRequiredView(source, R.id.self_see_layout, "method 'setSeeClick'");
    view2131232634 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setSeeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.all_see_layout, "method 'setSeeClick'");
    view2131230829 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setSeeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fans_see_layout, "method 'setSeeClick'");
    view2131231424 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setSeeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.attention_see_layout, "method 'setSeeClick'");
    view2131230886 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setSeeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.eachother_see_layout, "method 'setSeeClick'");
    view2131231372 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setSeeClick(p0);
      }
    });
    // The four time layouts share setActivityRoleClick; the same views are also placed in
    // timeLayoutVs below.
    view = Utils.findRequiredView(source, R.id.allLayout, "method 'setActivityRoleClick'");
    view2131230824 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setActivityRoleClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tendDayLayout, "method 'setActivityRoleClick'");
    view2131232814 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setActivityRoleClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.monthLayout, "method 'setActivityRoleClick'");
    view2131232025 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setActivityRoleClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yearLayout, "method 'setActivityRoleClick'");
    view2131233273 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setActivityRoleClick(p0);
      }
    });
    // Array order is the role index: allIcon is 0, tenDayIcon 1, monthIcon 2 and yearIcon 3, and
    // setActivityRole shows the icon at the stored role's index.
    target.timeIconVs = Utils.arrayOf(
        Utils.findRequiredView(source, R.id.allIcon, "field 'timeIconVs'"), 
        Utils.findRequiredView(source, R.id.tenDayIcon, "field 'timeIconVs'"), 
        Utils.findRequiredView(source, R.id.monthIcon, "field 'timeIconVs'"), 
        Utils.findRequiredView(source, R.id.yearIcon, "field 'timeIconVs'")
      );
    // This must keep the same order as timeIconVs, because setActivityRoleClick finds the tapped
    // id here and uses its index both for the tick and for the request; reordering only one array
    // would tick the wrong row.
    target.timeLayoutVs = Utils.arrayOf(
        Utils.findRequiredView(source, R.id.allLayout, "field 'timeLayoutVs'"), 
        Utils.findRequiredView(source, R.id.tendDayLayout, "field 'timeLayoutVs'"), 
        Utils.findRequiredView(source, R.id.monthLayout, "field 'timeLayoutVs'"), 
        Utils.findRequiredView(source, R.id.yearLayout, "field 'timeLayoutVs'")
      );
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws here, before any field or listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields lets the activity drop its view references; the two arrays are dropped
    // whole rather than element by element.
    target.chatApplyV = null;
    target.blacklistLayout = null;
    target.selfSeeIcon = null;
    target.allSeeIcon = null;
    target.fansSeeIcon = null;
    target.attentionSeeIcon = null;
    target.eachotherSeeIcon = null;
    target.timeIconVs = null;
    target.timeLayoutVs = null;

    // Removing each listener drops the reference to the activity that the listener closed over,
    // and the field is then nulled.
    view2131231038.setOnClickListener(null);
    view2131231038 = null;
    view2131230951.setOnClickListener(null);
    view2131230951 = null;
    view2131233108.setOnClickListener(null);
    view2131233108 = null;
    view2131232634.setOnClickListener(null);
    view2131232634 = null;
    view2131230829.setOnClickListener(null);
    view2131230829 = null;
    view2131231424.setOnClickListener(null);
    view2131231424 = null;
    view2131230886.setOnClickListener(null);
    view2131230886 = null;
    view2131231372.setOnClickListener(null);
    view2131231372 = null;
    view2131230824.setOnClickListener(null);
    view2131230824 = null;
    view2131232814.setOnClickListener(null);
    view2131232814 = null;
    view2131232025.setOnClickListener(null);
    view2131232025 = null;
    view2131233273.setOnClickListener(null);
    view2131233273 = null;

    // Done last, so the null check above is reached only after a complete unbind.
    this.target = null;
  }
}
