/*
 * Shows a paged list of users for a tag, loaded from one of two endpoints chosen by the type
 * extra, with a bottom dialog that filters the list by sex. onCreate inflates the layout and calls
 * init only when type is "1" or "2". init builds the adapter, wires the dialog's sex choice to a
 * reload, sets the header label from the first page's tag_name, and inflates the empty view. The
 * screen and search buttons both open the same dialog.
 */
package net.duohuo.magappx.main.user;

import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.chat.view.dialog.NearByBottomDialog;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.user.dataview.LabelSearchUserDataView;
import net.duohuo.magappx.main.user.model.LabelSearchUserItem;

@SchemeName("finduserlist")
public class LabelSearchUserActivity extends MagBaseActivity {
    /**
     * Selects the endpoint: "1" uses userTagDetailsPage and "2" uses userListByClass; any other
     * value leaves the screen without a list.
     */
    @Extra(def = "")
    String type;

    @Extra(def = "", name = "tag_id")
    String tagId;

    @BindView(R.id.listview)
    MagListView listview;
    @BindView(R.id.empty_box)
    ViewStub stub;
    View emptyView;
    @BindView(R.id.label)
    TextView labelV;
    private NearByBottomDialog dialog;
    DataPageAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.label_search_user_activity);
        setTitle("用户列表");
        dialog = new NearByBottomDialog(getActivity());
        // For any other type, adapter stays null and the dialog never receives a sex callback.
        if(type.equals("1") || type.equals("2")){
            init();
        }
    }

    public void init() {
        // Both endpoints get the same tag_id param. For example, type "2" requests userListByClass
        // with tag_id.
        adapter = new DataPageAdapter(getActivity(), "1".equals(type) ? API.User.userTagDetailsPage : API.User.userListByClass , LabelSearchUserItem.class, LabelSearchUserDataView.class);
        adapter.param("tag_id", tagId);
        adapter.next();
        listview.setAdapter(adapter);

        dialog.getSex(new NearByBottomDialog.onSexChosen() {
            @Override
            public void setSex(int sex) {
                dialog.dismiss();
                // sex is added next to tag_id, and refresh() reloads the list with both params.
                adapter.param("sex", sex);
                adapter.refresh();
            }
        });

        adapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
            @Override
            public void onLoadSuccess(Task task, int page) {
                // Only a successful page 1 sets the label, so loading later pages does not rewrite
                // it.
                if(task.getResult().success() && page == 1){
                    String tag_name = task.getResult().get("tag_name").toString();
                    labelV.setText(" \u201c " + tag_name + " \u201d 标签");
                }

            }
        });

        // A ViewStub can be inflated only once, which holds because init runs only from onCreate.
        emptyView = stub.inflate();
        ImageView imageView = emptyView.findViewById(R.id.list_empty_image);
        TextView textView = emptyView.findViewById(R.id.list_empty_text);
        listview.setEmptyView(emptyView);
        imageView.setImageResource(R.drawable.exception_no_search_results);
        textView.setText("暂无内容~");
    }

    /**
     * Both ids open the sex filter dialog.
     */
    @OnClick({R.id.screen, R.id.search})
    public void screenClick() {
        dialog.show();
    }
}
