/*
 * Runs the assistant chat screen from three server calls. onCreate starts loadMessages, which
 * fills the list, and loadMenus, which fills both the menu bar and the "more" grid from one menus
 * array; pull to refresh runs loadHistory, which puts older messages on top. All rows live in
 * messages, which the inner adapter reads directly, so each change to it is followed by
 * notifyDataSetChanged. A send goes through the chat core's conversation for this assistant, and
 * its text is added to the list only after the send succeeds.
 */
package net.duohuo.magappx.chat.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.conversation.MagappChatConversation;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.chat.view.CustomMenuView;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.FaceLayout;

/**
 * Screen opened by the "assistant" scheme: the messages of community assistant id, older ones
 * pulled in from the top. Its bottom is either the assistant's menu bar or the input, with the
 * faces panel and the "more" grid of the same menus; what the user types goes to the assistant
 * through the chat core.
 */
@SchemeName("assistant")
public class CommunityAssistantActivity extends MagBaseActivity {

    RecyclerView chatMainRecyclerView;
    SwipeRefreshLayout chatMainRefresh;
    View chatLLBottomV;
    FaceLayout facelayout;
    EditText mailChatEt;
    TextView chatBottomSend;
    ImageView chatMoreV;
    View bottomMenuLayoutV;
    View leftkeyboardV;
    View leftlistV;
    CustomMenuView customlayoutV;
    View gvLl;
    GridView menuGv;
    ImageView chatFaceV;
    int grey_bg;
    int grey_light_deep;
    String navigatorbgStr;

    @Extra(name = "id")
    String id;

    /**
     * Rows in display order, oldest first; the adapter reads "content" and "mine", and loadHistory
     * sends the first row's "id" as its paging key.
     */
    final List<JSONObject> messages = new ArrayList<>();
    /**
     * Empty until loadMenus succeeds, so bottomLayoutClick keeps the input bar until then;
     * replaced by the server's array.
     */
    JSONArray menus = new JSONArray();
    MessageAdapter adapter = new MessageAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chat_assistant_activity);
        getNavigator().setBackgroundColor(Color.parseColor(navigatorbgStr));
        chatMainRecyclerView.setBackgroundColor(grey_bg);
        chatMainRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        chatMainRecyclerView.setAdapter(adapter);
        chatMainRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadHistory();
            }
        });
        facelayout.bindEditText(mailChatEt);
        loadMessages();
        loadMenus();
    }

    void loadMessages() {
        Net.url(API.Chat.assistant).param("id", id).post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (!result.success()) {
                    showToast(result.msg());
                    return;
                }
                // A successful answer carries the assistant's name under data and the messages as
                // its list.
                setTitle(result.getData().getString("name"));
                messages.clear();
                messages.addAll(result.getList().toJavaList(JSONObject.class));
                adapter.notifyDataSetChanged();
                // Math.max keeps the target at 0 when no messages come back, where size - 1 would
                // give -1.
                chatMainRecyclerView.scrollToPosition(Math.max(0, messages.size() - 1));
            }
        });
    }

    /**
     * Puts the messages before the first one shown on top.
     */
    void loadHistory() {
        // last_id is the oldest shown row's id, or an empty string when nothing is loaded yet.
        Net.url(API.Chat.communityHistory).param("id", id).param("last_id", messages.isEmpty() ? "" : messages.get(0).getString("id"))
                .showProgress(false).post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        // The spinner stops on every answer and in onError, so a failed request
                        // does not leave it spinning.
                        chatMainRefresh.setRefreshing(false);
                        if (!result.success()) {
                            showToast(result.msg());
                        } else if (result.getList().isEmpty()) {
                            showToast("没有更早的消息了");
                        } else {
                            // addAll at index 0 puts the batch above the current first row,
                            // keeping the batch's own order.
                            messages.addAll(0, result.getList().toJavaList(JSONObject.class));
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError() {
                        chatMainRefresh.setRefreshing(false);
                    }
                });
    }

    /**
     * With menus, the bottom starts as the menu bar, and the input can switch back to it.
     */
    void loadMenus() {
        Net.url(API.Chat.customMenu).param("id", id).showProgress(false).post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (!result.success()) {
                    return;
                }
                // One array feeds the menu bar, the grid's names and onItemClick's link lookup, so
                // grid positions match menus indices.
                menus = result.getList();
                customlayoutV.setMenus(menus);
                List<String> names = new ArrayList<>();
                for (int i = 0; i < menus.size(); i++) {
                    names.add(menus.getJSONObject(i).getString("name"));
                }
                menuGv.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, names));
                // leftlistV, the switch to the menu bar, is hidden when there are no menus.
                leftlistV.setVisibility(menus.isEmpty() ? View.GONE : View.VISIBLE);
                // Passing chatLLBottomV acts as a tap on the input bar, so the menu bar shows when
                // menus is non-empty.
                bottomLayoutClick(chatLLBottomV);
            }
        });
    }

    /**
     * A tap on the input bar switches to the menu bar (when there are menus), a tap on the menu
     * bar back to the input; the panels close.
     */
    public void bottomLayoutClick(View view) {
        // Any other view, or an empty menus, leads to the input bar; e.g. a tap on
        // bottomMenuLayoutV with three menus shows the input.
        boolean toMenu = view == chatLLBottomV && !menus.isEmpty();
        bottomMenuLayoutV.setVisibility(toMenu ? View.VISIBLE : View.GONE);
        chatLLBottomV.setVisibility(toMenu ? View.GONE : View.VISIBLE);
        facelayout.setVisibility(View.GONE);
        gvLl.setVisibility(View.GONE);
    }

    public void onSendClick() {
        final String text = mailChatEt.getText().toString();
        if (TextUtils.isEmpty(text)) {
            showToast("消息不可为空");
            return;
        }
        // The id joins "assistant" and the extra id, e.g. id "7" gives "assistant7".
        MagappChatConversation conversation = MagappChatCore.getInstance().getConversationService().createConversationIfNotExist("assistant" + id, 1);
        conversation.sendMessage(conversation.getMessageCreater().createTextMessage(text), new MagappChatConversation.OnSendCallback() {
            @Override
            public void onSuccess() {
                JSONObject message = new JSONObject();
                message.put("content", text);
                // "mine" marks the row as the user's, so the adapter aligns it right.
                message.put("mine", true);
                messages.add(message);
                adapter.notifyDataSetChanged();
                chatMainRecyclerView.scrollToPosition(messages.size() - 1);
                // The input is cleared only on success, so a failed send leaves the text for
                // another try.
                mailChatEt.setText("");
            }

            @Override
            public void onFail() {
                showToast("发送失败");
            }
        });
    }

    public void onFaceClick() {
        // Toggles the faces panel and hides the grid, so the two panels never show together.
        facelayout.setVisibility(facelayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        gvLl.setVisibility(View.GONE);
    }

    public void onChatMoreClick() {
        gvLl.setVisibility(gvLl.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        facelayout.setVisibility(View.GONE);
    }

    /**
     * Opens the link of the menu tapped in the "more" grid.
     */
    public void onItemClick(int position) {
        // position indexes menus because the grid adapter was built from menus in the same order.
        UrlScheme.toUrl(this, menus.getJSONObject(position).getString("link"));
    }

    /**
     * One message a row: the assistant's on the left, the user's own on the right.
     */
    class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView textV = new TextView(parent.getContext());
            int padding = IUtil.dip2px(parent.getContext(), 10);
            textV.setPadding(padding, padding, padding, padding);
            textV.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(textV) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            TextView textV = (TextView) holder.itemView;
            // fastjson's getBooleanValue gives false when "mine" is missing, so server messages
            // without it sit on the left.
            textV.setGravity(messages.get(position).getBooleanValue("mine") ? Gravity.RIGHT : Gravity.LEFT);
            textV.setText(messages.get(position).getString("content"));
        }

        @Override
        public int getItemCount() {
            return messages.size();
        }
    }
}
