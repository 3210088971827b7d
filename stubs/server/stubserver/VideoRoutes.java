/*
 * Stand-in for the site's server: videos (detail, play count, comments, files) and paid columns
 * (info, contents, courses, comments, buying). A purchase makes an unpaid order in common_orders,
 * the orders the pay window pays; billing answers unpaid, so only a test pays one, and the goods
 * count as bought once their order is paid. See StubServer.
 */
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;

class VideoRoutes {
    static void register(StubServer server) {
        server.on("/mag/livevideo/v1/Video/videoDetail", request -> {
            JSONObject video = find(server.data.getJSONArray("videos"), "id", request.get("id"));
            if (video == null) {
                return Request.fail("404", "视频不存在或已被删除");
            }
            JSONObject user = request.user();
            JSONObject detail = (JSONObject) video.clone();
            boolean bought = user != null && paid(server, user, "video", video);
            detail.put("is_buy", bought);
            detail.put("is_vip", user != null && server.data.getJSONArray("video_vips").contains(user.getIntValue("id")));
            if (user != null && video.getBooleanValue("need_buy") && !bought) {
                detail.put("pay_info", order(server, user, "video", video));
            }
            return Request.ok(detail);
        });
        server.on("/mag/livevideo/v1/Video/playNumCount", request -> {
            JSONObject video = find(server.data.getJSONArray("videos"), "id", request.get("id"));
            if (video == null) {
                return Request.fail("404", "视频不存在或已被删除");
            }
            video.put("play_count", video.getIntValue("play_count") + 1);
            return Request.ok(video.getIntValue("play_count"));
        });
        // The video files, stored as base64 under their paths.
        for (String path : server.data.getJSONObject("video_files").keySet()) {
            server.on(path, request -> Base64.getDecoder().decode(server.data.getJSONObject("video_files").getString(path)));
        }
        comments(server, "/mag/livevideo/v1/Video/", "video_comments", "showCommentv2", "contentAddComment", "applaudComment", "cancelApplaudComment", "commentDelete");

        server.on("/api/column/v1/getColumnInfo", request -> {
            JSONObject column = find(server.data.getJSONArray("columns"), "id", request.get("column_id"));
            if (column == null) {
                return Request.fail("404", "专栏不存在或已下架");
            }
            JSONObject info = (JSONObject) column.clone();
            JSONObject user = request.user();
            info.put("is_buy", user != null && paid(server, user, "column", column));
            info.put("content_count", contentsOf(server, column.getString("id")).size());
            return Request.ok(info);
        });
        server.on("/api/content/v1/pageContent", request -> {
            JSONArray list = new JSONArray();
            for (Object o : contentsOf(server, request.get("column_id"))) {
                JSONObject content = (JSONObject) o;
                list.add(new JSONObject().fluentPut("id", content.get("id")).fluentPut("title", content.get("title"))
                        .fluentPut("type_text", content.get("type_text")).fluentPut("is_free", content.get("is_free"))
                        .fluentPut("link", "columnVideoView?contentId=" + content.get("id")));
            }
            return Request.ok(request.page(list));
        });
        server.on("/api/content/v2/contentView", request -> {
            JSONObject content = find(server.data.getJSONArray("column_contents"), "id", request.get("content_id"));
            if (content == null) {
                return Request.fail("404", "课程不存在或已下架");
            }
            JSONObject view = (JSONObject) content.clone();
            JSONObject column = find(server.data.getJSONArray("columns"), "id", content.getString("column_id"));
            JSONObject user = request.user();
            view.put("is_buy", user != null && (paid(server, user, "column", column) || paid(server, user, "content", content)));
            if (!view.getBooleanValue("is_free") && !view.getBooleanValue("is_buy")) {
                view.remove("video_url");
            }
            return Request.ok(view);
        });
        server.on("/api/column/v1/buyColumn", request -> buy(server, request, "column", find(server.data.getJSONArray("columns"), "id", request.get("column_id"))));
        server.on("/api/content/v1/buyContent", request -> buy(server, request, "content", find(server.data.getJSONArray("column_contents"), "id", request.get("content_id"))));
        comments(server, "/api/v1/", "column_comments", "comment/commentList", "comment/commentReply", "applaud/applaud", "applaud/cancelApplaud", "comment/commentDelete");
    }

    static JSONObject find(JSONArray list, String key, String value) {
        for (int i = 0; value != null && i < list.size(); i++) {
            if (value.equals(list.getJSONObject(i).getString(key))) {
                return list.getJSONObject(i);
            }
        }
        return null;
    }

    static JSONArray contentsOf(StubServer server, String columnId) {
        JSONArray contents = new JSONArray();
        for (Object o : server.data.getJSONArray("column_contents")) {
            if (((JSONObject) o).getString("column_id").equals(columnId)) {
                contents.add(o);
            }
        }
        return contents;
    }

    /**
     * Whether the user has a paid order for the goods.
     */
    static boolean paid(StubServer server, JSONObject user, String kind, JSONObject goods) {
        for (Object o : server.data.getJSONArray("common_orders")) {
            JSONObject order = (JSONObject) o;
            if (order.getIntValue("user_id") == user.getIntValue("id") && kind.equals(order.getString("kind"))
                    && goods.getString("id").equals(order.getString("target_id")) && order.getBooleanValue("paid")) {
                return true;
            }
        }
        return false;
    }

    /**
     * The user's unpaid order for the goods, made when there is none, as the pay window takes it.
     */
    static JSONObject order(StubServer server, JSONObject user, String kind, JSONObject goods) {
        JSONArray orders = server.data.getJSONArray("common_orders");
        JSONObject order = null;
        for (Object o : orders) {
            JSONObject each = (JSONObject) o;
            if (each.getIntValue("user_id") == user.getIntValue("id") && kind.equals(each.getString("kind"))
                    && goods.getString("id").equals(each.getString("target_id")) && !each.getBooleanValue("paid")) {
                order = each;
            }
        }
        if (order == null) {
            String number = kind + "-" + goods.getString("id") + "-" + user.getIntValue("id") + "-" + (orders.size() + 1);
            order = new JSONObject().fluentPut("order_num", number).fluentPut("union_order_num", "U" + number)
                    .fluentPut("user_id", user.getIntValue("id")).fluentPut("kind", kind).fluentPut("target_id", goods.getString("id"))
                    .fluentPut("money", goods.getFloatValue("price")).fluentPut("title", goods.getString("title")).fluentPut("paid", false);
            orders.add(order);
        }
        return new JSONObject().fluentPut("title", order.get("title")).fluentPut("money", order.get("money"))
                .fluentPut("orderNum", order.get("order_num")).fluentPut("unionOrderNum", order.get("union_order_num"))
                .fluentPut("type", kind).fluentPut("payWay", new JSONObject().fluentPut("wallet", 1).fluentPut("weixin", 1).fluentPut("alipay", 1));
    }

    static Object buy(StubServer server, Request request, String kind, JSONObject goods) {
        JSONObject user = request.user();
        if (user == null) {
            return Request.fail("401", "请先登录");
        }
        if (goods == null) {
            return Request.fail("404", "内容不存在或已下架");
        }
        if (paid(server, user, kind, goods)) {
            return Request.fail("101", "已经购买过了");
        }
        return Request.ok(order(server, user, kind, goods));
    }

    /**
     * The comment paths of one kind of content, over its own list of comments: the list of a
     * content_id, writing (a reply names comment_id), liking, taking the like back and deleting
     * one's own comment, with the rows as the comment items read them.
     */
    static void comments(StubServer server, String base, String key, String list, String add, String applaud, String cancel, String delete) {
        JSONArray comments = server.data.getJSONArray(key);
        server.on(base + list, request -> {
            JSONArray rows = new JSONArray();
            for (Object o : comments) {
                if (((JSONObject) o).getString("content_id").equals(request.get("content_id"))) {
                    rows.add(row(server, comments, (JSONObject) o, request.user()));
                }
            }
            return Request.ok(request.page(rows));
        });
        server.on(base + add, request -> {
            JSONObject user = request.user();
            String content = request.get("content");
            if (user == null) {
                return Request.fail("401", "请先登录");
            }
            if (content == null || content.trim().isEmpty()) {
                return Request.fail("102", "请输入评论内容");
            }
            int id = 0;
            for (Object o : comments) {
                id = Math.max(id, ((JSONObject) o).getIntValue("id"));
            }
            JSONObject comment = new JSONObject().fluentPut("id", String.valueOf(id + 1))
                    .fluentPut("content_id", request.get("content_id")).fluentPut("user_id", user.getIntValue("id"))
                    .fluentPut("content", content).fluentPut("reply_id", request.get("comment_id")).fluentPut("applauds", new JSONArray())
                    .fluentPut("time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
            comments.add(comment);
            return Request.ok(row(server, comments, comment, user));
        });
        server.on(base + applaud, request -> applaud(request, comments, true));
        server.on(base + cancel, request -> applaud(request, comments, false));
        server.on(base + delete, request -> {
            JSONObject comment = find(comments, "id", request.get("comment_id"));
            if (comment == null) {
                return Request.fail("404", "评论不存在");
            }
            if (request.user() == null || comment.getIntValue("user_id") != request.user().getIntValue("id")) {
                return Request.fail("403", "只能删除自己的评论");
            }
            comments.remove(comment);
            return Request.ok(null);
        });
    }

    static Object applaud(Request request, JSONArray comments, boolean add) {
        JSONObject comment = find(comments, "id", request.get("comment_id"));
        if (request.user() == null) {
            return Request.fail("401", "请先登录");
        }
        if (comment == null) {
            return Request.fail("404", "评论不存在");
        }
        Integer userId = request.user().getIntValue("id");
        JSONArray applauds = comment.getJSONArray("applauds");
        if (add == applauds.contains(userId)) {
            return Request.fail("103", add ? "已经赞过了" : "还没有赞过");
        }
        if (add) {
            applauds.add(userId);
        } else {
            applauds.remove(userId);
        }
        return Request.ok(applauds.size());
    }

    static JSONObject row(StubServer server, JSONArray comments, JSONObject comment, JSONObject viewer) {
        JSONObject writer = find(server.data.getJSONArray("users"), "id", comment.getString("user_id"));
        JSONArray applauds = comment.getJSONArray("applauds");
        JSONObject row = ((JSONObject) comment.clone()).fluentPut("user_name", writer.get("name")).fluentPut("user_head", writer.get("head"))
                .fluentPut("applaud_count", applauds.size()).fluentPut("is_applaud", viewer != null && applauds.contains(viewer.getIntValue("id")));
        JSONObject replied = find(comments, "id", comment.getString("reply_id"));
        if (replied != null) {
            row.put("reply_name", find(server.data.getJSONArray("users"), "id", replied.getString("user_id")).get("name"));
            row.put("reply_content", replied.get("content"));
        }
        return row;
    }
}
