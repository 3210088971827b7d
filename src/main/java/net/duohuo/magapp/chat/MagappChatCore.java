package net.duohuo.magapp.chat;

import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.chat.conversation.ConversationService;
import net.duohuo.magapp.chat.login.LoginService;
import net.duohuo.magappx.API;

/**
 * The app's chat client. It logs in to the chat server (the API.Chat paths), sends through it and
 * keeps the conversations of this run in memory. One instance per app, kept by Ioc.
 */
public class MagappChatCore {
    /**
     * A user's chat id is this prefix and the user id, e.g. "user12".
     */
    public static final String user_prefix = "user";

    final LoginService loginService = new LoginService();
    final ConversationService conversationService = new ConversationService();

    public static MagappChatCore getInstance() {
        return Ioc.get(MagappChatCore.class);
    }

    public LoginService getLoginService() {
        return loginService;
    }

    public ConversationService getConversationService() {
        return conversationService;
    }

    /**
     * Forgets the login and the conversations.
     */
    public void logout() {
        loginService.logout();
        conversationService.deleteAllConversation();
    }

    /**
     * Asks the chat server for the messages that came since the last ask. Each goes to its
     * conversation, and chat_msg_come is fired when any came.
     */
    public void sendPing() {
        loginService.sign(Net.url(API.Chat.unReadMsg)).showProgress(false).post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success() && conversationService.receive(result.getList()) > 0) {
                    Ioc.get(EventBus.class).fireEvent(API.Event.chat_msg_come);
                }
            }
        });
    }
}
