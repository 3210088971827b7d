/*
 * Fills one row of up to three square thumbnails from a JSON array of picture objects, and puts a
 * play marker on entries that carry a video. Tapping a thumbnail opens FriendDynamicPicActivity
 * with the adapter's full "pics" list and the tapped picture's index across all rows. That index
 * assumes each row holds three consecutive pictures of that list.
 */
package net.duohuo.magappx.membermakefriends.dataview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindViews;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.membermakefriends.FriendDynamicPicActivity;

public class FriendIndexDynamicDataview extends DataView<JSONArray> {
	
	@BindViews({R.id.first,R.id.second,R.id.third})
	FrescoImageView[] imageV;
	
	@BindViews({R.id.play_first,R.id.play_second,R.id.play_third})
	View[] playV;
	
	public FriendIndexDynamicDataview(Context context) {
		super(context);
		setView(LayoutInflater.from(context).inflate(R.layout.friend_index_dynamic_item, null));
		// Each square side is the display width minus 40dp, split three ways; on a 1080px screen
		// at density 3 that is (1080 - 120) / 3 = 320px.
		int widthAndHeight = (IUtil.getDisplayWidth() - IUtil.dip2px(context, 40))/3;
		for(int i= 0;i<imageV.length;i++){
			ViewGroup.LayoutParams params = imageV[i].getLayoutParams();
			params.height = widthAndHeight;
			params.width = widthAndHeight;
			imageV[i].setLayoutParams(params);
			imageV[i].setWidthAndHeight(widthAndHeight, widthAndHeight);
		}
	}

	@Override
	public void bindView(JSONArray pics) {
		for(int i= 0;i<imageV.length;i++){
			// Slots past the end of the array are made invisible rather than gone, so the
			// remaining tiles keep their places in the row.
			if(pics.size()>i){
				imageV[i].setVisibility(View.VISIBLE);
				JSONObject pic = SafeJsonUtil.getJSONObjectFromArray(pics, i);
				imageV[i].loadView(SafeJsonUtil.getString(pic,"tburl"), R.color.image_def);
				// The play marker shows only for entries with a non-empty video_url.
				playV[i].setVisibility(TextUtils.isEmpty(SafeJsonUtil.getString(pic,"video_url"))?View.INVISIBLE:View.VISIBLE);
			}else{
				imageV[i].setVisibility(View.INVISIBLE);
				playV[i].setVisibility(View.INVISIBLE);
			}
		}
		
	}

	
	
	@OnClick({R.id.first,R.id.second,R.id.third})
	public void picClick(View view){
		// The slot comes from the clicked view's id; any id other than second or third counts as
		// slot 0.
		int position=0;
		if(view.getId() == R.id.second){
			position = 1;
		}else if(view.getId() == R.id.third){
			position = 2;
		}
		
		
		Intent intent = new Intent(context,FriendDynamicPicActivity.class);
    	Bundle bundle = new Bundle();
    	bundle.putSerializable("picList", (ArrayList<?>) getAdapter().get("pics"));
    	intent.putExtras(bundle);
    	// The global index is the row position times three plus the slot, so the second tile of
    	// row 2 gives 2*3+1 = 7.
    	intent.putExtra("position", getPosition()*3+position);
    	context.startActivity(intent);
    	if (context instanceof Activity) {
			((Activity)context).overridePendingTransition(R.anim.zoomin, R.anim.alpha_out);
		}
	}

}
