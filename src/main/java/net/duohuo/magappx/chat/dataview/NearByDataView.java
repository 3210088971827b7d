package net.duohuo.magappx.chat.dataview;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.NearByUserInfo;

/**
 * One user of the member lists, with when last seen or registered; a tap opens the user's home.
 */
public class NearByDataView extends DataView<NearByUserInfo> {
    @BindView(R.id.head)
    FrescoImageView headV;
    @BindView(R.id.name)
    TextView nameV;
    @BindView(R.id.des)
    TextView desV;

    public NearByDataView(Context context) {
        super(context);
        setView(View.inflate(context, R.layout.item_user_row, null));
    }

    @Override
    public void bindView(NearByUserInfo user) {
        headV.loadView(user.getHead(), R.drawable.default_avatar, true);
        nameV.setText(user.getName());
        desV.setText(user.getTime());
    }

    @OnClick(R.id.item)
    public void itemClick() {
        UrlSchemeProxy.userHome(context).userId(getData().getUserId()).go();
    }
}
