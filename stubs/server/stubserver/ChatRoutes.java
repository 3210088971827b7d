/*
 * Stand-in for the site's server: fans and follows, friend applications, letters, blocking,
 * reports, the community assistant, and the chat server that MagappChatCore talks to (the /msg/
 * paths, whose user id and token come as parameters). See StubServer. Data: "follows" (user_id
 * follows follow_id), "friend_applies", "friends", "letters", "blacks", "reports",
 * "chat_messages", "assistants".
 */
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;

class ChatRoutes {
    static void register(StubServer server) {
        JSONObject data = server.data;
        JSONArray users = data.getJSONArray("users");
        JSONArray follows = list(data, "follows");
        JSONArray applies = list(data, "friend_applies");
        JSONArray friends = list(data, "friends");
        JSONArray letters = list(data, "letters");
        JSONArray blacks = list(data, "blacks");
        JSONArray reports = list(data, "reports");
        JSONArray chatMessages = list(data, "chat_messages");
        JSONArray assistants = list(data, "assistants");

        // The users who follow user_id, and the users user_id follows, with the whole count.
        server.on("/mag/user/v1/UserNotify/myFansList", request ->
                relations(users, follows, request, "follow_id", "user_id").fluentPut("fans_count", count(follows, "follow_id", request.get("user_id"))));
        server.on("/mag/user/v1/UserNotify/MyFollowsList", request ->
                relations(users, follows, request, "user_id", "follow_id").fluentPut("follow_count", count(follows, "user_id", request.get("user_id"))));

        server.on("/mag/user/v1/UserRelation/listFriendApply", request -> {
            JSONObject me = request.user();
            if (me == null) {
                return Request.fail("101", "请先登录");
            }
            JSONArray list = new JSONArray();
            for (Object o : applies) {
                JSONObject apply = (JSONObject) o;
                if (apply.getIntValue("to_id") == me.getIntValue("id")) {
                    JSONObject from = user(users, apply.getString("from_id"));
                    list.add(new JSONObject().fluentPut("friend_id", apply.getString("from_id")).fluentPut("name", from.getString("name"))
                            .fluentPut("head", from.getString("head")).fluentPut("content", apply.getString("content")));
                }
            }
            return Request.ok(request.page(list));
        });
        // Agreeing makes the two friends; either answer ends the application.
        server.on("/mag/user/v1/UserRelation/applyAgree", request -> answerApply(applies, friends, request, true));
        server.on("/mag/user/v1/UserRelation/delFriendApply", request -> answerApply(applies, friends, request, false));

        // The latest page of letters between the user and uid, oldest first.
        server.on("/mag/user/v1/UserNotify/userMessageList", request -> {
            JSONObject me = request.user();
            if (me == null) {
                return Request.fail("101", "请先登录");
            }
            int other = request.getInt("uid", 0);
            JSONArray between = new JSONArray();
            for (Object o : letters) {
                JSONObject letter = (JSONObject) o;
                int from = letter.getIntValue("user_id");
                int to = letter.getIntValue("to_uid");
                if (from == me.getIntValue("id") && to == other || from == other && to == me.getIntValue("id")) {
                    between.add(0, letter);
                }
            }
            JSONArray page = request.page(between);
            Collections.reverse(page);
            return Request.ok(page);
        });
        server.on("/mag/user/v1/UserNotify/userMessageSendMsg", request -> {
            JSONObject me = request.user();
            if (me == null) {
                return Request.fail("101", "请先登录");
            }
            if (isEmpty(request.get("content"))) {
                return Request.fail("102", "内容不能为空");
            }
            if (user(users, request.get("uid")) == null) {
                return Request.fail("103", "用户不存在");
            }
            letters.add(new JSONObject().fluentPut("id", letters.size() + 1).fluentPut("user_id", me.getIntValue("id"))
                    .fluentPut("to_uid", request.getInt("uid", 0)).fluentPut("content", request.get("content")).fluentPut("create_time", now()));
            return Request.ok(null);
        });

        server.on("/mag/user/v1/User/blackAdd", request -> {
            JSONObject me = request.user();
            if (me == null) {
                return Request.fail("101", "请先登录");
            }
            if (user(users, request.get("black_id")) == null) {
                return Request.fail("103", "用户不存在");
            }
            for (Object o : blacks) {
                JSONObject black = (JSONObject) o;
                if (black.getIntValue("user_id") == me.getIntValue("id") && black.getString("black_id").equals(request.get("black_id"))) {
                    return Request.fail("105", "已在黑名单中");
                }
            }
            blacks.add(new JSONObject().fluentPut("user_id", me.getIntValue("id")).fluentPut("black_id", request.get("black_id")));
            return Request.ok(null);
        });
        server.on("/mag/user/v1/User/userReport", request -> {
            JSONObject me = request.user();
            if (me == null) {
                return Request.fail("101", "请先登录");
            }
            reports.add(new JSONObject().fluentPut("user_id", me.getIntValue("id")).fluentPut("type", request.get("type"))
                    .fluentPut("id", request.get("id")).fluentPut("reason", request.get("reason")));
            return Request.ok(null);
        });

        // The chat server: messages waiting for the user (then taken as read), sending, history.
        server.on("/msg/unReadMsg", request -> {
            JSONObject me = chatUser(users, request);
            if (me == null) {
                return Request.fail("101", "用户不存在或token错误");
            }
            JSONArray list = new JSONArray();
            for (Object o : chatMessages) {
                JSONObject message = (JSONObject) o;
                if (("user" + me.getString("id")).equals(message.getString("to")) && !message.getBooleanValue("read")) {
                    message.put("read", true);
                    list.add(message);
                }
            }
            return Request.ok(list);
        });
        server.on("/msg/sendMsg", request -> {
            JSONObject me = chatUser(users, request);
            if (me == null) {
                return Request.fail("101", "用户不存在或token错误");
            }
            String to = request.get("to");
            if (isEmpty(request.get("content")) || isEmpty(to)) {
                return Request.fail("102", "消息不能为空");
            }
            if (to.startsWith("user") && user(users, to.substring(4)) == null) {
                return Request.fail("103", "用户不存在");
            }
            String id = String.valueOf(chatMessages.size() + 1);
            JSONObject message = new JSONObject().fluentPut("id", id).fluentPut("from", "user" + me.getString("id")).fluentPut("to", to)
                    .fluentPut("type", request.getInt("type", 1)).fluentPut("msg_type", request.getInt("msg_type", 1))
                    .fluentPut("content", request.get("content")).fluentPut("read", false);
            if (request.files.containsKey("file")) {
                message.put("size", request.files.get("file").length);
            }
            chatMessages.add(message);
            return Request.ok(new JSONObject().fluentPut("id", id));
        });
        server.on("/msg/msgHistory", request -> {
            JSONObject me = chatUser(users, request);
            if (me == null) {
                return Request.fail("101", "用户不存在或token错误");
            }
            String self = "user" + me.getString("id");
            String to = request.get("to");
            boolean group = request.getInt("type", 1) == 2;
            JSONArray list = new JSONArray();
            for (Object o : chatMessages) {
                JSONObject message = (JSONObject) o;
                String from = message.getString("from");
                String target = message.getString("to");
                if (group ? to.equals(target) : self.equals(from) && to.equals(target) || to.equals(from) && self.equals(target)) {
                    list.add(message);
                }
            }
            return Request.ok(list);
        });

        // The community assistant: its newest messages, the ones before last_id, its menus.
        server.on("/mag/operative/v1/assistant/pullAssistantMsg", request -> {
            JSONObject assistant = byId(assistants, request.get("id"));
            if (assistant == null) {
                return Request.fail("106", "助手不存在");
            }
            JSONArray messages = assistant.getJSONArray("messages");
            int step = request.getInt("step", 20);
            return Request.ok(new JSONObject().fluentPut("name", assistant.getString("name"))
                    .fluentPut("list", new JSONArray(messages.subList(Math.max(0, messages.size() - step), messages.size()))));
        });
        server.on("/mag/operative/v1/assistant/listHistoryAssistantMsg", request -> {
            JSONObject assistant = byId(assistants, request.get("id"));
            if (assistant == null) {
                return Request.fail("106", "助手不存在");
            }
            JSONArray messages = assistant.getJSONArray("messages");
            int end = 0;
            while (end < messages.size() && !messages.getJSONObject(end).getString("id").equals(request.get("last_id"))) {
                end++;
            }
            return Request.ok(new JSONArray(messages.subList(Math.max(0, end - request.getInt("step", 20)), end)));
        });
        server.on("/mag/operative/v1/assistant/assistantMenu", request -> {
            JSONObject assistant = byId(assistants, request.get("id"));
            return assistant == null ? Request.fail("106", "助手不存在") : Request.ok(assistant.getJSONArray("menus"));
        });
    }

    static JSONArray list(JSONObject data, String key) {
        if (!data.containsKey(key)) {
            data.put(key, new JSONArray());
        }
        return data.getJSONArray(key);
    }

    static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }

    static JSONObject byId(JSONArray rows, String id) {
        for (Object o : rows) {
            if (((JSONObject) o).getString("id").equals(id)) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    static JSONObject user(JSONArray users, String id) {
        return byId(users, id);
    }

    /**
     * The user that the uid and token parameters name together, or null.
     */
    static JSONObject chatUser(JSONArray users, Request request) {
        JSONObject user = user(users, request.get("uid"));
        return user != null && user.getString("token").equals(request.get("token")) ? user : null;
    }

    static int count(JSONArray follows, String key, String userId) {
        int count = 0;
        for (Object o : follows) {
            if (((JSONObject) o).getString(key).equals(userId)) {
                count++;
            }
        }
        return count;
    }

    /**
     * The page of users on the "show" side of the follows whose "match" side is user_id.
     */
    static JSONObject relations(JSONArray users, JSONArray follows, Request request, String match, String show) {
        JSONArray list = new JSONArray();
        for (Object o : follows) {
            JSONObject follow = (JSONObject) o;
            if (follow.getString(match).equals(request.get("user_id"))) {
                JSONObject user = user(users, follow.getString(show));
                list.add(new JSONObject().fluentPut("user_id", user.getString("id")).fluentPut("name", user.getString("name"))
                        .fluentPut("head", user.getString("head")));
            }
        }
        return Request.ok(request.page(list));
    }

    static Object answerApply(JSONArray applies, JSONArray friends, Request request, boolean agree) {
        JSONObject me = request.user();
        if (me == null) {
            return Request.fail("101", "请先登录");
        }
        for (Object o : applies) {
            JSONObject apply = (JSONObject) o;
            if (apply.getIntValue("to_id") == me.getIntValue("id") && apply.getString("from_id").equals(request.get("friend_id"))) {
                applies.remove(apply);
                if (agree) {
                    friends.add(new JSONObject().fluentPut("user_id", me.getIntValue("id")).fluentPut("friend_id", apply.getIntValue("from_id")));
                    friends.add(new JSONObject().fluentPut("user_id", apply.getIntValue("from_id")).fluentPut("friend_id", me.getIntValue("id")));
                }
                return Request.ok(null);
            }
        }
        return Request.fail("104", "申请不存在");
    }
}
