/*
 * Builds a vertical box holding a title and a row of round user heads, then fills the row from the
 * bound JSON object's "list". The title opens the member list for the data's "circle_id". Each
 * head opens that user's home by "user_id". Each bind clears and rebuilds the whole row.
 */
package net.duohuo.magappx.circle.circle.dataview;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;

/**
 * The circle's active users as a row of heads; a head opens its user, the title the members.
 */
public class ActiveUserDataView extends DataView<JSONObject> {
    TextView titleV;
    LinearLayout headsV;

    public ActiveUserDataView(Context context) {
        super(context, new LinearLayout(context));
        // The root is the LinearLayout passed to super, so this cast always holds; vertical
        // orientation puts the title above the heads.
        LinearLayout box = (LinearLayout) getRootView();
        box.setOrientation(LinearLayout.VERTICAL);
        titleV = new TextView(context);
        titleV.setText("活跃用户");
        titleV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The circle id is read from whatever data is bound at tap time, not at
                // construction.
                UrlSchemeProxy.showMember(getContext()).circle_id(getData().getString("circle_id")).go();
            }
        });
        // A new LinearLayout is horizontal by default, so the heads line up side by side.
        headsV = new LinearLayout(context);
        box.addView(titleV);
        box.addView(headsV);
    }

    @Override
    public void bindView(JSONObject active) {
        // Clearing first keeps a rebind from appending its heads after the ones from the previous
        // item.
        headsV.removeAllViews();
        JSONArray users = active.getJSONArray("list");
        // The side of each square head: 40 dp converted to pixels once per bind and shared by
        // every head.
        int size = IUtil.dip2px(getContext(), 40);
        // A missing "list" stops the loop at once and leaves the row empty.
        for (int i = 0; users != null && i < users.size(); i++) {
            // Final so that each head's listener captures its own entry rather than the loop's
            // last one.
            final JSONObject user = users.getJSONObject(i);
            FrescoImageView headV = new FrescoImageView(getContext());
            headV.loadView(user.getString("head"), R.drawable.default_avatar, true);
            headV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UrlSchemeProxy.userHome(getContext()).userId(user.getString("user_id")).go();
                }
            });
            headsV.addView(headV, new LinearLayout.LayoutParams(size, size));
        }
    }
}
