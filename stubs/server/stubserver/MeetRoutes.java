/*
 * Stand-in for the site's server: the meeting and making-friends paths (the cards of people to
 * meet, likes and pairs, the meet profile and its privacy), on the seed's "meet" data. A user
 * without a meet profile gets an empty one on first use. See StubServer.
 */
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;

class MeetRoutes {
    static final String[] FIELDS = {"nickname", "birthday", "height", "weight", "emotion", "role", "make_friends", "about_me"};

    static void register(StubServer server) {
        final JSONObject meet = server.data.getJSONObject("meet");
        server.on("/mag/addon/v1/friend/index", request -> {
            JSONObject me = profile(meet, request);
            if (me == null) {
                return Request.fail("401", "请先登录");
            }
            return Request.ok(new JSONObject().fluentPut("avatar", me.getString("pic"))
                    .fluentPut("bg_pic", meet.getString("bg_pic")).fluentPut("is_perfect", perfect(meet, me)));
        });
        server.on("/mag/addon/v1/friend/getMatchingFriends", request -> {
            JSONObject me = profile(meet, request);
            return me == null ? Request.fail("401", "请先登录") : Request.ok(request.page(cards(meet, me, "1".equals(request.get("again")))));
        });
        server.on("/mag/addon/v1/friend/getHiUser", request -> {
            JSONObject me = profile(meet, request);
            if (me == null) {
                return Request.fail("401", "请先登录");
            }
            JSONArray list = new JSONArray();
            for (Object o : meet.getJSONArray("operations")) {
                JSONObject op = (JSONObject) o;
                JSONObject from = find(meet, op.getIntValue("user_id"));
                if (op.getIntValue("to_user_id") == me.getIntValue("user_id") && op.getIntValue("type") > 0
                        && rated(meet, me, op.getIntValue("user_id")) < 0 && from != null) {
                    list.add(card(meet, from));
                }
            }
            return Request.ok(request.page(list));
        });
        server.on("/mag/addon/v1/friend/saveLike", request -> operate(meet, request, "1".equals(request.get("like")) ? 1 : 0));
        server.on("/api/meet/v1/cardList", request -> {
            JSONObject me = profile(meet, request);
            if (me == null) {
                return Request.fail("401", "请先登录");
            }
            boolean perfect = perfect(meet, me);
            return Request.ok(new JSONObject().fluentPut("is_perfect", perfect).fluentPut("avatar", me.getString("pic"))
                    .fluentPut("list", perfect ? cards(meet, me, false) : new JSONArray()));
        });
        server.on("/api/meet/v1/toEncounterOperation", request -> {
            int type = request.getInt("type", -1);
            if (type < 0 || type > 2) {
                return Request.fail("400", "操作有误");
            }
            JSONObject me = profile(meet, request);
            if (type == 2 && me != null) {
                int used = 0;
                for (Object o : meet.getJSONArray("operations")) {
                    JSONObject op = (JSONObject) o;
                    used += op.getIntValue("user_id") == me.getIntValue("user_id") && op.getIntValue("type") == 2
                            && LocalDate.now().toString().equals(op.getString("date")) ? 1 : 0;
                }
                if (used >= meet.getIntValue("super_like_limit")) {
                    return Request.fail("301", "今日超级喜欢次数已用完").fluentPut("data", new JSONObject()
                            .fluentPut("title", "超级喜欢").fluentPut("text", "开通会员").fluentPut("link", meet.getString("buy_link")));
                }
            }
            return operate(meet, request, type);
        });
        server.on("/api/meet/v1/makeFriendInfo", request -> {
            JSONObject me = profile(meet, request);
            return me == null ? Request.fail("401", "请先登录") : Request.ok(info(meet, me));
        });
        server.on("/api/meet/v1/saveMakeFriendInfo", request -> {
            JSONObject me = profile(meet, request);
            if (me == null) {
                return Request.fail("401", "请先登录");
            }
            for (String key : FIELDS) {
                String value = request.get(key);
                if (value == null) {
                    continue;
                }
                value = value.trim();
                if (value.isEmpty() && meet.getJSONArray("required").contains(key)) {
                    return Request.fail("400", "内容不能为空");
                }
                if (meet.getJSONObject("options").containsKey(key) && !meet.getJSONObject("options").getJSONArray(key).contains(value)) {
                    return Request.fail("400", "选项有误");
                }
                if (("height".equals(key) || "weight".equals(key)) && !value.matches("[1-9][0-9]{1,2}")) {
                    return Request.fail("400", "请填写正确的数字");
                }
                if ("birthday".equals(key)) {
                    try {
                        if (LocalDate.parse(value).isAfter(LocalDate.now())) {
                            return Request.fail("400", "生日有误");
                        }
                    } catch (Exception e) {
                        return Request.fail("400", "生日有误");
                    }
                }
                me.put(key, value);
            }
            return Request.ok(info(meet, me));
        });
        server.on("/api/meet/v1/savePrivacySet", request -> {
            JSONObject me = profile(meet, request);
            if (me == null) {
                return Request.fail("401", "请先登录");
            }
            if (!meet.getJSONObject("options").getJSONArray("privacy").contains(request.get("privacy"))) {
                return Request.fail("400", "选项有误");
            }
            me.put("privacy", request.get("privacy"));
            return Request.ok(info(meet, me));
        });
    }

    static JSONObject find(JSONObject meet, int userId) {
        for (Object o : meet.getJSONArray("profiles")) {
            if (((JSONObject) o).getIntValue("user_id") == userId) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    /**
     * The meet profile of the request's user (made empty on first use), or null without a user.
     */
    static JSONObject profile(JSONObject meet, Request request) {
        JSONObject user = request.user();
        if (user == null) {
            return null;
        }
        JSONObject profile = find(meet, user.getIntValue("id"));
        if (profile == null) {
            profile = new JSONObject().fluentPut("user_id", user.getIntValue("id")).fluentPut("nickname", user.getString("name"))
                    .fluentPut("pic", user.getString("head")).fluentPut("privacy", meet.getJSONObject("options").getJSONArray("privacy").get(0))
                    .fluentPut("pics", new JSONArray());
            for (int i = 1; i < FIELDS.length; i++) {
                profile.put(FIELDS[i], "");
            }
            meet.getJSONArray("profiles").add(profile);
        }
        return profile;
    }

    static boolean perfect(JSONObject meet, JSONObject profile) {
        for (Object key : meet.getJSONArray("required")) {
            String value = profile.getString((String) key);
            if (value == null || value.isEmpty()) {
                return false;
            }
        }
        return true;
    }

    static JSONObject info(JSONObject meet, JSONObject profile) {
        return ((JSONObject) profile.clone()).fluentPut("is_perfect", perfect(meet, profile)).fluentPut("options", meet.getJSONObject("options"));
    }

    static JSONObject card(JSONObject meet, JSONObject profile) {
        return new JSONObject().fluentPut("user_id", profile.getIntValue("user_id")).fluentPut("nickname", profile.getString("nickname"))
                .fluentPut("pic", profile.getString("pic")).fluentPut("des", profile.getString("about_me"))
                .fluentPut("gift_link", meet.getString("gift_link") + "?user_id=" + profile.getIntValue("user_id"));
    }

    /**
     * The last choice of me on that user (0 unlike, 1 like, 2 super like), or -1 for none.
     */
    static int rated(JSONObject meet, JSONObject me, int userId) {
        for (Object o : meet.getJSONArray("operations")) {
            JSONObject op = (JSONObject) o;
            if (op.getIntValue("user_id") == me.getIntValue("user_id") && op.getIntValue("to_user_id") == userId) {
                return op.getIntValue("type");
            }
        }
        return -1;
    }

    /**
     * The cards of the other complete, visible profiles that me has not chosen on yet; again
     * brings back the ones me did not like.
     */
    static JSONArray cards(JSONObject meet, JSONObject me, boolean again) {
        JSONArray list = new JSONArray();
        for (Object o : meet.getJSONArray("profiles")) {
            JSONObject p = (JSONObject) o;
            int rated = rated(meet, me, p.getIntValue("user_id"));
            if (p != me && perfect(meet, p) && !meet.getString("hidden_privacy").equals(p.getString("privacy"))
                    && (rated < 0 || again && rated == 0)) {
                list.add(card(meet, p));
            }
        }
        return list;
    }

    /**
     * Keeps me's choice on the user_id, with today's date; a like of someone who liked me back is
     * a pair.
     */
    static Object operate(JSONObject meet, Request request, int type) {
        JSONObject me = profile(meet, request);
        if (me == null) {
            return Request.fail("401", "请先登录");
        }
        JSONObject other = find(meet, request.getInt("user_id", 0));
        if (other == null || other == me) {
            return Request.fail("404", "用户不存在");
        }
        JSONArray operations = meet.getJSONArray("operations");
        for (int i = operations.size() - 1; i >= 0; i--) {
            JSONObject op = operations.getJSONObject(i);
            if (op.getIntValue("user_id") == me.getIntValue("user_id") && op.getIntValue("to_user_id") == other.getIntValue("user_id")) {
                operations.remove(i);
            }
        }
        operations.add(new JSONObject().fluentPut("user_id", me.getIntValue("user_id")).fluentPut("to_user_id", other.getIntValue("user_id")).fluentPut("type", type)
                .fluentPut("date", LocalDate.now().toString()));
        boolean pair = type > 0 && rated(meet, other, me.getIntValue("user_id")) > 0;
        return Request.ok(card(meet, other).fluentPut("is_pair", pair));
    }
}
