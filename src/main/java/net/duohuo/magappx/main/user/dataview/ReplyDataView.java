package net.duohuo.magappx.main.user.dataview;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.main.user.model.ReplyModel;

/**
 * One reply of the user under the title of the thread it answers; a tap opens the thread.
 */
public class ReplyDataView extends DataView<ReplyModel> {
    @BindView(R.id.title)
    TextView titleV;
    @BindView(R.id.content)
    TextView contentV;
    @BindView(R.id.time)
    TextView timeV;

    public ReplyDataView(Context context) {
        super(context);
        setView(View.inflate(context, R.layout.item_user_post, null));
    }

    @Override
    public void bindView(ReplyModel reply) {
        contentV.setText(reply.getContent());
        titleV.setText(reply.getTitle());
        timeV.setText(reply.getTime());
    }

    @OnClick(R.id.item)
    public void itemClick() {
        UrlScheme.toUrl(context, getData().getLink());
    }
}
