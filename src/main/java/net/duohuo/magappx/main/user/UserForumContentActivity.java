/*
 * Shows one user's forum content in a single list with two tabs: posts backed by postAdapter and
 * replies backed by replyAdapter. Both adapters share the same list view and the same two headers,
 * a post-head data view and an empty-state block. A tab click swaps the adapter on the list and
 * refreshes it. Only the posts adapter loads in onCreate; replies load the first time the replies
 * tab is chosen. The active tab is read back from the visibility of the two underline views, which
 * the load callbacks use to decide whether to show the empty state.
 */
package net.duohuo.magappx.main.user;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.user.dataview.FriendDynamicDataView;
import net.duohuo.magappx.main.user.dataview.ReplyDataView;
import net.duohuo.magappx.main.user.dataview.UserPostHeadDataView;
import net.duohuo.magappx.main.user.model.FriendDynamicBean;
import net.duohuo.magappx.main.user.model.ReplyModel;

@SchemeName("userForumPost")
public class UserForumContentActivity extends MagBaseActivity {
    @BindView(R.id.listview)
    MagListView listview;

    @Inject
    EventBus bus;

    private DataPageAdapter postAdapter;
    private DataPageAdapter replyAdapter;

    @BindView(R.id.nearby_left)
    TextView nearbyTextLeft;
    @BindView(R.id.nearby_right)
    TextView nearbyTextRight;
    @BindView(R.id.list_line_left)
    View listLineLeft;
    @BindView(R.id.list_line_right)
    View listLineRight;
    /**
     * Empty-state header and its image and text, built in onCreate and shared by both tabs, with
     * the text switched per tab.
     */
    View listHeadView;
    ImageView imageView;
    TextView textView;
    UserPostHeadDataView userPostDataView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_contentlist);
        setTitle("论坛帖子");

        // The post-head view is added first so it stays above the empty-state header; it gets
        // "forum" for the posts tab and null for replies.
        userPostDataView = new UserPostHeadDataView(this);
        userPostDataView.setData("forum");
        listview.addHeaderView(userPostDataView.getRootView());
        //列表空布局
        listHeadView = LayoutInflater.from(this).inflate(R.layout.include_list_empty,null);
        listHeadView.setBackgroundResource(R.color.white);
        imageView = listHeadView.findViewById(R.id.list_empty_image);
        textView = listHeadView.findViewById(R.id.list_empty_text);
        imageView.setImageResource(R.drawable.exception_no_content);
        // The empty state starts hidden and appears only after page 1 of the active tab comes back
        // empty or failed.
        listHeadView.setVisibility(View.GONE);
        imageView.setVisibility(View.GONE);
        textView.setVisibility(View.GONE);
        textView.setText("暂无发布内容");
        listview.addHeaderView(listHeadView);
        postAdapter = new DataPageAdapter(this, "https://api.example/mag/user/v1/user/userContentList", FriendDynamicBean.class, FriendDynamicDataView.class);
        // The type parameter and cache() are set before next() starts the first page load.
        postAdapter.param("type",1);
        postAdapter.cache();
        postAdapter.next();
        listview.setAdapter(postAdapter);
        // Only page 1 decides the empty state, and only while its tab (marked by its line) shows.
        // Later pages never touch it, so an empty later page cannot cover rows already shown.
        postAdapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
            @Override
            public void onLoadSuccess(Task task, int page) {
                if(page==1 && listLineLeft.getVisibility() == View.VISIBLE){
                    // Example: with the posts tab showing, page 1 returns success with 0 items, so
                    // the header, image and text become visible; a failed result shows the same
                    // state.
                    if(task.getResult().success()&&task.getResult().getList().size()>0){
                        listHeadView.setVisibility(View.GONE);
                        imageView.setVisibility(View.GONE);
                        textView.setVisibility(View.GONE);
                    }else{
                        listHeadView.setVisibility(View.VISIBLE);
                        imageView.setVisibility(View.VISIBLE);
                        textView.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        // The replies adapter is configured but not loaded here; its first load comes from
        // refresh() in adapterRefresh(false).
        replyAdapter = new DataPageAdapter(this, "https://api.example/mag/user/v1/User/userReplyList?type=1", ReplyModel.class, ReplyDataView.class);
        replyAdapter.param("type",1);
        replyAdapter.cache();
        replyAdapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
            @Override
            public void onLoadSuccess(Task task, int page) {
                // Same rule as the posts callback, gated on the right underline, so a replies
                // response that arrives after a switch back to posts leaves the empty state alone.
                if(page==1 && listLineRight.getVisibility() == View.VISIBLE){
                    if(task.getResult().success()&&task.getResult().getList().size()>0){
                        listHeadView.setVisibility(View.GONE);
                        imageView.setVisibility(View.GONE);
                        textView.setVisibility(View.GONE);
                    }else{
                        listHeadView.setVisibility(View.VISIBLE);
                        imageView.setVisibility(View.VISIBLE);
                        textView.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    @OnClick(R.id.forum_layout)
    public void liftAdapter(){
        if(listHeadView!=null){
            listHeadView.setVisibility(View.GONE);
            imageView.setVisibility(View.GONE);
            textView.setVisibility(View.GONE);
        }
        nearbyTextLeft.setTextColor(getResources().getColor(R.color.grey_dark));
        nearbyTextRight.setTextColor(getResources().getColor(R.color.grey_shallow));
        // The underline visibility set here is the tab flag the load callbacks check, so it must
        // change before adapterRefresh starts the load.
        listLineLeft.setVisibility(View.VISIBLE);
        listLineRight.setVisibility(View.INVISIBLE);
        textView.setText("暂无发布内容");
        adapterRefresh(true);
    }
    @OnClick(R.id.show_layout)
    public void rightAdapter(){
        if(listHeadView!=null){
            listHeadView.setVisibility(View.GONE);
            imageView.setVisibility(View.GONE);
            textView.setVisibility(View.GONE);
        }
        nearbyTextLeft.setTextColor(getResources().getColor(R.color.grey_shallow));
        nearbyTextRight.setTextColor(getResources().getColor(R.color.grey_dark));
        listLineLeft.setVisibility(View.INVISIBLE);
        listLineRight.setVisibility(View.VISIBLE);
        textView.setText("暂无回复内容");
        adapterRefresh(false);
    }
    /**
     * setAdapter swaps only the adapter; both headers stay on the list. Each call swaps and
     * reloads, even when the same tab is chosen again.
     */
    public void adapterRefresh(boolean isLeft){
        if(isLeft){
            userPostDataView.setData("forum");
            listview.setAdapter(postAdapter);
            postAdapter.refresh();
        }else{
            userPostDataView.setData(null);
            listview.setAdapter(replyAdapter);
            replyAdapter.refresh();
        }
    }
    @Override
    protected void onStart() {
        super.onStart();
        // The listener exists only between onStart and onStop. It is keyed by the simple class
        // name, so onStop removes the same entry. A "threadPost" event reloads the post adapter,
        // whichever tab is showing; on the replies tab it leaves the empty state alone.
        bus.registerListener("threadPost", getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                postAdapter.refresh();
                return super.doInUI(event);
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        bus.unregisterListener("threadPost", getClass().getSimpleName());
    }
}
