/*
 * Labels a bar as join or quit from a JoinInfo. A tap first passes through login, then posts to
 * the follow or the unfollow endpoint. On success it flips the joined flag, redraws and fires
 * "circle_join_change" on the event bus. The server's message is toasted either way. The
 * two-argument constructor accepts an already inflated root that holds the join view.
 */
package net.duohuo.magappx.circle.circle.dataview;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.circle.model.JoinInfo;
import net.duohuo.magappx.main.login.UserApi;

/**
 * The bar under a circle's detail that joins the circle, or quits it once joined.
 */
public class CircleJoinBottomView extends DataView<JoinInfo> {
    TextView joinV;

    public CircleJoinBottomView(Context context) {
        this(context, View.inflate(context, R.layout.circle_join_bottom, null));
    }

    public CircleJoinBottomView(Context context, View root) {
        super(context, root);
        joinV = root.findViewById(R.id.join);
        joinV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap before any data is bound does nothing, since join() reads every parameter
                // from getData().
                if (getData() != null) {
                    // The context must be an Activity for this cast to hold.
                    UserApi.afterLogin((Activity) getContext(), new UserApi.LoginCallBack() {
                        @Override
                        public void onLogin() {
                            join();
                        }
                    });
                }
            }
        });
    }

    @Override
    public void bindView(JoinInfo info) {
        joinV.setText(info.joined ? "退出圈子" : "加入圈子");
    }

    void join() {
        // The endpoint follows the current state: a joined circle posts to cancelAttention, any
        // other to circleAttention.
        Net net = Net.url(getData().joined ? API.Show.cancelAttention : API.Show.circleAttention);
        net.param("circle_id", getData().circleId);
        net.param("type", getData().type);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    // The flag flips only on success, so the label keeps following the server's
                    // state; notifyChange redraws it through bindView.
                    getData().joined = !getData().joined;
                    notifyChange();
                    Ioc.get(EventBus.class).fireEvent("circle_join_change");
                }
                // Runs on failure too, so the user always sees the server's message.
                Ioc.get(IDialog.class).showToastShort(getContext(), result.msg());
            }
        });
    }
}
