/*
 * Binds a show circle's icon, name, description and two counts into the circle_info_top layout and
 * hooks up its share button. The views are looked up once in the constructor. The type and Share
 * passed there are captured and handed to ThreadInfoTopView.share on each tap.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.forum.dataview.ThreadInfoTopView;
import net.duohuo.magappx.circle.show.model.ShowInfo;
import net.duohuo.magappx.common.comp.share.Share;

/**
 * The top of a show circle's detail: icon, name, description and counts, with its share button.
 */
public class ShowInfoDataView extends DataView<ShowInfo> {
    FrescoImageView iconV;
    TextView nameV;
    TextView desV;
    TextView countV;

    /**
     * type is the share's type.
     */
    public ShowInfoDataView(Context context, final int type, final Share share) {
        super(context, View.inflate(context, R.layout.circle_info_top, null));
        // The icon id comes from the core library's R; the others come from the app's R.
        iconV = getRootView().findViewById(net.duohuo.core.R.id.icon);
        nameV = getRootView().findViewById(R.id.name);
        desV = getRootView().findViewById(R.id.des);
        countV = getRootView().findViewById(R.id.count);
        getRootView().findViewById(R.id.share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getContext() is cast to Activity, so the view must be built with an Activity
                // context.
                ThreadInfoTopView.share((Activity) getContext(), share, type);
            }
        });
    }

    @Override
    public void bindView(ShowInfo info) {
        iconV.loadView(info.icon, R.color.image_def);
        nameV.setText(info.name);
        desV.setText(info.des);
        // For example, 12 contents and 3 fans give "内容 12  关注 3".
        countV.setText("内容 " + info.contentCount + "  关注 " + info.fansCount);
    }
}
