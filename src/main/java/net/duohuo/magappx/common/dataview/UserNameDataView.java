package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.dataview.model.User;

/**
 * The name line of a user inside a bigger item: the name, and the level badge when there is one.
 */
public class UserNameDataView extends DataView<User> {
    TextView nameV;
    FrescoImageView levelV;

    public UserNameDataView(Context context, View view) {
        super(context, view);
        nameV = view.findViewById(R.id.name);
        levelV = view.findViewById(R.id.level);
    }

    @Override
    public void bindView(User user) {
        nameV.setText(user.getName());
        levelV.setVisibility(TextUtils.isEmpty(user.getLevel()) ? View.GONE : View.VISIBLE);
        levelV.loadView(user.getLevel(), R.color.image_def);
    }
}
