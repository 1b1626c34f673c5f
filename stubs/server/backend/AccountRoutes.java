package backend;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Random;
import java.util.UUID;

/** The backend stand-in's account endpoints: SMS code, register, reset, login, user info, logout. */
final class AccountRoutes {
    static final int REGIST_TYPE = 101;
    static final int FORGET_TYPE = 102;
    private static final Random RANDOM = new Random();

    private AccountRoutes() {
    }

    static void register(StubServer s) {
        s.route("page/agreement", req -> new StubServer.Raw("text/html; charset=utf-8",
                "<html><head><title>用户协议</title></head><body>用户协议</body></html>".getBytes(StandardCharsets.UTF_8)));
        s.route("user/send_code", req -> {
            String phone = req.param("phone");
            boolean known = s.find("users", "phone", phone) != null;
            if (req.intParam("type", REGIST_TYPE) == REGIST_TYPE && known) {
                throw new StubServer.Fail("该手机号已注册");
            }
            if (req.intParam("type", REGIST_TYPE) == FORGET_TYPE && !known) {
                throw new StubServer.Fail("该手机号未注册");
            }
            String code = String.format("%04d", RANDOM.nextInt(10000));
            s.codes.put(phone, code);
            System.out.println("[backend stand-in] SMS code for " + phone + ": " + code);
            return null;
        });
        s.route("user/register", req -> {
            checkCode(s, req);
            if (s.find("users", "phone", req.param("phone")) != null) {
                throw new StubServer.Fail("该手机号已注册");
            }
            JsonObject user = new JsonObject();
            user.addProperty("id", s.nextId());
            user.addProperty("phone", req.param("phone"));
            user.addProperty("password", req.param("password"));
            user.addProperty("name", req.param("phone"));
            user.addProperty("avatar", "");
            user.addProperty("agency_video_logo", "");
            user.addProperty("first_evaluation", 1);
            s.list("users").add(user);
            return null;
        });
        s.route("user/reset_password", req -> {
            checkCode(s, req);
            JsonObject user = s.find("users", "phone", req.param("phone"));
            if (user == null) {
                throw new StubServer.Fail("该手机号未注册");
            }
            user.addProperty("password", req.param("password"));
            return null;
        });
        s.route("user/login", req -> {
            JsonObject user = s.find("users", "phone", req.param("phone"));
            if (user == null || !user.get("password").getAsString().equals(req.param("password"))) {
                throw new StubServer.Fail("手机号或密码错误");
            }
            String token = UUID.randomUUID().toString();
            s.tokens.put(token, user.get("id").getAsLong());
            JsonObject reply = publicUser(user);
            reply.addProperty("token", token);
            return reply;
        });
        s.route("user/info", req -> publicUser(req.user()));
        s.route("user/logout", req -> {
            long id = req.user().get("id").getAsLong();
            s.tokens.values().removeIf(userId -> userId == id);
            return null;
        });
    }

    private static void checkCode(StubServer s, StubServer.Req req) {
        String sent = s.codes.get(req.param("phone"));
        if (sent == null || !sent.equals(req.param("code"))) {
            throw new StubServer.Fail("验证码错误");
        }
        s.codes.remove(req.param("phone"));
    }

    private static JsonObject publicUser(JsonObject user) {
        JsonObject copy = user.deepCopy();
        copy.remove("password");
        return copy;
    }
}
