package net.duohuo.magapp.chat.login;

import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.callback.LoginStateCallback;
import net.duohuo.magappx.API;
import net.duohuo.magappx.main.login.model.UserPreference;

/**
 * The chat login: a user id and its token, checked by the chat server. Until a login, the chat
 * speaks for the user logged in to the app.
 */
public class LoginService {
    String userId;
    String token;

    /**
     * Checks the pair with the chat server, which answers with the messages that wait for the
     * user; they go to their conversations.
     */
    public void login(final String userId, final String token, final LoginStateCallback callback) {
        Net.url(API.Chat.unReadMsg).param("uid", userId).param("token", token).showProgress(false).post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (!result.success()) {
                    int code;
                    try {
                        code = Integer.parseInt(result.code());
                    } catch (NumberFormatException e) {
                        code = -1;
                    }
                    callback.onError(code, result.msg());
                    return;
                }
                LoginService.this.userId = userId;
                LoginService.this.token = token;
                MagappChatCore.getInstance().getConversationService().receive(result.getList());
                Ioc.get(EventBus.class).fireEvent(API.Event.chat_login_sucess);
                callback.onSuccess();
            }

            @Override
            public void onError() {
                callback.onError(-1, "聊天服务器连接失败");
            }
        });
    }

    public void logout() {
        userId = null;
        token = null;
    }

    public String getUserId() {
        if (userId != null) {
            return userId;
        }
        UserPreference user = Ioc.get(UserPreference.class);
        return user.getUserId() > 0 ? String.valueOf(user.getUserId()) : null;
    }

    public String getToken() {
        return userId != null ? token : Ioc.get(UserPreference.class).token;
    }

    /**
     * The request with the user id and token that the chat server asks of each call.
     */
    public Net sign(Net net) {
        return net.param("uid", getUserId()).param("token", getToken());
    }
}
