/*
 * Stand-in for the site's server: the shared parts' paths (info lists, applauds and comments of a
 * content, the wallet, the pay server and red packets). Payments are billing: the wallet always
 * answers unpaid; only a test may stand in a handler that pays. See StubServer.
 */
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;

class CommonAreaRoutes {
    static void register(StubServer server) {
        JSONObject data = server.data;
        server.on("/mag/info/v1/info/infoListByCatId", request -> {
            JSONObject cat = find(data.getJSONArray("common_info_cats"), "id", request.get("cat_id"));
            if (cat == null) {
                return Request.fail("0", "栏目不存在");
            }
            JSONArray list = new JSONArray();
            JSONArray tops = new JSONArray();
            for (Object o : data.getJSONArray("common_infos")) {
                JSONObject info = (JSONObject) o;
                if (cat.getString("id").equals(info.getString("cat_id"))) {
                    (info.getBooleanValue("top") ? tops : list).add(info);
                }
            }
            return Request.ok(new JSONObject().fluentPut("list", request.page(list)))
                    .fluentPut("cat_name", cat.getString("name")).fluentPut("toppics", tops);
        });

        server.on("/mag/info/v1/pics/contentAddApplaud", request -> applaud(request, data, true));
        server.on("/mag/info/v1/pics/contentCancelApplaud", request -> applaud(request, data, false));
        server.on("/mag/info/v1/pics/applaudComment", request -> applaudComment(request, data, true));
        server.on("/mag/info/v1/pics/cancelApplaudComment", request -> applaudComment(request, data, false));
        server.on("/mag/info/v1/pics/showCommentv2", request -> {
            JSONArray list = new JSONArray();
            for (Object o : data.getJSONArray("common_comments")) {
                JSONObject comment = (JSONObject) o;
                if (comment.getString("content_id").equals(request.get("content_id"))) {
                    list.add(commentRow(comment, data, request.user()));
                }
            }
            return Request.ok(new JSONObject().fluentPut("list", request.page(list)));
        });
        server.on("/mag/info/v1/pics/contentAddComment", request -> {
            JSONObject user = request.user();
            String content = request.get("content");
            if (user == null) {
                return Request.fail("401", "请先登录");
            }
            if (content == null || content.trim().isEmpty()) {
                return Request.fail("0", "请输入内容");
            }
            JSONArray comments = data.getJSONArray("common_comments");
            JSONObject comment = new JSONObject().fluentPut("id", String.valueOf(nextId(comments)))
                    .fluentPut("content_id", request.get("content_id")).fluentPut("user_id", user.getIntValue("id"))
                    .fluentPut("content", content).fluentPut("reply_id", request.get("comment_id"))
                    .fluentPut("time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()))
                    .fluentPut("applauds", new JSONArray());
            comments.add(comment);
            return Request.ok(commentRow(comment, data, user));
        });
        server.on("/mag/info/v1/pics/commentDelete", request -> {
            JSONObject user = request.user();
            JSONObject comment = find(data.getJSONArray("common_comments"), "id", request.get("comment_id"));
            if (comment == null) {
                return Request.fail("0", "评论不存在");
            }
            if (user == null || comment.getIntValue("user_id") != user.getIntValue("id")) {
                return Request.fail("0", "只能删除自己的评论");
            }
            data.getJSONArray("common_comments").remove(comment);
            return Request.ok(null);
        });

        server.on("/mag/user/v1/userAsset/getUserAsset", request -> {
            JSONObject user = request.user();
            if (user == null) {
                return Request.fail("401", "请先登录");
            }
            JSONObject wallet = find(data.getJSONArray("common_wallets"), "user_id", user.getString("id"));
            return Request.ok(new JSONObject().fluentPut("money", wallet == null ? 0 : wallet.getFloatValue("money")));
        });
        server.on("/core/pay/pay/payOrder", request -> {
            JSONObject order = find(data.getJSONArray("common_orders"), "union_order_num", request.get("unionOrderNum"));
            if (request.user() == null) {
                return Request.fail("401", "请先登录");
            }
            if (order == null || order.getBooleanValue("paid")) {
                return Request.fail("0", "订单不存在或已支付");
            }
            String code = "P" + order.getString("union_order_num") + "-" + System.nanoTime();
            order.put("code", code);
            order.put("type", request.get("type"));
            order.put("user_id", request.user().getIntValue("id"));
            if ("1".equals(request.get("type"))) {
                return Request.ok(new JSONObject().fluentPut("prepayid", code).fluentPut("order_num", order.getString("order_num")));
            }
            if ("2".equals(request.get("type"))) {
                return Request.ok("out_trade_no=" + code + "&total_amount=" + order.getString("money"));
            }
            return Request.ok(code);
        });
        server.on("/core/pay/pay/walletPay", request -> {
            JSONObject order = find(data.getJSONArray("common_orders"), "code", request.get("code"));
            if (order == null || request.user() == null || order.getIntValue("user_id") != request.user().getIntValue("id")) {
                return Request.fail("0", "订单不存在");
            }
            if (request.get("phone_code") == null || request.get("phone_code").isEmpty()) {
                return Request.fail("1011", "请输入短信验证码");
            }
            return Request.fail("0", "支付未完成");
        });
        server.on("/core/pay/pay/checkOrderPaySuccess", request -> {
            JSONObject order = find(data.getJSONArray("common_orders"), "union_order_num", request.get("unionOrderNum"));
            if (order == null) {
                return Request.fail("0", "订单不存在");
            }
            boolean paid = order.getBooleanValue("paid");
            return Request.ok(null).fluentPut("paycode", paid ? "1" : "2").fluentPut("paymsg", paid ? "支付成功" : "订单尚未支付，可刷新或返回");
        });

        server.on("/mag/circle/v1/redPacketShare/receiveRedPacket", request -> {
            JSONObject user = request.user();
            if (user == null) {
                return Request.fail("401", "请先登录");
            }
            for (Object o : data.getJSONArray("common_red_packets")) {
                JSONObject packet = (JSONObject) o;
                if (packet.getString("type").equals(request.get("type")) && packet.getString("type_value").equals(request.get("type_value"))) {
                    JSONArray users = packet.getJSONArray("users");
                    if (users.contains(user.getIntValue("id"))) {
                        return Request.ok(-1);
                    }
                    if (packet.getIntValue("left") <= 0) {
                        return Request.ok(0);
                    }
                    packet.put("left", packet.getIntValue("left") - 1);
                    users.add(user.getIntValue("id"));
                    return Request.ok(1);
                }
            }
            return Request.fail("0", "红包不存在");
        });

        for (String path : data.getJSONObject("common_pictures").keySet()) {
            server.on(path, request -> Base64.getDecoder().decode(data.getJSONObject("common_pictures").getString(path)));
        }
    }

    /**
     * Adds (or takes back) the user's applaud of content_id.
     */
    static JSONObject applaud(Request request, JSONObject data, boolean add) {
        JSONObject user = request.user();
        if (user == null) {
            return Request.fail("401", "请先登录");
        }
        JSONArray applauds = data.getJSONArray("common_content_applauds");
        JSONObject mine = null;
        for (Object o : applauds) {
            JSONObject applaud = (JSONObject) o;
            if (applaud.getString("content_id").equals(request.get("content_id")) && applaud.getIntValue("user_id") == user.getIntValue("id")) {
                mine = applaud;
            }
        }
        if (add == (mine != null)) {
            return Request.fail("0", add ? "已经赞过了" : "还没有赞过");
        }
        if (add) {
            applauds.add(new JSONObject().fluentPut("content_id", request.get("content_id")).fluentPut("user_id", user.getIntValue("id")));
        } else {
            applauds.remove(mine);
        }
        return Request.ok(null);
    }

    /**
     * Adds (or takes back) the user's applaud of comment_id.
     */
    static JSONObject applaudComment(Request request, JSONObject data, boolean add) {
        JSONObject user = request.user();
        JSONObject comment = find(data.getJSONArray("common_comments"), "id", request.get("comment_id"));
        if (user == null) {
            return Request.fail("401", "请先登录");
        }
        if (comment == null) {
            return Request.fail("0", "评论不存在");
        }
        JSONArray applauds = comment.getJSONArray("applauds");
        if (add == applauds.contains(user.getIntValue("id"))) {
            return Request.fail("0", add ? "已经赞过了" : "还没有赞过");
        }
        if (add) {
            applauds.add(user.getIntValue("id"));
        } else {
            applauds.remove((Object) user.getIntValue("id"));
        }
        return Request.ok(null);
    }

    /**
     * A comment as the app reads it: its writer, applauds as seen by the viewer, the comment it
     * replies to and the first two replies under it.
     */
    static JSONObject commentRow(JSONObject comment, JSONObject data, JSONObject viewer) {
        JSONObject writer = find(data.getJSONArray("users"), "id", comment.getString("user_id"));
        JSONArray applauds = comment.getJSONArray("applauds");
        JSONObject row = new JSONObject().fluentPut("id", comment.getString("id")).fluentPut("content_id", comment.getString("content_id"))
                .fluentPut("user_id", comment.getIntValue("user_id")).fluentPut("user_name", writer.getString("name"))
                .fluentPut("user_head", writer.getString("head")).fluentPut("cert_des", writer.getString("cert_des"))
                .fluentPut("is_divinity", comment.getBooleanValue("divinity")).fluentPut("content", comment.getString("content"))
                .fluentPut("time", comment.getString("time")).fluentPut("applaud_count", applauds.size())
                .fluentPut("is_applaud", viewer != null && applauds.contains(viewer.getIntValue("id")))
                .fluentPut("link", "https://app.site.example/comment?id=" + comment.getString("id"));
        JSONObject parent = find(data.getJSONArray("common_comments"), "id", comment.getString("reply_id"));
        if (parent != null) {
            row.put("reply_name", find(data.getJSONArray("users"), "id", parent.getString("user_id")).getString("name"));
            row.put("reply_content", parent.getString("content"));
        }
        JSONArray lzl = new JSONArray();
        int count = 0;
        for (Object o : data.getJSONArray("common_comments")) {
            JSONObject reply = (JSONObject) o;
            if (comment.getString("id").equals(reply.getString("reply_id")) && count++ < 2) {
                lzl.add(new JSONObject().fluentPut("content", reply.getString("content"))
                        .fluentPut("name", find(data.getJSONArray("users"), "id", reply.getString("user_id")).getString("name")));
            }
        }
        return row.fluentPut("lzl", lzl).fluentPut("lzl_count", count);
    }

    static JSONObject find(JSONArray list, String key, String value) {
        for (Object o : list) {
            if (value != null && value.equals(((JSONObject) o).getString(key))) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    static int nextId(JSONArray list) {
        int max = 0;
        for (Object o : list) {
            max = Math.max(max, ((JSONObject) o).getIntValue("id"));
        }
        return max + 1;
    }
}
