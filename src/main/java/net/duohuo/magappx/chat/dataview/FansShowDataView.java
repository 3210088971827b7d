/*
 * Binds a FansData into the chat_fans_item row and sends a tap on its item view to the user's home
 * by user_id. onClick reads getData(), so it acts on whichever bean was bound last.
 */
package net.duohuo.magappx.chat.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.FansData;

/**
 * One row of the fans and follows lists: the user's head and name; a tap opens the user's home.
 */
public class FansShowDataView extends DataView<FansData> {

    @BindView(R.id.head)
    FrescoImageView headV;
    @BindView(R.id.name)
    TextView nameV;

    public FansShowDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.chat_fans_item, null));
    }

    @Override
    public void bindView(FansData data) {
        headV.loadView(data.getHead(), R.drawable.default_avatar);
        nameV.setText(data.getName());
    }

    @OnClick(R.id.item)
    public void onClick() {
        // UrlSchemeProxy builds the route to the user's home with this user_id, and go() opens it.
        UrlSchemeProxy.userHome(context).userId(getData().getUser_id()).go();
    }
}
