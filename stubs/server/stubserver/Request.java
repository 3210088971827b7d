/*
 * Stand-in for the site's server: one request, with its query, form and multipart fields, and
 * the user its token names. See StubServer.
 */
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Request {
    final StubServer server;
    public final String path;
    public final Map<String, String> params = new HashMap<>();
    /**
     * The files of a multipart request, by field name.
     */
    public final Map<String, byte[]> files = new HashMap<>();
    final String userAgent;

    Request(StubServer server, HttpExchange exchange) throws IOException {
        this.server = server;
        path = exchange.getRequestURI().getPath();
        userAgent = exchange.getRequestHeaders().getFirst("User-Agent");
        parseQuery(exchange.getRequestURI().getRawQuery());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        byte[] body = readAll(exchange.getRequestBody());
        if (type != null && type.startsWith("multipart/form-data")) {
            parseMultipart(body, type.substring(type.indexOf("boundary=") + 9));
        } else {
            parseQuery(new String(body, StandardCharsets.UTF_8));
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    void parseQuery(String query) throws IOException {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            params.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    void parseMultipart(byte[] body, String boundary) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        Pattern name = Pattern.compile("name=\"([^\"]*)\"(; filename=\"[^\"]*\")?");
        for (String part : text.split("--" + Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            Matcher m = name.matcher(part.substring(0, split));
            if (!m.find()) {
                continue;
            }
            String value = part.substring(split + 4, part.length() - 2);
            if (m.group(2) != null) {
                files.put(m.group(1), value.getBytes(StandardCharsets.ISO_8859_1));
            } else {
                params.put(m.group(1), new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    public String get(String key) {
        return params.get(key);
    }

    public int getInt(String key, int def) {
        try {
            return Integer.parseInt(params.get(key));
        } catch (Exception e) {
            return def;
        }
    }

    /**
     * The token the app sends as the 8th field of its user agent, or null.
     */
    public String token() {
        String[] fields = userAgent == null ? new String[0] : userAgent.split("\\|");
        return fields.length > 7 ? fields[7] : null;
    }

    /**
     * The user in data.users whose token the request carries, or null.
     */
    public JSONObject user() {
        String token = token();
        JSONArray users = server.data.getJSONArray("users");
        if (token == null || users == null) {
            return null;
        }
        for (int i = 0; i < users.size(); i++) {
            if (token.equals(users.getJSONObject(i).getString("token"))) {
                return users.getJSONObject(i);
            }
        }
        return null;
    }

    public static JSONObject ok(Object data) {
        JSONObject answer = new JSONObject();
        answer.put("success", true);
        answer.put("code", "100");
        answer.put("msg", "");
        answer.put("data", data);
        return answer;
    }

    public static JSONObject fail(String code, String msg) {
        JSONObject answer = new JSONObject();
        answer.put("success", false);
        answer.put("code", code);
        answer.put("msg", msg);
        return answer;
    }

    /**
     * The request's page of the list: "page" from 1, "step" items each (20 by default).
     */
    public JSONArray page(JSONArray list) {
        int step = getInt("step", 20);
        int from = (getInt("page", 1) - 1) * step;
        JSONArray page = new JSONArray();
        for (int i = Math.max(0, from); i < Math.min(list.size(), from + step); i++) {
            page.add(list.get(i));
        }
        return page;
    }
}
