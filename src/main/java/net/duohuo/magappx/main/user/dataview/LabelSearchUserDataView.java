/*
 * Shows one user in a list row: head, name and description. The constructor inflates the shared
 * user row layout, and bindView fills it from the item. A tap opens the home of that item's user
 * id.
 */
package net.duohuo.magappx.main.user.dataview;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.main.user.model.LabelSearchUserItem;

/**
 * One user of a tag's list; a tap opens the user's home. NearByDataView shows the member lists'
 * users in it.
 */
public class LabelSearchUserDataView extends DataView<LabelSearchUserItem> {
    @BindView(R.id.head)
    FrescoImageView headV;
    @BindView(R.id.name)
    TextView nameV;
    /**
     * Protected, so a subclass can set the description line its own way.
     */
    @BindView(R.id.des)
    protected TextView desV;

    public LabelSearchUserDataView(Context context) {
        super(context);
        setView(View.inflate(context, R.layout.item_user_row, null));
    }

    @Override
    public void bindView(LabelSearchUserItem user) {
        headV.loadView(user.getHead(), R.drawable.default_avatar, true);
        nameV.setText(user.getName());
        desV.setText(user.getDes());
    }

    @OnClick(R.id.item)
    public void itemClick() {
        // Uses the user id of the item last bound, so the opened home matches the row's name.
        UrlSchemeProxy.userHome(context).userId(getData().getUserId()).go();
    }
}
