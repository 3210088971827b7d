/*
 * Shows the pair-success screen for a matched user and lets them send a first text message or
 * dismiss it. onCreate reads the user id and picture URL from the launching intent, shows the pair
 * box and loads the picture. Sending goes through the chat core's conversation for that user, and
 * both outcomes of the send clear the input and close the screen.
 */
package net.duohuo.magappx.membermakefriends;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.conversation.MagappChatConversation;
import net.duohuo.magappx.common.base.MagBaseActivity;

public class MeetPairSuccessActivity extends MagBaseActivity {
    @BindView(R.id.pair_box)
    View pairBoxV;
    @BindView(R.id.pair_edit_text)
    EditText pairEditTextV;
    @BindView(R.id.pair_pic)
    FrescoImageView pairPicV;

    String userId = "";
    String picurl = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pair_success_popwindow);
        pairBoxV.setVisibility(View.VISIBLE);
        if (getIntent() != null) {
            userId = getIntent().getStringExtra("userId");
            picurl = getIntent().getStringExtra("picUrl");
        }
        pairPicV.loadView(picurl, R.color.image_def);
    }

    @OnClick(R.id.pair_send_msg)
    public void pairSendMsgClick() {
        // Empty text shows a toast and sends nothing.
        String text = pairEditTextV.getText().toString();
        if (TextUtils.isEmpty(text)) {
            showToast("消息不可为空");
            return;
        }

        // The conversation key is "user" plus the id, so userId 42 gives "user42"; the
        // conversation is created only if absent, with type argument 1.
        MagappChatConversation conversation = MagappChatCore.getInstance().getConversationService()
                .createConversationIfNotExist("user" + userId, 1);

        // Success and failure both clear the field and finish; failure also shows a retry toast.
        conversation.sendMessage(conversation.getMessageCreater().createTextMessage(text), new MagappChatConversation.OnSendCallback() {

            @Override
            public void onSuccess() {
                pairEditTextV.setText("");
                finish();
            }

            @Override
            public void onFail() {
                pairEditTextV.setText("");
                finish();
                showToast("消息方发送失败，请重试");
            }
        });
    }

    @OnClick(R.id.ontinue_pair)
    public void ontinuePairClick() {
        // 重新匹配
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.alpha_in, R.anim.zoomout);
    }
}
