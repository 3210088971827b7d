/*
 * Shows a one-to-one private message thread with the user given by the "uid" extra, titled with
 * the "name" extra. onCreate builds a single-page list adapter that loads that user's messages,
 * then starts a timer that asks the adapter to reload every five seconds. Typing toggles the send
 * button, and a send posts the text and then schedules a reload. The hasFresh flag is shared
 * between the load callback and the send path, so the list jumps to the bottom only when one of
 * them asks for it. onDestroy stops the timer.
 */
package net.duohuo.magappx.chat.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.Timer;
import java.util.TimerTask;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.LetterChatBean;
import net.duohuo.magappx.chat.dataview.LetterChatDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

@SchemeName("letterChat")
public class LetterChatActivity extends MagBaseActivity implements DataPage.OnLoadSuccessCallBack {


    @BindView(R.id.mail_chat_et)
    EditText mailChatEt;
    @BindView(R.id.chat_bottom_send)
    @ClickAlpha
    TextView chatBottomSend;
    @BindView(R.id.mail_chat_lv)
    MagListView mailChatLv;
    @Extra(name = "uid")
    String uid;
    @Extra(name = "name")
    String name;
    private DataPageAdapter adapter;
    /**
     * Set once a page-1 load has scrolled to the end; a successful send clears it so the next
     * page-1 load scrolls again.
     */
    private boolean  hasFresh;
    private Timer timer;
    private TimerTask task;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_letter);
        // initView must run first, because the timer task dereferences adapter and initView is
        // where adapter is created.
        initView();
        setRefresh();

    }

    private void setRefresh() {
        timer = new Timer();
        task = new TimerTask() {
            @Override
            public void run() {
                adapter.refresh();
            }
        };
        // The first reload comes after 5000 ms, then one every 5000 ms on the timer's own thread
        // until onDestroy cancels it.
        timer.scheduleAtFixedRate(task, 5000, 5000);
    }

    private void initView() {
        getNavigator().setTitle(name);
        adapter = new DataPageAdapter(this, "https://app.example/mag/user/v1/UserNotify/userMessageList", LetterChatBean.class, LetterChatDataView.class);
        // Integer.valueOf throws NumberFormatException if uid is null or not numeric, so the
        // screen needs a numeric uid extra.
        adapter.param("uid",Integer.valueOf(uid));
        adapter.param("page", 1);
        adapter.addOnLoadSuccessCallBack(this);
        adapter.cache();
        adapter.singlePage();
        // Starts the first load; its page-1 success reaches onLoadSuccess through the callback
        // registered above.
        adapter.next();
        mailChatLv.setAdapter(adapter);
        mailChatLv.hideMoreView();
        mailChatEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The button is hidden whenever the field is empty, for example right after
                // onClick clears the text.
                if (s.length() > 0) {
                    chatBottomSend.setVisibility(View.VISIBLE);
                } else {
                    chatBottomSend.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnClick(R.id.chat_bottom_send)
    void onClick() {

        String content = mailChatEt.getText().toString();
        // Empty text sends nothing; the field is cleared at once, without waiting for the post's
        // result.
        if (!TextUtils.isEmpty(content)) {
            sendMessage(content, Integer.valueOf(uid));
            mailChatEt.setText("");
        }


    }

    @Override
    public void onLoadSuccess(Task task, int page) {
        // This jumps to the newest message after the first successful load of page 1 and after a
        // send. Timer reloads leave the user's scroll position alone.
        if (task.getResult() != null && task.getResult().success()&&page==1&&!hasFresh) {
            moveToLast();
            hasFresh=true;
        }
    }

    private void moveToLast() {
        // With 10 items this selects index 9; with an empty list it passes -1.
        mailChatLv.setSelection(adapter.getCount() - 1);
    }

    private void sendMessage(String content,final int uid) {

        Net net =  Net.url("https://app.example/mag/user/v1/UserNotify/userMessageSendMsg");
        net.param("uid",uid);
        net.param("content",content);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result r) {
                if (r.success()) {
                    // After a successful send, this waits 500 ms, then reloads the list; the
                    // reload's page-1 callback scrolls to the last item once it holds the message.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            hasFresh = false;
                            adapter.refresh();
                            moveToLast();
                        }
                    }, 500);
                }
            }
        });


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both the task and the timer are cancelled so that no reload runs after the activity is
        // gone.
        task.cancel();
        timer.cancel();
    }
}
