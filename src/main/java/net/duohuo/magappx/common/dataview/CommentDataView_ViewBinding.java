/*
 * Binds a CommentDataView to its comment-row layout. Each required view is found under source by
 * id and stored into the target's fields. Click listeners route to the target's onZan, onClick,
 * itemClick and replyClick, and two theme-aware colors are read into target. Several views share
 * one handler: the applause count and icon both call onZan, the content text and the whole item
 * both call itemClick, and the reply icon and click counter both call replyClick. unbind nulls the
 * fields, removes every listener through the saved ...ClickView references and clears target; a
 * second call throws.
 */
package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class CommentDataView_ViewBinding<T extends CommentDataView> implements Unbinder {
  protected T target;

  private View applaudsCountClickView;

  private View applaudsIconClickView;

  private View moreClickView;

  private View contentClickView;

  private View itemClickView;

  private View replyIconClickView;

  private View clickNumberClickView;

  @UiThread
  public CommentDataView_ViewBinding(final T target, View source) {
    // Resources and theme come from the row's own context, so the colors read at the end resolve
    // against the theme the row was inflated with.
    Context context = source.getContext();
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    this.target = target;

    View view;
    // A missing id or a wrong view type throws IllegalStateException, naming the field and method
    // given in this string.
    view = Utils.findRequiredView(source, R.id.applauds_count, "field 'applaudsCountV' and method 'onZan'");
    target.applaudsCountV = Utils.castView(view, R.id.applauds_count, "field 'applaudsCountV'", TextView.class);
    applaudsCountClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onZan takes no argument, so the target cannot tell a count tap from an icon tap.
        target.onZan();
      }
    });
    view = Utils.findRequiredView(source, R.id.applauds_icon, "field 'applaudsIconV' and method 'onZan'");
    target.applaudsIconV = Utils.castView(view, R.id.applauds_icon, "field 'applaudsIconV'", ImageView.class);
    applaudsIconClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onZan();
      }
    });
    view = Utils.findRequiredView(source, R.id.more, "field 'moreV' and method 'onClick'");
    target.moreV = Utils.castView(view, R.id.more, "field 'moreV'", ImageView.class);
    moreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Only moreV passes the tapped view on, to the target's onClick.
        target.onClick(p0);
      }
    });
    // The time and content ids come from the core module's R, so the layout must use those shared
    // ids.
    target.timeV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.time, "field 'timeV'", TextView.class);
    target.replyInfoV = Utils.findRequiredViewAsType(source, R.id.reply_info, "field 'replyInfoV'", TextView.class);
    target.replyContentV = Utils.findRequiredViewAsType(source, R.id.reply_content, "field 'replyContentV'", TextView.class);
    target.replyBoxV = Utils.findRequiredViewAsType(source, R.id.reply_box, "field 'replyBoxV'", LinearLayout.class);
    // Tapping the content text opens the same itemClick as tapping the whole row.
    view = Utils.findRequiredView(source, net.duohuo.core.R.id.content, "field 'contentV' and method 'itemClick'");
    target.contentV = Utils.castView(view, net.duohuo.core.R.id.content, "field 'contentV'", TextView.class);
    contentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemClick();
      }
    });
    target.replyLzlBox = Utils.findRequiredView(source, R.id.reply_lzl_box, "field 'replyLzlBox'");
    target.replyMoreV = Utils.findRequiredView(source, R.id.reply_more, "field 'replyMoreV'");
    target.iconDivineV = Utils.findRequiredViewAsType(source, R.id.icon_divine, "field 'iconDivineV'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.item_view, "field 'itemV' and method 'itemClick'");
    target.itemV = view;
    itemClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemClick();
      }
    });
    target.certDesV = Utils.findRequiredViewAsType(source, R.id.cert_des, "field 'certDesV'", TextView.class);
    // reply_icon and click_number get no target field; the binding keeps them only so unbind can
    // clear their listeners.
    view = Utils.findRequiredView(source, R.id.reply_icon, "method 'replyClick'");
    replyIconClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.replyClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.click_number, "method 'replyClick'");
    clickNumberClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.replyClick();
      }
    });
    // arrayOf keeps the given order, so replyLzLs[0] is reply_lzl_first and replyLzLs[1] is
    // reply_lzl_second.
    target.replyLzLs = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.reply_lzl_first, "field 'replyLzLs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.reply_lzl_second, "field 'replyLzLs'", TextView.class));
    // Colors are resolved once, here, as int values; a later theme change does not update link or
    // grey.
    target.link = Utils.getColor(res, theme, R.color.link);
    target.grey = Utils.getColor(res, theme, R.color.grey_light);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind, so a repeated call fails fast here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.applaudsCountV = null;
    target.applaudsIconV = null;
    target.moreV = null;
    target.timeV = null;
    target.replyInfoV = null;
    target.replyContentV = null;
    target.replyBoxV = null;
    target.contentV = null;
    target.replyLzlBox = null;
    target.replyMoreV = null;
    target.iconDivineV = null;
    target.itemV = null;
    target.certDesV = null;
    target.replyLzLs = null;

    // Each anonymous listener captures target, so removing it stops the views from holding on to
    // the data view.
    applaudsCountClickView.setOnClickListener(null);
    applaudsCountClickView = null;
    applaudsIconClickView.setOnClickListener(null);
    applaudsIconClickView = null;
    moreClickView.setOnClickListener(null);
    moreClickView = null;
    contentClickView.setOnClickListener(null);
    contentClickView = null;
    itemClickView.setOnClickListener(null);
    itemClickView = null;
    replyIconClickView.setOnClickListener(null);
    replyIconClickView = null;
    clickNumberClickView.setOnClickListener(null);
    clickNumberClickView = null;

    this.target = null;
  }
}
