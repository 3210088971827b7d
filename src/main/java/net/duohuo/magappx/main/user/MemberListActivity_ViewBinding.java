/*
 * Butter Knife binding for MemberListActivity. The constructor assigns the activity's seven view
 * fields from source. It attaches debounced click listeners on nearby_people and nearby_dynamic
 * that call newestRegisterClick and lastActiveClick. It also resolves the two grey colors from the
 * source context. unbind nulls the view fields and listeners but leaves the color ints set, and it
 * throws if called again.
 */
package net.duohuo.magappx.main.user;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.MagListView;

public class MemberListActivity_ViewBinding<T extends MemberListActivity> implements Unbinder {
  protected T target;

  /**
   * The click targets are held so that unbind can detach their listeners.
   */
  private View view2131232107;

  private View view2131232105;

  @UiThread
  public MemberListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", MagListView.class);
    target.newestRegister = Utils.findRequiredViewAsType(source, R.id.nearby_left, "field 'newestRegister'", TextView.class);
    target.lastActive = Utils.findRequiredViewAsType(source, R.id.nearby_right, "field 'lastActive'", TextView.class);
    target.stub = Utils.findRequiredViewAsType(source, R.id.empty_box, "field 'stub'", ViewStub.class);
    // These three fields are plain Views, so findRequiredView does no type cast.
    target.paddingViews = Utils.findRequiredView(source, R.id.padding_views, "field 'paddingViews'");
    target.listLineLeft = Utils.findRequiredView(source, R.id.list_line_left, "field 'listLineLeft'");
    target.listLineRight = Utils.findRequiredView(source, R.id.list_line_right, "field 'listLineRight'");
    view2131232107 = Utils.findRequiredView(source, R.id.nearby_people, "method 'newestRegisterClick'");
    view2131232107.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.newestRegisterClick();
      }
    });
    view2131232105 = Utils.findRequiredView(source, R.id.nearby_dynamic, "method 'lastActiveClick'");
    view2131232105.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lastActiveClick();
      }
    });

    // Colors are resolved with the source view's resources and theme, so themed color values
    // apply.
    Context context = source.getContext();
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    // These are int copies, which is why unbind does not clear them.
    target.grey_dark = Utils.getColor(res, theme, R.color.grey_dark);
    target.grey_shallow = Utils.getColor(res, theme, R.color.grey_shallow);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice, because target is nulled at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listView = null;
    target.newestRegister = null;
    target.lastActive = null;
    target.stub = null;
    target.paddingViews = null;
    target.listLineLeft = null;
    target.listLineRight = null;

    view2131232107.setOnClickListener(null);
    view2131232107 = null;
    view2131232105.setOnClickListener(null);
    view2131232105 = null;

    this.target = null;
  }
}
