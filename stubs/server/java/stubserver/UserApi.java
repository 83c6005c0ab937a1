package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * user_api.php: SMS codes, the protocol list, phone login and registration, WeChat login.
 */
public class UserApi {

    static void register(StubServer server) {
        server.add("user_api.php", "set_send_sms", false, UserApi::sendSms);
        server.add("user_api.php", "get_contract", false, UserApi::contracts);
        server.add("user_api.php", "dologin", false, UserApi::login);
        server.add("user_api.php", "doregister", false, UserApi::register);
        server.add("user_api.php", "wxlogin", false, UserApi::wxLogin);
    }

    /** The phone param, checked as the SMS gateway would. */
    static String mobile(Request r) {
        String mobile = r.param("mobile");
        if (!mobile.matches("1[3-9]\\d{9}")) throw new Fail("手机号格式不正确");
        return mobile;
    }

    /** type 1 register, 2 login, 3 bind a phone. */
    static Object sendSms(Request r, Store s) {
        String mobile = mobile(r);
        if (r.param("type").equals("1") && s.userByMobile(mobile) != null) throw new Fail("该手机号已注册,请直接登录");
        s.sendCode(mobile);
        r.msg = "验证码已发送";
        return null;
    }

    static Object contracts(Request r, Store s) {
        List<Map<String, String>> list = new ArrayList<>();
        for (JsonElement e : s.data.getAsJsonArray("contracts")) {
            JsonObject c = e.getAsJsonObject();
            Map<String, String> item = new LinkedHashMap<>();
            item.put("name", c.get("name").getAsString());
            item.put("url", r.base + "pages/" + c.get("page").getAsString() + ".html");
            list.add(item);
        }
        return list;
    }

    /** A phone not yet known registers a user (status 4) on its first login. */
    static Object login(Request r, Store s) {
        String mobile = mobile(r);
        s.checkCode(mobile, r.param("code"));
        Store.User u = s.userByMobile(mobile);
        if (u == null) {
            u = s.newUser();
            u.mobile = mobile;
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("token", s.login(u));
        data.put("status", u.status);
        data.put("describe", u.describe);
        r.msg = "登录成功";
        return data;
    }

    static Object register(Request r, Store s) {
        String mobile = mobile(r);
        if (s.userByMobile(mobile) != null) throw new Fail("该手机号已注册,请直接登录");
        s.checkCode(mobile, r.param("code"));
        Store.User u = s.newUser();
        u.mobile = mobile;
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("token", s.login(u));
        r.msg = "注册成功";
        return data;
    }

    /** The WeChat code "wx-<id>" stands for WeChat account <id>; a new account has no phone until bound. */
    static Object wxLogin(Request r, Store s) {
        String code = r.param("code");
        if (!code.startsWith("wx-") || code.length() == 3) throw new Fail("微信授权失败,请重试");
        String wx = code.substring(3);
        Store.User u = s.userByWx(wx);
        if (u == null) {
            u = s.newUser();
            u.wx = wx;
        }
        r.msg = "登录成功";
        return status(s, u);
    }

    /** token, mobile, and the status as the string WxLoginData and BingdingPhoneData read. */
    static Map<String, Object> status(Store s, Store.User u) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("token", s.login(u));
        data.put("mobile", u.mobile);
        data.put("status", String.valueOf(u.status));
        data.put("describe", u.describe);
        return data;
    }
}
