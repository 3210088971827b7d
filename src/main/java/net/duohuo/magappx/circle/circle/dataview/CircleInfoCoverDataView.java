package net.duohuo.magappx.circle.circle.dataview;

import android.content.Context;
import android.view.View;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;

/**
 * The cover picture of a circle's top thread, as wide as the screen in the cover's proportions;
 * a tap opens the thread.
 */
public class CircleInfoCoverDataView extends DataView<JSONObject> {
    FrescoImageView coverV;
    int width;
    int height;

    public CircleInfoCoverDataView(Context context) {
        super(context, new FrescoImageView(context));
        coverV = (FrescoImageView) getRootView();
        coverV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UrlScheme.toUrl(getContext(), getData().getString("link"));
            }
        });
    }

    /**
     * The cover's size in pixels, which gives the height it takes at the screen's width.
     */
    public void setParams(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public void bindView(JSONObject thread) {
        int screen = IUtil.getDisplayWidth();
        coverV.setWidthAndHeight(screen, width > 0 && height > 0 ? screen * height / width : screen / 2);
        coverV.loadView(thread.getString("pic"), R.color.image_def);
    }
}
