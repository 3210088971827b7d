/*
 * Stand-in for the site's server: the user's settings, privacy, blacklist, cards, user lists,
 * pay-verify SMS codes, profile edits and picture uploads. See StubServer. Data: "users", and
 * "blacks" and "follows" (shared with ChatRoutes), and the keys "user_profiles" (by user id),
 * "user_tags", "user_classes", "user_cards", "user_card_records", "user_posts", "user_replies",
 * "user_chat_groups" of the seed. A sent SMS code is kept under "user_sms_codes" (by user id).
 */
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Random;
import java.util.UUID;
import java.util.function.BiFunction;
import java.util.function.Predicate;

class UserRoutes {
    static final Random random = new Random();

    static void register(StubServer server) {
        // Settings
        server.on("/mag/user/v1/UserNotify/clearLocation", logged(server, (request, user) -> {
            profile(server, user).remove("location");
            return Request.ok(null);
        }));
        server.on("/mag/user/v1/User/logout", logged(server, (request, user) -> {
            // The token the app held stops working.
            user.put("token", "token-" + UUID.randomUUID());
            return Request.ok(null);
        }));

        // Privacy
        server.on("/mag/user/v1/user/privacyChatSetting", logged(server, (request, user) -> {
            int type = request.getInt("type", 0);
            if (type != 1 && type != -1) {
                return Request.fail("400", "参数错误");
            }
            profile(server, user).put("chat", type == 1);
            return Request.ok(null);
        }));
        server.on("/mag/user/v1/user/homePageSetting", logged(server, (request, user) ->
                setInRange(request, profile(server, user), "privacy", 1, 5)));
        server.on("/mag/user/v1/User/activityRoleSetting", logged(server, (request, user) ->
                setInRange(request, profile(server, user), "role", 0, 3)));

        // Blacklist: rows {user_id, black_id}
        server.on("/mag/user/v1/User/blacks", logged(server, (request, user) -> {
            JSONArray list = new JSONArray();
            for (JSONObject row : rows(server, "blacks", r -> r.getIntValue("user_id") == user.getIntValue("id"))) {
                list.add(userItem(server, row.getIntValue("black_id")));
            }
            return Request.ok(request.page(list));
        }));
        server.on("/mag/user/v1/User/blackDelete", logged(server, (request, user) -> {
            boolean removed = array(server, "blacks").removeIf(r -> ((JSONObject) r).getIntValue("user_id") == user.getIntValue("id")
                    && ((JSONObject) r).getString("black_id").equals(request.get("black_id")));
            return removed ? Request.ok(null) : Request.fail("404", "该用户不在黑名单中");
        }));

        // Cards: rows {id, user_id, type: card|coupon, used, title, des, pic, link}
        server.on("/mag/user/v1/Card/vipCardPage", logged(server, (request, user) -> {
            JSONObject data = new JSONObject();
            data.put("list", request.page(cards(server, user, "card", false)));
            return Request.ok(data);
        }));
        server.on("/mag/user/v1/card/vipUsedCardPage", logged(server, (request, user) -> Request.ok(request.page(cards(server, user, "card", true)))));
        server.on("/mag/user/v1/Card/getUserCardList", logged(server, (request, user) -> Request.ok(request.page(cards(server, user, "card", false)))));
        server.on("/mag/user/v1/Card/couponPage", logged(server, (request, user) -> Request.ok(request.page(cards(server, user, "coupon", false)))));
        server.on("/mag/user/v1/Card/merchantCardList", logged(server, (request, user) ->
                Request.ok(request.page(mine(server, "user_card_records", user)))));

        // User lists
        server.on("/mag/user/v1/user/userTagDetailsPage", request -> usersOf(server, request, "user_tags"));
        server.on("/mag/user/v1/User/getUserListByClass", request -> usersOf(server, request, "user_classes"));
        server.on("/mag/user/v1/User/newRegisterAndLastActive", request -> {
            // type 1: newest registered first; type 2: last active first.
            final String key = request.getInt("type", 2) == 1 ? "reg_time" : "active_time";
            List<JSONObject> users = new ArrayList<>();
            for (Object u : server.data.getJSONArray("users")) {
                JSONObject item = userItem(server, ((JSONObject) u).getIntValue("id"));
                item.put("time", profile(server, (JSONObject) u).getString(key));
                if (item.getString("time") != null) {
                    users.add(item);
                }
            }
            users.sort(Comparator.comparing((JSONObject item) -> item.getString("time")).reversed());
            return Request.ok(request.page(new JSONArray(new ArrayList<>(users))));
        });
        server.on("/mag/user/v1/UserNotify/searchIndex", logged(server, (request, user) -> {
            // Rows {user_id, follow_id}: mutual when both directions are there.
            int me = user.getIntValue("id");
            JSONArray list = new JSONArray();
            for (JSONObject row : rows(server, "follows", r -> r.getIntValue("user_id") == me)) {
                int other = row.getIntValue("follow_id");
                if (!rows(server, "follows", r -> r.getIntValue("user_id") == other && r.getIntValue("follow_id") == me).isEmpty()) {
                    JSONObject item = userItem(server, other);
                    item.put("id", other);
                    list.add(item);
                }
            }
            return Request.ok(request.page(list));
        }));
        server.on("/mag/user/v1/user/userContentList", logged(server, (request, user) -> Request.ok(request.page(mine(server, "user_posts", user)))));
        server.on("/mag/user/v1/User/userReplyList", logged(server, (request, user) -> Request.ok(request.page(mine(server, "user_replies", user)))));
        server.on("/mag/easemob/ChatGroups/listJoinedChatGroups", logged(server, (request, user) -> {
            JSONArray list = new JSONArray();
            list.addAll(rows(server, "user_chat_groups", g -> g.getJSONArray("user_ids").contains(user.getIntValue("id"))));
            return Request.ok(list);
        }));

        // Pay verification by an SMS code to the bound phone
        server.on("/core/pay/pay/getPhoneCode", logged(server, (request, user) -> {
            if (!user.getString("phone").equals(request.get("phone"))) {
                return Request.fail("403", "手机号与绑定的不一致");
            }
            String code = String.format("%06d", random.nextInt(1000000));
            codes(server).put(user.getString("id"), code);
            return Request.ok(null);
        }));
        server.on("/core/pay/pay/validatePhoneCode", logged(server, (request, user) -> {
            String code = codes(server).getString(user.getString("id"));
            if (code == null || !code.equals(request.get("phone_code"))) {
                return Request.fail("403", "验证码错误");
            }
            codes(server).remove(user.getString("id"));
            return Request.ok(null);
        }));

        // Profile
        server.on("/mag/user/v1/user/myInfo", logged(server, (request, user) -> {
            JSONObject info = new JSONObject(profile(server, user));
            info.put("name", user.getString("name"));
            info.put("head", user.getString("head"));
            return Request.ok(info);
        }));
        server.on("/mag/user/v1/user/updateUser", logged(server, (request, user) -> {
            JSONObject profile = profile(server, user);
            if (request.get("sex") != null) {
                int sex = request.getInt("sex", 0);
                if (sex != 1 && sex != 2) {
                    return Request.fail("400", "性别不正确");
                }
                profile.put("sex", sex);
            }
            if (request.get("birthday") != null) {
                if (!request.get("birthday").matches("\\d{4}-\\d{2}-\\d{2}")) {
                    return Request.fail("400", "生日格式不正确");
                }
                profile.put("birthday", request.get("birthday"));
            }
            if (request.get("signature") != null) {
                profile.put("signature", request.get("signature"));
            }
            return Request.ok(null);
        }));
        server.on("/mag/user/v1/user/changUserHead", logged(server, (request, user) -> {
            String url = savePicture(server, request, user, "image", "head");
            if (url == null) {
                return Request.fail("400", "请选择图片");
            }
            user.put("head", url);
            return Request.ok(url);
        }));
        server.on("/mag/user/v1/User/changeHeadpic", logged(server, (request, user) -> {
            String url = savePicture(server, request, user, "file", "bg");
            if (url == null) {
                return Request.fail("400", "请选择图片");
            }
            profile(server, user).put("headpic", url);
            return Request.ok(url);
        }));
        server.on("/mag/easemob/ChatGroups/updateUserInfo", logged(server, (request, user) -> {
            profile(server, user).put("chat_icon", request.get("icon_url"));
            return Request.ok(null);
        }));
    }

    /**
     * A handler for the request's user; without one the answer asks to log in.
     */
    static StubServer.Handler logged(StubServer server, BiFunction<Request, JSONObject, Object> handler) {
        return request -> {
            JSONObject user = request.user();
            return user == null ? Request.fail("401", "请先登录") : handler.apply(request, user);
        };
    }

    static JSONObject profile(StubServer server, JSONObject user) {
        if (server.data.getJSONObject("user_profiles") == null) {
            server.data.put("user_profiles", new JSONObject());
        }
        JSONObject profiles = server.data.getJSONObject("user_profiles");
        if (profiles.getJSONObject(user.getString("id")) == null) {
            profiles.put(user.getString("id"), new JSONObject());
        }
        return profiles.getJSONObject(user.getString("id"));
    }

    static JSONObject user(StubServer server, int id) {
        for (Object u : server.data.getJSONArray("users")) {
            if (((JSONObject) u).getIntValue("id") == id) {
                return (JSONObject) u;
            }
        }
        return null;
    }

    /**
     * A user as the lists show one: user_id, name, head and the signature as des.
     */
    static JSONObject userItem(StubServer server, int id) {
        JSONObject user = user(server, id);
        JSONObject item = new JSONObject();
        item.put("user_id", id);
        if (user != null) {
            item.put("name", user.getString("name"));
            item.put("head", user.getString("head"));
            item.put("des", profile(server, user).getString("signature"));
        }
        return item;
    }

    static List<JSONObject> rows(StubServer server, String key, Predicate<JSONObject> keep) {
        List<JSONObject> rows = new ArrayList<>();
        for (Object row : array(server, key)) {
            if (keep.test((JSONObject) row)) {
                rows.add((JSONObject) row);
            }
        }
        return rows;
    }

    static JSONArray array(StubServer server, String key) {
        if (server.data.getJSONArray(key) == null) {
            server.data.put(key, new JSONArray());
        }
        return server.data.getJSONArray(key);
    }

    static JSONArray mine(StubServer server, String key, JSONObject user) {
        return new JSONArray(new ArrayList<>(rows(server, key, r -> r.getIntValue("user_id") == user.getIntValue("id"))));
    }

    static JSONArray cards(StubServer server, JSONObject user, String type, boolean used) {
        return new JSONArray(new ArrayList<>(rows(server, "user_cards", r -> r.getIntValue("user_id") == user.getIntValue("id")
                && type.equals(r.getString("type")) && r.getBooleanValue("used") == used)));
    }

    static Object setInRange(Request request, JSONObject profile, String key, int min, int max) {
        int type = request.getInt("type", min - 1);
        if (type < min || type > max) {
            return Request.fail("400", "参数错误");
        }
        profile.put(key, type);
        return Request.ok(null);
    }

    /**
     * The users of the tag or class tag_id, of the sex asked for when it is 1 or 2, with the
     * tag's name as the top-level "tag_name".
     */
    static Object usersOf(StubServer server, Request request, String key) {
        List<JSONObject> tags = rows(server, key, t -> t.getString("id").equals(request.get("tag_id")));
        if (tags.isEmpty()) {
            return Request.fail("404", "标签不存在");
        }
        int sex = request.getInt("sex", 0);
        JSONArray list = new JSONArray();
        for (Object id : tags.get(0).getJSONArray("user_ids")) {
            JSONObject user = user(server, (Integer) id);
            if (user != null && (sex == 0 || profile(server, user).getIntValue("sex") == sex)) {
                list.add(userItem(server, (Integer) id));
            }
        }
        return Request.ok(request.page(list)).fluentPut("tag_name", tags.get(0).getString("name"));
    }

    static JSONObject codes(StubServer server) {
        if (server.data.getJSONObject("user_sms_codes") == null) {
            server.data.put("user_sms_codes", new JSONObject());
        }
        return server.data.getJSONObject("user_sms_codes");
    }

    /**
     * Keeps the uploaded picture's size in the user's profile and gives the URL it is served at,
     * or null when no picture came.
     */
    static String savePicture(StubServer server, Request request, JSONObject user, String field, String kind) {
        byte[] picture = request.files.get(field);
        if (picture == null || picture.length == 0) {
            return null;
        }
        JSONObject profile = profile(server, user);
        profile.put(kind + "_size", picture.length);
        int n = profile.getIntValue(kind + "_count") + 1;
        profile.put(kind + "_count", n);
        return "https://app.example/pic/" + kind + "_" + user.getString("id") + "_" + n + ".jpg";
    }
}
