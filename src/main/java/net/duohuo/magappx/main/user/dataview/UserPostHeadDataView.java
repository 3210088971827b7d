package net.duohuo.magappx.main.user.dataview;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;

/**
 * The head of the user's content list: with "forum" it heads the posts, with null it is hidden.
 */
public class UserPostHeadDataView extends DataView<String> {
    @BindView(R.id.title)
    TextView titleV;

    public UserPostHeadDataView(Context context) {
        super(context);
        setView(View.inflate(context, R.layout.user_post_head, null));
    }

    @Override
    public void bindView(String type) {
        titleV.setVisibility("forum".equals(type) ? View.VISIBLE : View.GONE);
    }
}
