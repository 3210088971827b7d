/*
 * Connects ChatBottomDialog's annotated fields and its onClick method to views in the dialog's
 * decor view, and undoes those links in unbind. The constructor looks up each required id, casts
 * it into the target's field where one is declared, and sends clicks on six panels to
 * target.onClick through debouncing listeners. Each clickable view is also kept in a private field
 * so unbind can detach its listener after the target's fields are cleared. unbind may run only
 * once.
 */
package net.duohuo.magappx.chat.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class ChatBottomDialog_ViewBinding<T extends ChatBottomDialog> implements Unbinder {
  /**
   * The target stays referenced until unbind and is set to null there to mark the binding as
   * cleared.
   */
  protected T target;

  /**
   * These six fields keep the clickable views, so that unbind can remove their listeners
   * independently of the target's fields.
   */
  private View view2131232211;

  private View view2131232209;

  private View view2131232207;

  private View view2131232208;

  private View view2131232212;

  private View view2131232213;

  @UiThread
  public ChatBottomDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // If the id is absent from the source view, findRequiredView throws and includes this
    // description, which names the field and method that needed it.
    view = Utils.findRequiredView(source, R.id.panel_homepage, "field 'panelHomepage' and method 'onClick'");
    target.panelHomepage = Utils.castView(view, R.id.panel_homepage, "field 'panelHomepage'", TextView.class);
    view2131232211 = view;
    // ButterKnife's debouncing listener suppresses rapid repeat taps, so a quick double tap does
    // not run an action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.panel_clearMsg, "field 'panelClearMsg' and method 'onClick'");
    target.panelClearMsg = Utils.castView(view, R.id.panel_clearMsg, "field 'panelClearMsg'", TextView.class);
    view2131232209 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.panel_addBlack, "field 'panelAddBlack' and method 'onClick'");
    target.panelAddBlack = Utils.castView(view, R.id.panel_addBlack, "field 'panelAddBlack'", TextView.class);
    view2131232207 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.panel_cancel, "field 'panelCancel' and method 'onClick'");
    target.panelCancel = Utils.castView(view, R.id.panel_cancel, "field 'panelCancel'", TextView.class);
    view2131232208 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // popLayout is bound as a field only. It has no click listener, so it needs no stored view.
    target.popLayout = Utils.findRequiredViewAsType(source, R.id.pop_layout, "field 'popLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.panel_removeBlack, "field 'panelRemoveBlack' and method 'onClick'");
    target.panelRemoveBlack = Utils.castView(view, R.id.panel_removeBlack, "field 'panelRemoveBlack'", TextView.class);
    view2131232212 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The report panel is bound only to the method. It has no field, so unbind only detaches its
    // listener.
    view = Utils.findRequiredView(source, R.id.panel_report, "method 'onClick'");
    view2131232213 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call throws, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields lets the dialog drop its view references.
    target.panelHomepage = null;
    target.panelClearMsg = null;
    target.panelAddBlack = null;
    target.panelCancel = null;
    target.popLayout = null;
    target.panelRemoveBlack = null;

    // Removing each listener cuts the link from the view back to the target.
    view2131232211.setOnClickListener(null);
    view2131232211 = null;
    view2131232209.setOnClickListener(null);
    view2131232209 = null;
    view2131232207.setOnClickListener(null);
    view2131232207 = null;
    view2131232208.setOnClickListener(null);
    view2131232208 = null;
    view2131232212.setOnClickListener(null);
    view2131232212 = null;
    view2131232213.setOnClickListener(null);
    view2131232213 = null;

    this.target = null;
  }
}
