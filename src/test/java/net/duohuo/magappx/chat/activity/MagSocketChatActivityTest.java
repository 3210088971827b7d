/*
 * Tests the socket chat screen, opened the way the app reaches it. As user 1, a conversation with
 * "user2" is created in the chat core, the conversation list activity is built and its first row
 * tapped, and the intent it starts builds the chat activity. click() taps a view and drains the
 * main looper. The tests cover text and picture sends, checked against the server's chat_messages
 * array, the mention, refresh, share and clear buttons, and the navigator action sheet.
 */
package net.duohuo.magappx.chat.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ListView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayInputStream;

import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.test.ConversationListActivity;
import net.duohuo.magappx.AppTestCase;
import net.duohuo.magappx.chat.view.dialog.ChatBottomDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class MagSocketChatActivityTest extends AppTestCase {

    MagSocketChatActivity open() {
        loginAs(1);
        // The conversation must exist before the list is built, so that the list has a row at
        // position 0 to tap.
        MagappChatCore.getInstance().getConversationService().createConversationIfNotExist("user2", 1);
        ConversationListActivity list = Robolectric.buildActivity(ConversationListActivity.class).setup().get();
        ((ListView) ((ViewGroup) list.findViewById(android.R.id.content)).getChildAt(0)).performItemClick(null, 0, 0);
        return Robolectric.buildActivity(MagSocketChatActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
    }

    void click(MagSocketChatActivity chat, int id) {
        chat.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void sendsTheTypedTextAndRefusesAnEmptyOne() {
        MagSocketChatActivity chat = open();
        // The title shows the conversation's target id.
        assertEquals("user2", chat.getTitle().toString());
        click(chat, R.id.send);
        assertEquals("消息不可为空", ShadowToast.getTextOfLatestToast());
        chat.etInputV.setText("hello");
        click(chat, R.id.send);
        // The list starts empty, so a count of 1 means the text was sent and shown.
        waitFor(() -> chat.listV.getAdapter().getCount() == 1);
        assertEquals("", chat.etInputV.getText().toString());
        JSONArray kept = server.data.getJSONArray("chat_messages");
        assertEquals("hello", kept.getJSONObject(kept.size() - 1).getString("content"));
    }

    @Test
    public void aPickedPictureIsSentAsItsFile() {
        MagSocketChatActivity chat = open();
        click(chat, net.duohuo.core.R.id.image);
        Intent pick = shadowOf(chat).getNextStartedActivityForResult().intent;
        assertEquals("image/*", pick.getType());
        Uri picked = Uri.parse("content://media/external/images/photo.png");
        // Registers three bytes as the picked content, so the sent file has size 3.
        shadowOf(chat.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(new byte[]{1, 2, 3}));
        // Returning the result makes the screen send the picture. It is stored as msg_type 2, with
        // the last path segment "photo.png" as content and a size of 3.
        shadowOf(chat).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        waitFor(() -> chat.listV.getAdapter().getCount() == 1);
        JSONArray kept = server.data.getJSONArray("chat_messages");
        JSONObject sent = kept.getJSONObject(kept.size() - 1);
        assertEquals(2, sent.getIntValue("msg_type"));
        assertEquals("photo.png", sent.getString("content"));
        assertEquals(3, sent.getIntValue("size"));
    }

    @Test
    public void mentionClearRefreshAndShare() {
        MagSocketChatActivity chat = open();
        // The mention button puts "@" into the input.
        click(chat, R.id.at_message);
        assertEquals("@", chat.etInputV.getText().toString());
        click(chat, R.id.shareClick);
        // With no messages, share only shows a toast.
        assertEquals("暂无可分享的消息", ShadowToast.getTextOfLatestToast());

        // Refresh loads one fixture message. Share then opens a chooser, and the send intent
        // wrapped in EXTRA_INTENT carries that message's text.
        click(chat, R.id.refreshok);
        waitFor(() -> "刷新完成".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, chat.listV.getAdapter().getCount());
        click(chat, R.id.shareClick);
        Intent chooser = shadowOf(chat).getNextStartedActivity();
        assertEquals("hi alice", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));

        // Clear empties the list adapter.
        click(chat, R.id.clear_all);
        assertEquals(0, chat.listV.getAdapter().getCount());
    }

    @Test
    public void theNavigatorActionOpensTheActionSheetOfThisChat() {
        MagSocketChatActivity chat = open();
        // The navigator action shows a ChatBottomDialog; its homepage panel opens the home of user
        // "2", which is "user2" without its prefix.
        click(chat, R.id.navi_action);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof ChatBottomDialog && sheet.isShowing());
        sheet.findViewById(R.id.panel_homepage).performClick();
        assertEquals("2", shadowOf(chat).getNextStartedActivity().getStringExtra("userId"));
    }
}
