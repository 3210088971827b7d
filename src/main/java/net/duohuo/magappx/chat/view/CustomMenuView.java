/*
 * Builds its children from a JSON array. setMenus removes the old buttons and adds one TextView
 * per entry, each with zero width and a weight of 1, so the buttons share the bar equally. A tap
 * hands that entry's link to UrlScheme.toUrl with the view's context.
 */
package net.duohuo.magappx.chat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;

/**
 * The menu bar of a community assistant: one button a menu, each opening the menu's link.
 */
public class CustomMenuView extends LinearLayout {

    public CustomMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows the menus, each {"name": ..., "link": ...}.
     */
    public void setMenus(JSONArray menus) {
        // Clearing first makes setMenus replace the buttons rather than add to them. Calling it
        // twice with the same array gives the same bar.
        removeAllViews();
        for (int i = 0; i < menus.size(); i++) {
            final JSONObject menu = menus.getJSONObject(i);
            TextView menuV = new TextView(getContext());
            menuV.setText(menu.getString("name"));
            menuV.setGravity(Gravity.CENTER);
            menuV.setTextColor(getResources().getColor(R.color.grey_dark));
            menuV.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The link is read at tap time from the JSONObject held by this listener.
                    UrlScheme.toUrl(getContext(), menu.getString("link"));
                }
            });
            addView(menuV, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
    }
}
