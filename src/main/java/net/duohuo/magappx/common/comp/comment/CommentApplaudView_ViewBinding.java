/*
 * Wires CommentApplaudView's fields, click handlers and hint string to a given view tree, and
 * undoes that wiring in unbind. Each clickable view is kept in a private field so unbind can
 * detach its listener. The listeners call straight into target, and the constructor is marked for
 * the UI thread.
 */
package net.duohuo.magappx.common.comp.comment;

import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class CommentApplaudView_ViewBinding<T extends CommentApplaudView> implements Unbinder {
  protected T target;

  private View view2131230856;

  private View view2131232191;

  private View view2131231685;

  private View view2131232665;

  private View viewComment;

  @UiThread
  public CommentApplaudView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, so the layout must contain comment, page,
    // applauds_icon, icon_share and share_icon, plus page_icon, zan_number, comment_number and
    // share_icon_red.
    view = Utils.findRequiredView(source, R.id.comment, "field 'commentV' and method 'onClick'");
    target.commentV = Utils.castView(view, R.id.comment, "field 'commentV'", TextView.class);
    viewComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.page, "field 'pageV' and method 'onClick'");
    target.pageV = Utils.castView(view, R.id.page, "field 'pageV'", TextView.class);
    view2131232191 = view;
    // The debouncing listener drops a click that follows the previous one too closely. Both page
    // and icon_share route to the same onClick, as comment does.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The applaud icon goes to its own handler, setApplaudIconVClick, rather than the shared
    // onClick.
    view = Utils.findRequiredView(source, R.id.applauds_icon, "field 'applaudsIconV' and method 'setApplaudIconVClick'");
    target.applaudsIconV = Utils.castView(view, R.id.applauds_icon, "field 'applaudsIconV'", ImageView.class);
    view2131230856 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setApplaudIconVClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_share, "field 'iconShareV' and method 'onClick'");
    target.iconShareV = Utils.castView(view, R.id.icon_share, "field 'iconShareV'", ImageView.class);
    view2131231685 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These four are display-only: each gets a field but no listener.
    target.pageIcon = Utils.findRequiredViewAsType(source, R.id.page_icon, "field 'pageIcon'", ImageView.class);
    target.applaudCount = Utils.findRequiredViewAsType(source, R.id.zan_number, "field 'applaudCount'", TextView.class);
    target.commentCount = Utils.findRequiredViewAsType(source, R.id.comment_number, "field 'commentCount'", TextView.class);
    target.shareIconRedV = Utils.findRequiredViewAsType(source, R.id.share_icon_red, "field 'shareIconRedV'", ImageView.class);
    // share_icon is a different view from icon_share; it gets a listener for onShare but no field
    // in the target.
    view = Utils.findRequiredView(source, R.id.share_icon, "method 'onShare'");
    view2131232665 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShare();
      }
    });

    Resources res = source.getResources();
    // Fills the field that carries @BindString from the source view's resources.
    target.contentHint = res.getString(R.string.content_bottom_comment);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.commentV = null;
    target.pageV = null;
    target.applaudsIconV = null;
    target.iconShareV = null;
    target.pageIcon = null;
    target.applaudCount = null;
    target.commentCount = null;
    target.shareIconRedV = null;

    // Listeners are removed so the views stop calling into a target whose fields are now null.
    view2131232191.setOnClickListener(null);
    view2131232191 = null;
    view2131230856.setOnClickListener(null);
    view2131230856 = null;
    view2131231685.setOnClickListener(null);
    view2131231685 = null;
    view2131232665.setOnClickListener(null);
    view2131232665 = null;
    viewComment.setOnClickListener(null);
    viewComment = null;

    // Cleared last so the check above catches any later unbind.
    this.target = null;
  }
}
