/*
 * Tests the chat action sheet for conversation "user2" while logged in as user 1. open() creates
 * the conversation in the chat core, builds the dialog over a ChatMsgAdapter of its messages and
 * drains the main looper; the test makes no show() call, yet the first test expects the sheet to
 * be showing. click() taps a panel and drains the looper. confirm() presses the positive button of
 * the latest alert and drains again. Server effects are read from the blacks and reports arrays.
 */
package net.duohuo.magappx.chat.view.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;

import com.alibaba.fastjson.JSONArray;

import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.conversation.MagappChatConversation;
import net.duohuo.magapp.chat.conversation.MagappChatMessage;
import net.duohuo.magappx.AppTestCase;
import net.duohuo.magappx.openimui.adaptre.ChatMsgAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class ChatBottomDialogTest extends AppTestCase {
    /**
     * Activities started from the sheet are read from this host's shadow.
     */
    Activity host;
    /**
     * Kept so a test can add a message and then check that the clear removed it.
     */
    MagappChatConversation conversation;

    ChatBottomDialog open() {
        loginAs(1);
        host = Robolectric.buildActivity(Activity.class).setup().get();
        conversation = MagappChatCore.getInstance().getConversationService().createConversationIfNotExist("user2", 1);
        ChatBottomDialog dialog = new ChatBottomDialog(host, "user2", new ChatMsgAdapter(host, conversation.getMessages()));
        // Lets the dialog's posted setup run before the test checks isShowing.
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    void click(ChatBottomDialog dialog, int id) {
        dialog.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void confirm() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void homepageOpensTheUsersHomeWithoutThePrefix() {
        ChatBottomDialog dialog = open();
        assertTrue(dialog.isShowing());
        click(dialog, R.id.panel_homepage);
        // The userId extra is "2", with the "user" prefix dropped, and the sheet closes.
        assertEquals("2", shadowOf(host).getNextStartedActivity().getStringExtra("userId"));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void clearingEmptiesTheConversationAfterTheConfirm() {
        ChatBottomDialog dialog = open();
        // Adds one message so the clear, confirmed through the alert, has something to remove;
        // afterwards the size is 0 and a toast reports it.
        conversation.getMessages().add(new MagappChatMessage());
        click(dialog, R.id.panel_clearMsg);
        confirm();
        assertEquals(0, conversation.getMessages().size());
        assertEquals("消息记录已被清空", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void blockingClosesOnlyWhenTheServerTookIt() {
        ChatBottomDialog dialog = open();
        click(dialog, R.id.panel_addBlack);
        confirm();
        waitFor(() -> "加入黑名单成功".equals(ShadowToast.getTextOfLatestToast()));
        // The server stores the blocked id as "2".
        assertEquals("2", server.data.getJSONArray("blacks").getJSONObject(0).getString("black_id"));
        assertFalse(dialog.isShowing());

        // A second sheet, with a null adapter, blocks the same user again; this block is expected
        // to fail, and on failure the sheet stays open.
        ChatBottomDialog again = new ChatBottomDialog(host, "user2", null);
        shadowOf(Looper.getMainLooper()).idle();
        click(again, R.id.panel_addBlack);
        confirm();
        waitFor(() -> "加入黑名单失败".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(again.isShowing());
    }

    @Test
    public void reportSendsTheChosenReason() {
        ChatBottomDialog dialog = open();
        click(dialog, R.id.panel_report);
        // Picking the first reason sends a report with id "2" and reason "垃圾广告".
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        JSONArray reports = server.data.getJSONArray("reports");
        // The array is fetched once and then polled, so this relies on the server adding to that
        // same instance.
        waitFor(() -> reports.size() == 1);
        assertEquals("2", reports.getJSONObject(0).getString("id"));
        assertEquals("垃圾广告", reports.getJSONObject(0).getString("reason"));
    }
}
