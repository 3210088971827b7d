package net.duohuo.magappx.circle.forum.dataview;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.forum.model.ThreadInfoModel;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.comp.share.SharePopWindow;

/**
 * The top of a forum's detail: icon, name, description and counts, with its share button.
 */
public class ThreadInfoTopView extends DataView<ThreadInfoModel> {
    FrescoImageView iconV;
    TextView nameV;
    TextView desV;
    TextView countV;

    /**
     * Binds to the views under root; type is the share's type.
     */
    public ThreadInfoTopView(Context context, View root, final int type, final Share share) {
        super(context, root);
        iconV = root.findViewById(net.duohuo.core.R.id.icon);
        nameV = root.findViewById(R.id.name);
        desV = root.findViewById(R.id.des);
        countV = root.findViewById(R.id.count);
        root.findViewById(R.id.share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share((Activity) getContext(), share, type);
            }
        });
    }

    /**
     * Opens the share menu for the share, as the given type; a missing share opens nothing.
     */
    public static void share(Activity activity, Share share, int type) {
        if (share == null) {
            return;
        }
        share.type = type;
        SharePopWindow window = new SharePopWindow(activity);
        window.setShare(share);
        window.show(activity);
    }

    @Override
    public void bindView(ThreadInfoModel model) {
        iconV.loadView(model.icon, R.color.image_def);
        nameV.setText(model.name);
        desV.setText(model.des);
        countV.setText("主题 " + model.threadCount + "  关注 " + model.fansCount);
    }
}
