/*
 * Offers a click handler that applies IUtil.touchAlpha to the tapped picuploadlayout view; the
 * static init ignores its activity and returns null.
 */
package net.duohuo.magappx.common.comp.comment;

import android.app.Activity;
import android.view.View;

import butterknife.OnClick;

import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;

public class CommentView {

	public CommentView() {
	}

	@OnClick({R.id.picuploadlayout})
	public void picupLoadLayoutCilck(View v){
		IUtil.touchAlpha(v);
	}
	public static CommentView init(Activity activity) {
		return null;

	}


}
