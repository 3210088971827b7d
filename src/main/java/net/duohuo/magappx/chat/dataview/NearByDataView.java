package net.duohuo.magappx.chat.dataview;

import android.content.Context;

import net.duohuo.magappx.chat.bean.NearByUserInfo;
import net.duohuo.magappx.main.user.dataview.LabelSearchUserDataView;
import net.duohuo.magappx.main.user.model.LabelSearchUserItem;

/**
 * One user of the member lists, in the row of a tag's user but with when last seen or registered;
 * a tap opens the user's home.
 */
public class NearByDataView extends LabelSearchUserDataView {
    public NearByDataView(Context context) {
        super(context);
    }

    @Override
    public void bindView(LabelSearchUserItem user) {
        super.bindView(user);
        desV.setText(((NearByUserInfo) user).getTime());
    }
}
