/*
 * Shows a full-screen popup with a rounded white card. The card holds a picture, a title, a
 * connect line and a clickable text, all set once from the constructor arguments. Tapping the text
 * closes the popup and then runs the optional ClickCallback; tapping close only closes it.
 */
package net.duohuo.magappx.membermakefriends.popuview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.util.ShapeUtil;

public class IndexRunIntoSbPopwindow extends PopupWindow {
	@BindView(R.id.layout_popu)
	View layoutPopuV;
	@BindView(R.id.img)
	ImageView picV;
	@BindView(R.id.title)
	TextView titleV;
	@BindView(R.id.connect)
	TextView connectV;
	@BindView(R.id.text)
	TextView textV;
	@BindColor(R.color.white)
	int white;
	Context mContext;

	public IndexRunIntoSbPopwindow(Context context, Drawable pic, String title,String connect,String text) {
		super(LayoutInflater.from(context).inflate(
				R.layout.index_run_into_sb_popwindow, null), IUtil.getDisplayWidth(), ViewGroup.LayoutParams.MATCH_PARENT);
		// Binding must come before the lines below, because it fills layoutPopuV, the text views
		// and the white colour used for the card.
		ButterKnife.bind(this, getContentView());
		setFocusable(true);
		// Rounds the card's corners with a radius of IUtil.dip2px(context, 10) and fills it with
		// white.
		ShapeUtil.shapeRect(layoutPopuV, IUtil.dip2px(context,10), white);
		mContext = context;
		picV.setImageDrawable(pic);
		titleV.setText(title);
		connectV.setText(connect);
		textV.setText(text);
	}
	@OnClick(R.id.text)
	public void textClick(){
		// Dismiss runs before the callback, so the callback runs with the popup already closed.
		dismiss();
		if(clickCallback!=null) {
			clickCallback.clickCallback();
		}
	}
	@OnClick(R.id.close)
	public void closeClick(){
		dismiss();
	}
    
	/**
	 * Optional; it stays null unless addClickCallback is called, and a later call replaces the
	 * earlier callback.
	 */
	ClickCallback clickCallback;
	public void addClickCallback(ClickCallback clickCallback) {
		this.clickCallback = clickCallback;
	}
	public interface ClickCallback{
		void clickCallback();
	}
}
