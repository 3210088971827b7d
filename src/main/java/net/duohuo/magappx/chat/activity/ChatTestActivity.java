/*
 * Holds a screen of buttons that drive the chat core directly. The buttons log in with the typed
 * user id and token, log out, create a conversation with the typed target id (code 1 from the
 * plain handler, 2 from the group handler), delete all conversations, open the conversation list
 * and send a ping. Each handler reads the text fields at the moment of the click.
 */
package net.duohuo.magappx.chat.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.callback.LoginStateCallback;
import net.duohuo.magapp.chat.test.ConversationListActivity;
import net.duohuo.magappx.common.base.MagBaseActivity;

public class ChatTestActivity extends MagBaseActivity {

    @BindView(R.id.userid)
    EditText useridV;
    @BindView(R.id.token)
    EditText tokenV;
    @BindView(R.id.touserid)
    EditText touseridV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_test);
    }

    @OnClick(R.id.login)
    public void onLogin(){
        // The login callback shows a toast in both cases. onError passes the toast through
        // runOnUiThread, while onSuccess shows it directly.
        MagappChatCore.getInstance().getLoginService().login(useridV.getText().toString(),tokenV.getText().toString(), new LoginStateCallback() {
            @Override
            public void onSuccess() {
                Ioc.get(IDialog.class).showToastLong(getActivity(),"dengluchengong");
            }

            @Override
            public void onError(int errorCode, final String msg) {
                // msg is declared final so the Runnable can capture it.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Ioc.get(IDialog.class).showToastLong(getActivity(),msg);
                    }
                });

            }
        });
    }

    @OnClick(R.id.send)
    public void onSend(){

    }

    @OnClick(R.id.loginout)
    public void onLogout(){
        MagappChatCore.getInstance().logout();
    }

    @OnClick(R.id.extablish)
    public void onExtablish(){
        // The conversation is created only if none exists for this id and code, so pressing the
        // button twice does not ask for a second one.
        MagappChatCore.getInstance().getConversationService().createConversationIfNotExist(touseridV.getText().toString(),1);
    }

    @OnClick(R.id.extablish_group)
    public void extablishGroup(){
        MagappChatCore.getInstance().getConversationService().createConversationIfNotExist(touseridV.getText().toString(),2);
    }

    @OnClick(R.id.delete_all_conversation)
    public void OnDeleteAllConversation(){
        MagappChatCore.getInstance().getConversationService().deleteAllConversation();
    }
    @OnClick(R.id.conversation_list)
    public void toConversationList(){
        startActivity(new Intent(getActivity(),ConversationListActivity.class));
    }
    @OnClick(R.id.reconnect)
    public void onReconnect(){
        // The reconnect button sends a ping through the chat core.
        MagappChatCore.getInstance().sendPing();
    }
}
