/*
 * Stand-in for the site's server: circles (detail, join, quit, pin), forums and their threads,
 * shows (lists, likes, posting, topics), merchants' business homes, ads, follows and collects. See
 * StubServer.
 */
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;

class CircleRoutes {
    static void register(StubServer server) {
        JSONObject data = server.data;
        JSONArray circles = data.getJSONArray("circles");
        JSONArray members = data.getJSONArray("circle_members");
        JSONArray threads = data.getJSONArray("circle_threads");
        JSONArray shows = data.getJSONArray("circle_shows");
        JSONArray merchants = data.getJSONArray("circle_merchants");
        JSONArray topics = data.getJSONArray("circle_topics");

        server.on("/mag/circle/v1/show/circleView", request -> {
            JSONObject circle = find(circles, "id", request.get("circle_id"));
            return circle == null ? Request.fail("0", "圈子不存在") : Request.ok(circleInfo(circle, members, shows, request));
        });
        server.on("/mag/circle/v1/forum/forumDetail", request -> {
            JSONObject circle = find(circles, "id", request.get("circle_id"));
            JSONObject forum = circle == null ? null : find(circle.getJSONArray("forums"), "fid", request.get("fid"));
            if (forum == null) {
                return Request.fail("0", "版块不存在");
            }
            return Request.ok(circleInfo(circle, members, shows, request).fluentPut("name", forum.getString("name"))
                    .fluentPut("threadCount", count(threads, "fid", forum.getString("fid")))
                    .fluentPut("children", forum.getJSONArray("children")));
        });
        server.on("/mag/circle/v1/show/circleAttention", UserRoutes.logged(server, (request, user) -> {
            JSONObject circle = find(circles, "id", request.get("circle_id"));
            if (circle == null) {
                return Request.fail("0", "圈子不存在");
            }
            if (member(members, user, request.get("circle_id")) != null) {
                return Request.fail("0", "已经加入了");
            }
            members.add(new JSONObject().fluentPut("circle_id", circle.getIntValue("id")).fluentPut("user_id", user.getIntValue("id")));
            return Request.ok(null).fluentPut("msg", "加入成功");
        }));
        server.on("/mag/circle/v1/show/circleCancleAttention", UserRoutes.logged(server, (request, user) -> {
            JSONObject row = member(members, user, request.get("circle_id"));
            if (row == null) {
                return Request.fail("0", "还没有加入");
            }
            members.remove(row);
            return Request.ok(null).fluentPut("msg", "已退出圈子");
        }));
        server.on("/mag/circle/v1/circle/toTopMyCircle", UserRoutes.logged(server, (request, user) -> {
            JSONObject row = member(members, user, request.get("circle_id"));
            if (row == null) {
                return Request.fail("0", "还没有加入");
            }
            members.remove(row);
            members.add(0, row);
            return Request.ok(null);
        }));
        // The user's circles, pinned first.
        server.on("/mag/user/v1/user/userCircle", UserRoutes.logged(server, (request, user) -> {
            JSONArray list = new JSONArray();
            for (Object o : members) {
                JSONObject row = (JSONObject) o;
                if (row.getIntValue("user_id") == user.getIntValue("id")) {
                    JSONObject circle = find(circles, "id", row.getString("circle_id"));
                    list.add(new JSONObject(circle).fluentPut("joined", true).fluentPut("totalcount", count(shows, "circleId", circle.getString("id"))));
                }
            }
            return Request.ok(request.page(list));
        }));

        server.on("/mag/circle/v2/forum/forumView", request -> {
            JSONArray list = new JSONArray();
            for (Object o : threads) {
                JSONObject thread = (JSONObject) o;
                if (thread.getString("circle_id").equals(request.get("circle_id"))
                        && (request.get("fid") == null || thread.getString("fid").equals(request.get("fid")))) {
                    list.add(liked(thread, "applaudUsers", request));
                }
            }
            return Request.ok(request.page(list));
        });
        server.on("/mag/circle/v1/Forum/contentAddApplaud", request -> applaud(find(threads, "id", request.get("id")), request, true));
        server.on("/mag/circle/v1/Forum/contentCancelApplaud", request -> applaud(find(threads, "id", request.get("id")), request, false));

        server.on("/mag/circle/v2/show/contentVideo", request -> showPage(shows, data.getJSONArray("follows"), request, true));
        server.on("/mag/circle/v1/show/contentNewv3", request -> showPage(shows, data.getJSONArray("follows"), request, false));
        server.on("/mag/circle/v1/show/contentAddApplaud", request -> applaud(find(shows, "id", request.get("content_id")), request, true));
        server.on("/mag/circle/v1/show/contentCancelApplaud", request -> applaud(find(shows, "id", request.get("content_id")), request, false));
        server.on("/mag/circle/v1/show/applaudComment", request -> applaud(divine(shows, request.get("id")), request, true));
        server.on("/mag/circle/v1/show/cancelApplaudComment", request -> applaud(divine(shows, request.get("id")), request, false));
        server.on("/mag/circle/v1/show/allTopic", request -> {
            JSONArray list = new JSONArray();
            for (Object o : topics) {
                if (((JSONObject) o).getString("circle_id").equals(request.get("circle_id"))) {
                    list.add(o);
                }
            }
            return Request.ok(list);
        });
        server.on("/mag/circle/v1/Show/contentAdd", UserRoutes.logged(server, (request, user) -> {
            JSONObject circle = find(circles, "id", request.get("circle_id"));
            if (circle == null) {
                return Request.fail("0", "请选择圈子");
            }
            String content = request.get("content") == null ? "" : request.get("content");
            if (content.trim().isEmpty() && request.files.isEmpty()) {
                return Request.fail("0", "请输入内容");
            }
            // The uploaded files are kept and served under the URLs the show stores.
            String id = String.valueOf(shows.size() + 1);
            JSONArray pics = new JSONArray();
            for (int i = 0; request.files.containsKey("pic" + i); i++) {
                pics.add(new JSONObject().fluentPut("url", "https://app.example/pic/upload/" + id + "_" + i + ".jpg"));
                byte[] pic = request.files.get("pic" + i);
                server.on("/pic/upload/" + id + "_" + i + ".jpg", file -> pic);
            }
            String video = request.files.containsKey("video") ? "https://app.example/video/upload/" + id + ".mp4" : null;
            if (video != null) {
                byte[] bytes = request.files.get("video");
                server.on("/video/upload/" + id + ".mp4", file -> bytes);
            }
            JSONObject show = new JSONObject().fluentPut("type", "show").fluentPut("id", id).fluentPut("link", "showView?id=" + id)
                    .fluentPut("createTime", new SimpleDateFormat("yyyy-MM-dd").format(new Date()))
                    .fluentPut("circleId", circle.getString("id")).fluentPut("circleName", circle.getString("name"))
                    .fluentPut("userId", user.getString("id")).fluentPut("userName", user.getString("name")).fluentPut("userHead", user.getString("head"))
                    .fluentPut("content", content).fluentPut("title", request.get("topic")).fluentPut("vote", request.get("vote")).fluentPut("pics", pics)
                    .fluentPut("videoUrl", video).fluentPut("videoCover", video != null && !pics.isEmpty() ? pics.getJSONObject(0).getString("url") : null)
                    .fluentPut("latitude", request.get("latitude")).fluentPut("longitude", request.get("longitude"))
                    .fluentPut("applaudUsers", new JSONArray());
            shows.add(0, show);
            return Request.ok(new JSONObject().fluentPut("id", show.getString("id")));
        }));

        server.on("/mag/user/v1/Merchant/businessHome", request -> merchant(merchants, members, "userId", request));
        server.on("/mag/user/v1/Merchant/businessCircleHome", request -> merchant(merchants, members, "circleId", request));
        server.on("/mag/user/v1/Merchant/businessLike", request -> {
            JSONObject merchant = find(merchants, "userId", request.get("user_id"));
            return applaud(merchant, request, !liked(merchant, "likeUsers", request).getBooleanValue("isLike"));
        });

        server.on("/mag/operative/v1/ad/listNotEndByPlace", request -> {
            JSONArray list = new JSONArray();
            for (Object o : data.getJSONArray("circle_ads")) {
                if (request.get("place") != null && request.get("place").equals(((JSONObject) o).getString("place"))) {
                    list.add(o);
                }
            }
            return Request.ok(list);
        });
        server.on("/mag/user/v1/UserRelation/fansAdd", UserRoutes.logged(server, (request, user) -> {
            JSONArray follows = data.getJSONArray("follows");
            if (follow(follows, user, request.get("user_id")) != null) {
                return Request.fail("0", "已经关注了");
            }
            follows.add(new JSONObject().fluentPut("user_id", user.getIntValue("id")).fluentPut("follow_id", Integer.parseInt(request.get("user_id"))));
            return Request.ok(null).fluentPut("msg", "关注成功");
        }));
        server.on("/mag/user/v1/UserRelation/removeRelation", UserRoutes.logged(server, (request, user) -> {
            JSONObject row = follow(data.getJSONArray("follows"), user, request.get("user_id"));
            if (row == null) {
                return Request.fail("0", "还没有关注");
            }
            data.getJSONArray("follows").remove(row);
            return Request.ok(null).fluentPut("msg", "已取消关注");
        }));
        server.on("/mag/user/v1/User/userCollectAdd", UserRoutes.logged(server, (request, user) -> {
            data.getJSONArray("collects").add(new JSONObject(new java.util.HashMap<String, Object>(request.params)).fluentPut("owner_id", user.getIntValue("id")));
            return Request.ok(null);
        }));
    }

    static JSONObject find(JSONArray list, String key, String value) {
        for (int i = 0; list != null && value != null && i < list.size(); i++) {
            if (value.equals(list.getJSONObject(i).getString(key))) {
                return list.getJSONObject(i);
            }
        }
        return null;
    }

    static int count(JSONArray list, String key, String value) {
        int count = 0;
        for (Object o : list) {
            count += value.equals(((JSONObject) o).getString(key)) ? 1 : 0;
        }
        return count;
    }

    static JSONObject member(JSONArray members, JSONObject user, String circleId) {
        for (Object o : members) {
            JSONObject row = (JSONObject) o;
            if (row.getString("circle_id").equals(circleId) && row.getIntValue("user_id") == user.getIntValue("id")) {
                return row;
            }
        }
        return null;
    }

    static JSONObject follow(JSONArray follows, JSONObject user, String followId) {
        for (Object o : follows) {
            JSONObject row = (JSONObject) o;
            if (row.getIntValue("user_id") == user.getIntValue("id") && row.getString("follow_id").equals(followId)) {
                return row;
            }
        }
        return null;
    }

    static JSONObject circleInfo(JSONObject circle, JSONArray members, JSONArray shows, Request request) {
        int fans = 0;
        for (Object o : members) {
            fans += circle.getString("id").equals(((JSONObject) o).getString("circle_id")) ? 1 : 0;
        }
        return new JSONObject().fluentPut("name", circle.getString("name")).fluentPut("icon", circle.getString("iconSmall"))
                .fluentPut("des", circle.getString("simpledes")).fluentPut("fansCount", fans)
                .fluentPut("contentCount", count(shows, "circleId", circle.getString("id")))
                .fluentPut("joined", request.user() != null && member(members, request.user(), circle.getString("id")) != null);
    }

    /**
     * A copy of the row with its like count and whether the request's user liked it, from the
     * ids in its list under key.
     */
    static JSONObject liked(JSONObject row, String key, Request request) {
        JSONArray users = row.getJSONArray(key);
        boolean liked = request.user() != null && users.contains(request.user().getIntValue("id"));
        return new JSONObject(row).fluentPut("applaudCount", users.size()).fluentPut("isApplaud", liked).fluentPut("isLike", liked);
    }

    /**
     * Adds (or takes back) the request's like of the row, kept in its applaudUsers or likeUsers.
     */
    static Object applaud(JSONObject row, Request request, boolean add) {
        JSONObject user = request.user();
        if (user == null) {
            return Request.fail("401", "请先登录");
        }
        if (row == null) {
            return Request.fail("0", "内容不存在");
        }
        JSONArray users = row.getJSONArray(row.containsKey("likeUsers") ? "likeUsers" : "applaudUsers");
        Integer id = user.getIntValue("id");
        if (add == users.contains(id)) {
            return Request.fail("0", add ? "已经赞过了" : "还没有赞过");
        }
        if (add) {
            users.add(id);
        } else {
            users.remove(id);
        }
        return Request.ok(null);
    }

    static JSONObject divine(JSONArray shows, String id) {
        for (Object o : shows) {
            JSONObject divine = ((JSONObject) o).getJSONObject("divine");
            if (divine != null && divine.getString("id").equals(id)) {
                return divine;
            }
        }
        return null;
    }

    /**
     * A page of the circle's shows, with isAttention worked out from follows for the request's user.
     */
    static Object showPage(JSONArray shows, JSONArray follows, Request request, boolean videoOnly) {
        JSONArray list = new JSONArray();
        for (Object o : shows) {
            JSONObject show = (JSONObject) o;
            if (show.getString("circleId").equals(request.get("circle_id")) && (!videoOnly || show.getString("videoUrl") != null)) {
                JSONObject item = liked(show, "applaudUsers", request);
                item.put("isAttention", request.user() != null && follow(follows, request.user(), show.getString("userId")) != null);
                if (show.getJSONObject("divine") != null) {
                    item.put("divine", liked(show.getJSONObject("divine"), "applaudUsers", request));
                }
                list.add(item);
            }
        }
        return Request.ok(request.page(list));
    }

    static Object merchant(JSONArray merchants, JSONArray members, String key, Request request) {
        JSONObject merchant = find(merchants, key, request.get(key.equals("userId") ? "user_id" : "circle_id"));
        if (merchant == null) {
            return Request.fail("0", "商家不存在");
        }
        JSONObject home = liked(merchant, "likeUsers", request);
        home.put("click", merchant.getJSONArray("likeUsers").size());
        home.put("isAttention", request.user() != null && member(members, request.user(), merchant.getString("circleId")) != null);
        return Request.ok(home);
    }
}
