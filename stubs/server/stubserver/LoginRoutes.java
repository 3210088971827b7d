/*
 * Stand-in for the site's server: login, phone codes, picture captcha, registration and account
 * binding. See StubServer. The codes and captcha texts it issues are kept in data
 * ("phone_codes" by phone, "captcha"), where a real server would send an SMS.
 */
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.Random;
import java.util.UUID;

import javax.imageio.ImageIO;

class LoginRoutes {
    /**
     * A phone asked again for a code within this time needs a passed picture captcha.
     */
    static final long RESEND_MILLIS = 60000;

    /**
     * The digits 0-9 drawn on a 3x5 grid, row by row.
     */
    static final String[] DIGITS = {"111101101101111", "010110010010111", "111001111100111", "111001111001111",
            "101101111001001", "111100111001111", "111100111101111", "111001001001001", "111101111101111", "111101111001111"};

    static final Random random = new Random();

    static void register(StubServer server) {
        JSONArray users = server.data.getJSONArray("users");
        JSONObject codes = new JSONObject();
        server.data.put("phone_codes", codes);
        JSONObject captcha = new JSONObject();
        server.data.put("captcha", captcha);

        // Logs in by name or phone; an account without a phone must bring one with its code.
        server.on("/mag/user/v1/user/login", request -> {
            JSONObject user = find(users, request.get("account"));
            if (user == null) {
                return Request.fail("1006", "用户不存在");
            }
            if (!user.getString("password").equals(request.get("password"))) {
                return Request.fail("1003", "密码错误");
            }
            if (isEmpty(user.getString("phone"))) {
                if (isEmpty(request.get("phone"))) {
                    return Request.fail("1004", "请先绑定手机号");
                }
                Object refused = takePhone(users, codes, request);
                if (refused != null) {
                    return refused;
                }
                user.put("phone", request.get("phone"));
            }
            return Request.ok(open(user));
        });

        server.on("/mag/user/v1/user/registerPhoneCode", request -> find(users, request.get("phone")) != null
                ? Request.fail("1005", "手机号已注册") : sendCode(codes, captcha, request.get("phone")));
        server.on("/mag/user/v1/User/changePswdPhoneCode", request -> sendCode(codes, captcha, request.get("phone")));

        server.on("/mag/user/v1/user/registerPhoneCodeValidate", request -> {
            if (!rightCode(codes, request)) {
                return Request.fail("1", "验证码错误");
            }
            return find(users, request.get("phone")) != null ? Request.fail("1005", "手机号已绑定其他账号") : Request.ok(null);
        });

        // A new user named after the phone, logged in at once.
        server.on("/mag/user/v1/user/register", request -> {
            Object refused = takePhone(users, codes, request);
            if (refused != null) {
                return refused;
            }
            int id = 0;
            for (int i = 0; i < users.size(); i++) {
                id = Math.max(id, users.getJSONObject(i).getIntValue("id"));
            }
            JSONObject user = new JSONObject();
            user.put("id", id + 1);
            user.put("name", request.get("phone"));
            user.put("password", "");
            user.put("token", UUID.randomUUID().toString());
            user.put("phone", request.get("phone"));
            user.put("head", "");
            users.add(user);
            return Request.ok(open(user));
        });

        // Adds another account, by its name and password, to the logged-in user's "children".
        server.on("/mag/user/v1/User/addChildAccount", request -> {
            JSONObject user = request.user();
            if (user == null) {
                return Request.fail("401", "请先登录");
            }
            JSONObject child = find(users, request.get("account"));
            if (child == null || !child.getString("password").equals(request.get("password"))) {
                return Request.fail("1003", "账号或密码错误");
            }
            if (!user.containsKey("children")) {
                user.put("children", new JSONArray());
            }
            if (!user.getJSONArray("children").contains(child.getIntValue("id"))) {
                user.getJSONArray("children").add(child.getIntValue("id"));
            }
            return Request.ok(open(child));
        });

        server.on("/mag/user/v1/user/bindWx", request -> bind(users, request, "wx_openid"));
        server.on("/mag/user/v1/user/bindQQ", request -> bind(users, request, "qq_openid"));

        // Logs in the user that the openid is bound to.
        server.on("/mag/user/v1/user/wxLogin", request -> openidLogin(users, request, "wx_openid"));
        server.on("/mag/user/v1/user/qqLogin", request -> openidLogin(users, request, "qq_openid"));

        // A new 4-digit captcha each time, drawn as a PNG.
        server.on("/captcha", request -> {
            StringBuilder text = new StringBuilder();
            BufferedImage image = new BufferedImage(100, 40, BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < 100; x++) {
                for (int y = 0; y < 40; y++) {
                    image.setRGB(x, y, 0xeeeeee);
                }
            }
            for (int i = 0; i < 4; i++) {
                int digit = random.nextInt(10);
                text.append(digit);
                for (int cell = 0; cell < 15; cell++) {
                    if (DIGITS[digit].charAt(cell) == '1') {
                        for (int dx = 0; dx < 6; dx++) {
                            for (int dy = 0; dy < 6; dy++) {
                                image.setRGB(8 + i * 22 + cell % 3 * 6 + dx, 5 + cell / 3 * 6 + dy, 0x333333);
                            }
                        }
                    }
                }
            }
            captcha.put("text", text.toString());
            captcha.put("passed", false);
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            return png.toByteArray();
        });

        server.on("/mag/user/v1/User/verifyPicSecurityCode", request -> {
            if (isEmpty(captcha.getString("text")) || !captcha.getString("text").equals(request.get("security_code"))) {
                return Request.fail("1", "验证码错误");
            }
            captcha.put("passed", true);
            return Request.ok(null);
        });
    }

    static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    /**
     * The user with this name or phone, or null.
     */
    static JSONObject find(JSONArray users, String account) {
        for (int i = 0; !isEmpty(account) && i < users.size(); i++) {
            JSONObject user = users.getJSONObject(i);
            if (account.equals(user.getString("name")) || account.equals(user.getString("phone"))) {
                return user;
            }
        }
        return null;
    }

    /**
     * The user as the app gets it: without its password.
     */
    static JSONObject open(JSONObject user) {
        JSONObject copy = (JSONObject) user.clone();
        copy.remove("password");
        return copy;
    }

    /**
     * Issues a 6-digit code for the phone. Within RESEND_MILLIS of the last one, it asks for a
     * picture captcha first, and a passed captcha serves one code.
     */
    static Object sendCode(JSONObject codes, JSONObject captcha, String phone) {
        if (isEmpty(phone)) {
            return Request.fail("1", "请输入手机号");
        }
        JSONObject last = codes.getJSONObject(phone);
        if (last != null && System.currentTimeMillis() - last.getLongValue("time") < RESEND_MILLIS) {
            if (!captcha.getBooleanValue("passed")) {
                return Request.fail("need_pic_captcha", "请输入图片验证码");
            }
            captcha.put("passed", false);
        }
        JSONObject code = new JSONObject();
        code.put("code", String.format("%06d", random.nextInt(1000000)));
        code.put("time", System.currentTimeMillis());
        codes.put(phone, code);
        return Request.ok(null);
    }

    static boolean rightCode(JSONObject codes, Request request) {
        JSONObject issued = codes.getJSONObject(request.get("phone"));
        return issued != null && issued.getString("code").equals(request.get("code"));
    }

    /**
     * Checks that the request's code is the one issued for its phone and that no user has the
     * phone, then uses the code up; a refusal answer, or null.
     */
    static Object takePhone(JSONArray users, JSONObject codes, Request request) {
        if (!rightCode(codes, request)) {
            return Request.fail("1", "验证码错误");
        }
        if (find(users, request.get("phone")) != null) {
            return Request.fail("1005", "手机号已绑定其他账号");
        }
        codes.remove(request.get("phone"));
        return null;
    }

    /**
     * The user that holds the openid under the key, or null.
     */
    static JSONObject holder(JSONArray users, String key, String openid) {
        for (int i = 0; !isEmpty(openid) && i < users.size(); i++) {
            if (openid.equals(users.getJSONObject(i).getString(key))) {
                return users.getJSONObject(i);
            }
        }
        return null;
    }

    static Object openidLogin(JSONArray users, Request request, String key) {
        JSONObject user = holder(users, key, request.get("openid"));
        return user == null ? Request.fail("1007", "账号未绑定") : Request.ok(open(user));
    }

    /**
     * Keeps the third-party openid on the logged-in user under the key, unless another user
     * holds it.
     */
    static Object bind(JSONArray users, Request request, String key) {
        JSONObject user = request.user();
        if (user == null) {
            return Request.fail("401", "请先登录");
        }
        if (isEmpty(request.get("openid"))) {
            return Request.fail("1", "授权失败");
        }
        JSONObject holder = holder(users, key, request.get("openid"));
        if (holder != null && holder != user) {
            return Request.fail("1008", "该账号已绑定其他用户");
        }
        user.put(key, request.get("openid"));
        return Request.ok(open(user));
    }
}
