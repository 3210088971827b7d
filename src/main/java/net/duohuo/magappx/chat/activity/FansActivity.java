/*
 * Lists a user's fans page by page and falls back to the logged-in user when the user_id extra is
 * empty. Every request sends user_id and step=20, and caching is enabled on the adapter before the
 * first load. After each load the adapter calls onLoadSuccess, which reads fans_count from the
 * response and adds it to the title. If the list has no rows, an empty view with an image and a
 * hint text is shown.
 */
package net.duohuo.magappx.chat.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.FansData;
import net.duohuo.magappx.chat.dataview.FansShowDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.login.model.UserPreference;

@SchemeName("fanslist")
public class FansActivity extends MagBaseActivity implements DataPage.OnLoadSuccessCallBack {

    @Extra(name = "user_id")
    String user_id;
    @Extra(name = "action_name")
    String action_name;

    @Extra(name = "fans_count")
    String fansCount;

    @BindString(R.string.contact_fans)
    String contactFans;

    @BindView(R.id.fans_listView)
    MagListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fans);
        // An absent or empty extra falls back to the current user's id, turned into a string. For
        // example, id 42 becomes "42".
        if (TextUtils.isEmpty(user_id)) {
            user_id = "" + Ioc.get(UserPreference.class).getUserId();
        }
        initView();
    }

    private void initView() {
        DataPageAdapter dataPageAdapter = new DataPageAdapter(this,
                "https://app.example/mag/user/v1/UserNotify/myFansList", FansData.class, FansShowDataView.class);
        dataPageAdapter.param("user_id", user_id);
        // This value is sent as a parameter with every page request.
        dataPageAdapter.param("step", 20);
        dataPageAdapter.addOnLoadSuccessCallBack(this);
        dataPageAdapter.cache();
        dataPageAdapter.next();
        listView.setAdapter(dataPageAdapter);
        View empty_view =
                ((ViewStub) findViewById(R.id.empty_box)).inflate();

        ImageView imageView = empty_view
                .findViewById(R.id.list_empty_image);
        TextView textView = empty_view.findViewById(R.id.list_empty_text);
        imageView.setImageResource(R.drawable.exception_no_user);
        textView.setText("积极发布内容，更容易获得粉丝哦");
        // The list shows empty_view whenever the adapter has no rows.
        listView.setEmptyView(empty_view);
    }

    @Override
    public void onLoadSuccess(Task task, int resultType) {
        // Only loads with resultType 1 update the title, and a null result is skipped.
        if (task.getResult() != null && resultType == 1) {
            try {
                // A count of "15" gives the title contactFans + "(15)", and an empty count leaves
                // just contactFans.
                fansCount = task.getResult().json().getString("fans_count");
                setTitle(
                        TextUtils.isEmpty(fansCount) ? contactFans : contactFans + "(" + fansCount + ")");
            } catch (Exception e) {

            }
        }

    }
}
