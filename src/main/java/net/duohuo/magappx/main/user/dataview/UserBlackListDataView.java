package net.duohuo.magappx.main.user.dataview;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.BlackAlls;

/**
 * One row of the blacklist: the blocked user's head and name. Taps and long presses are the
 * list's.
 */
public class UserBlackListDataView extends DataView<BlackAlls> {
    @BindView(R.id.head)
    FrescoImageView headV;
    @BindView(R.id.name)
    TextView nameV;

    public UserBlackListDataView(Context context) {
        super(context);
        setView(View.inflate(context, R.layout.item_user_row, null));
    }

    @Override
    public void bindView(BlackAlls black) {
        headV.loadView(black.getHead(), R.drawable.default_avatar, true);
        nameV.setText(black.getName());
    }
}
