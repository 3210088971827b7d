/*
 * Shows one post in a list row. The constructor inflates the post layout, and bindView copies
 * title, content and time from the bean. A tap opens the link of that same bean.
 */
package net.duohuo.magappx.main.user.dataview;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.main.user.model.FriendDynamicBean;

/**
 * One forum post of the user; a tap opens the post. ReplyDataView shows the user's replies in it.
 */
public class FriendDynamicDataView extends DataView<FriendDynamicBean> {
    @BindView(R.id.title)
    TextView titleV;
    @BindView(R.id.content)
    TextView contentV;
    @BindView(R.id.time)
    TextView timeV;

    public FriendDynamicDataView(Context context) {
        super(context);
        setView(View.inflate(context, R.layout.item_user_post, null));
    }

    @Override
    public void bindView(FriendDynamicBean post) {
        titleV.setText(post.getTitle());
        contentV.setText(post.getContent());
        timeV.setText(post.getTime());
    }

    @OnClick(R.id.item)
    public void itemClick() {
        // getData holds the bean last given to bindView, so the opened link belongs to the post
        // whose text the row shows.
        UrlScheme.toUrl(context, getData().getLink());
    }
}
