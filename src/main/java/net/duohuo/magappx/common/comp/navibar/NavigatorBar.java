/*
 * Wraps an activity's top navigation bar. init binds the bar's views onto a new instance, and the
 * chainable setters then change the title, back button, action icons, height and colours. A tap on
 * the bar scrolls content to the top, either through a registered ScollerTopCallback or through a
 * ListView with id listview. A tap on the back area finishes the activity, which the instance
 * keeps for both purposes.
 */
package net.duohuo.magappx.common.comp.navibar;

import android.app.Activity;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.ScollerTopCallback;
import net.duohuo.magappx.common.view.ScrollToTopHelper;

public class NavigatorBar implements ScrollToTopHelper {
	Activity activity;

	public static NavigatorBar init(Activity activity) {
		NavigatorBar navigatorBar = new NavigatorBar();
		navigatorBar.activity = activity;
		// Without a navigator_bar view the instance is returned unbound, with every view field
		// null; of the methods, only setTitle and addView check for that.
		if (activity.findViewById(R.id.navigator_bar) == null) {
			return navigatorBar;
		}
		ButterKnife.bind(navigatorBar, activity);
		// blank_for_statue is not part of the binding; it is looked up by hand and stays null when
		// the layout lacks it.
		if (activity.findViewById(R.id.blank_for_statue) != null) {
			navigatorBar.blankForStatueV = activity.findViewById(R.id.blank_for_statue);
		}
		
		//初始化点击效果
		IUtil.touchAlpha(navigatorBar.naviActionV);
		IUtil.touchAlpha(navigatorBar.naviBackV);
		IUtil.touchAlpha(navigatorBar.naviActionSecondV);
		IUtil.touchAlpha(navigatorBar.naviActionTextV);
		return navigatorBar;
	}
	
	@BindView(R.id.navi_back_text)
	TextView naviBackTextV;
	
	@BindView(R.id.navi_back)
	LinearLayout naviBackV;
	@BindView(R.id.navi_title)
	TextView naviTitleV;
	@BindView(R.id.navi_action)
	ImageView naviActionV;
	@Nullable
	@BindView(R.id.navi_action_second)
	ImageView naviActionSecondV;
	@Nullable
	@BindView(R.id.navi_action_third)
	ImageView naviActionThirdV;
	@Nullable
	@BindView(R.id.navi_action_text)
	TextView naviActionTextV;
	
	@Nullable
	@BindView(R.id.navi_bar)
	RelativeLayout naviBarV;
	@Nullable
	@BindView(R.id.navi_title_more)
	ImageView naviTitleMoreV;

	@BindView(R.id.navigator_bar)
	View navigatorBar;
	
	@BindView(R.id.icon_navi_back)
	ImageView iconNaviBackV;

	@BindView(R.id.navi_line)
	View lineV;
	
	@OnClick(R.id.navi_bar)
	public void naviBarClick() {
		// A registered callback wins; with none, and no listview in the activity, the tap does
		// nothing.
		if(scollerTopCallback != null){
			scollerTopCallback.scrollToTop();
		}else{
			ListView listView = activity.findViewById(R.id.listview);
			if(listView != null){
				listView.smoothScrollToPosition(0);
			}
		}
	}
	
	
	public void show() {
		naviBarV.setVisibility(View.VISIBLE);
	}
	
	public void hide() {
		naviBarV.setVisibility(View.GONE);
	}
	

	
	View blankForStatueV;
	
	public void setBackgroundColor(int color) {
		navigatorBar.setBackgroundColor(color);
	}
	
	public String getTitle() {
		return naviTitleV.getText().toString();
	}
	
	public TextView getNaviBackTextView() {
		return naviBackTextV;
	}

	public NavigatorBar setTitle(CharSequence title) {
		if (naviTitleV != null) {
			naviTitleV.setText(title);
		}
		return this;
	}
	
	/**
	 * Hides the navi_title_more arrow as well as attaching the listener.
	 */
	public NavigatorBar setTitleClick(View.OnClickListener clickListener) {
		naviTitleMoreV.setVisibility(View.GONE);
		naviTitleV.setOnClickListener(clickListener);
		return this;
	}

	public NavigatorBar setAction(int resId, View.OnClickListener clickListener) {
		naviActionV.setImageResource(resId);
		naviActionV.setOnClickListener(clickListener);
		naviActionV.setVisibility(View.VISIBLE);
		return this;
	}

	/**
	 * Keeps whatever image the action view already shows and only adds the listener and makes it
	 * visible.
	 */
	public NavigatorBar setAction(View.OnClickListener clickListener) {
		naviActionV.setOnClickListener(clickListener);
		naviActionV.setVisibility(View.VISIBLE);
		return this;
	}

	public NavigatorBar setSecondAction(int resId, View.OnClickListener clickListener) {
		naviActionSecondV.setImageResource(resId);
		naviActionSecondV.setOnClickListener(clickListener);
		naviActionSecondV.setVisibility(View.VISIBLE);
		return this;
	}

	public NavigatorBar setThirdAction(int resId, View.OnClickListener clickListener) {
		naviActionThirdV.setImageResource(resId);
		naviActionThirdV.setOnClickListener(clickListener);
		naviActionThirdV.setVisibility(View.VISIBLE);
		return this;
	}

	public NavigatorBar setActionText(String title, View.OnClickListener clickListener) {
		naviActionTextV.setText(title);
		naviActionTextV.setOnClickListener(clickListener);
		naviActionTextV.setVisibility(View.VISIBLE);
		return this;
	}
	/**
	 * 设置naviBack的Title
	 */
	public NavigatorBar setNaviBackTitle(String naviBackTitle){
		naviBackTextV.setText(naviBackTitle);
		return this;
	}
	
	/**
	 * 设置高度
	 */
	public NavigatorBar setNaviBarHeight(int height) {
		// The cast requires navi_bar's parent to be a LinearLayout; any other parent throws
		// ClassCastException here.
		LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) naviBarV.getLayoutParams();
		layoutParams.height = height;
		naviBarV.setLayoutParams(layoutParams);
		return this;
	}


	@OnClick(R.id.navi_back)
	public void finish() {
		activity.finish();
	}
	
	public NavigatorBar setIconNaviBack(int resId) {
		iconNaviBackV.setImageResource(resId);
		return this;
	}
	
	/**
	 * Takes one of View.VISIBLE, View.INVISIBLE or View.GONE.
	 */
	public  NavigatorBar setIconNaviBackVisible(int visibility) {
		iconNaviBackV.setVisibility(visibility);
		return this;
	}

	public void hideAction() {
		naviActionV.setVisibility(View.GONE);
	}
	
	public void showAction() {
		naviActionV.setVisibility(View.VISIBLE);
	}
	
	/**
	 * Unlike the two-argument form, changes only the text and leaves the listener and visibility
	 * as they were.
	 */
	public void setActionText(String title) {
		naviActionTextV.setText(title);
	}
	
	public void hideBack() {
		naviBackV.setVisibility(View.GONE);
	}



	public void hideLineV(){
		lineV.setVisibility(View.GONE);
	}

	public void setVisible(boolean isVisible) {
		naviBarV.setVisibility(isVisible? View.VISIBLE:View.GONE);
	}

	/**
	 * Returns the View visibility constant of navi_bar, such as View.VISIBLE after show or
	 * View.GONE after hide.
	 */
	public int getNavigatorVisible() {
		return naviBarV.getVisibility();
	}

	public void setNaviLineBackgroundColor(int color) {
		lineV.setBackgroundColor(color);
	}
	
	public void addView(View view) {
		// The null check covers an instance that init returned unbound. If navigator_bar is not a
		// ViewGroup, the view is not added.
		if (navigatorBar != null && navigatorBar instanceof ViewGroup) {
			((ViewGroup)(navigatorBar)).addView(view);
		}
	}
	public ImageView getNaviActionV() {
		return naviActionV;
	}
	ScollerTopCallback scollerTopCallback;

	@Override
	public void setScollerToTopCallback(ScollerTopCallback scollerTopCallback) {
		this.scollerTopCallback = scollerTopCallback;
	}
}
