/*
 * Renders one circle in a browse list with join and leave controls. bindView sets the icon, name,
 * description, an add icon that is hidden once joined, and a new-message dot. A row tap opens the
 * circle's link and clears the dot, and the add or exit icon toggles membership after login.
 */
package net.duohuo.magappx.circle.circle.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.R;
import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.circle.model.CircleItem;
import net.duohuo.magappx.main.login.UserApi;

public class JoinCircleDataView extends DataView<CircleItem> {

	@BindView(R.id.icon)
	FrescoImageView iconV;

	@BindView(net.duohuo.magapp.R.id.name)
	TextView nameV;

	@BindView(net.duohuo.magapp.R.id.des)
	TextView desV;

	@BindView(R.id.add)
	ImageView addV;

	@BindView(net.duohuo.magapp.R.id.item_view)
	@ClickAlpha
	View itemV;

	@BindView(net.duohuo.magapp.R.id.exit)
	ImageView exitV;

	@BindView(net.duohuo.magapp.R.id.msg_dot)
	View msgDotV;

	public JoinCircleDataView(Context context) {
		super(context);
		setView(LayoutInflater.from(context).inflate(net.duohuo.magapp.R.layout.circle_list_item, null));
	}

	@Override
	public void bindView(CircleItem item) {
		// A null item leaves the row showing whatever it had before.
		if (item == null) {
			return;
		}
		iconV.loadView(item.getIconSmall(), net.duohuo.magapp.R.color.image_def);
		iconV.asCircle(IUtil.dip2px(context, 5));
		nameV.setText(item.getName());
		desV.setText(item.getSimpledes());
		addV.setVisibility(item.isjoined() ? View.GONE : View.VISIBLE);
		msgDotV.setVisibility(item.isHasNewMsg() ? View.VISIBLE : View.GONE);

	}

	@OnClick(net.duohuo.magapp.R.id.item_view)
	public void onClick() {
		if (TextUtils.isEmpty(getData().getLink())) {
			return;
		}
		// After navigating, the new-message flag is cleared and notifyChange rebinds the row,
		// hiding the dot.
		UrlScheme.toUrl(context, getData().getLink());
		getData().setHasNewMsg(false);
		notifyChange();
	}

	/**
	 * The add and exit icons share this handler, so the request sent depends only on the current
	 * joined flag. Nothing happens until UserApi.afterLogin invokes the callback.
	 */
	@OnClick({R.id.add, net.duohuo.magapp.R.id.exit})
	public void addClick() {
		UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {

			@Override
			public void onLogin() {
					// Joined circles get the cancel-attention request and others get the attention
					// request, both carrying the circle id.
					Net net = Net.url(getData().joined?
							"https://app.example/mag/circle/v1/show/circleCancleAttention" :
							"https://app.example/mag/circle/v1/show/circleAttention"
					);
					net.param("circle_id", getData().getId());
					net.post(new Task<Result>() {
						@Override
						public void onResult(Result result) {
							// The join-change event fires on every result, whether or not it
							// succeeded.
							Ioc.get(EventBus.class).fireEvent("circle_join_change");
						}
					});
				// The flag flips and the row rebinds right after the post is sent, without waiting
				// for the reply, so the add icon changes at once.
				getData().joined=!getData().joined;
				notifyChange();
			}
		});

	}
}
