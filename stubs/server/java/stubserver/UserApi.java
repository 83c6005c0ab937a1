package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * user_api.php: SMS codes, the protocol list, phone login and registration, WeChat login; picture
 * uploads, maker registration and the first fee's vouchers.
 */
public class UserApi {

    static void register(StubServer server) {
        server.add("user_api.php", "set_send_sms", false, UserApi::sendSms);
        server.add("user_api.php", "get_contract", false, UserApi::contracts);
        server.add("user_api.php", "dologin", false, UserApi::login);
        server.add("user_api.php", "doregister", false, UserApi::register);
        server.add("user_api.php", "wxlogin", false, UserApi::wxLogin);
        server.add("user_api.php", "upload", true, UserApi::upload);
        server.add("user_api.php", "check_xcx_info", true, UserApi::checkInfo);
        server.add("user_api.php", "dockregister", true, UserApi::dockRegister);
        server.add("user_api.php", "get_payment_process", true, UserApi::paymentProcess);
        server.add("user_api.php", "set_payment", true, UserApi::setPayment);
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

    static final List<String> PICTURES = Arrays.asList("organization_fileImg", "c_prove_img", "legal_person_fileImg",
            "person_fileImg", "person_fileImg2", "person_fileImg3", "ck_img", "dianzi_img", "keji_img",
            "bj_ck_img", "bj_dianzi_img", "bj_keji_img", "shop_logo");

    /** Keeps the picture sent as the file part named after type; data.imaUrl is its URL. */
    static Object upload(Request r, Store s) {
        String type = r.param("type");
        Request.Upload file = r.files.get(type);
        if (!PICTURES.contains(type)) throw new Fail("上传类型不正确");
        if (file == null || file.bytes.length == 0) throw new Fail("请选择要上传的图片");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("imaUrl", r.base + s.keep(file));
        r.msg = "上传成功";
        return data;
    }

    static Object checkInfo(Request r, Store s) {
        Maker.checkParent(r, s);
        return null;
    }

    /**
     * type 1 registers a user who is not yet a maker; type 2 updates details in review or refused,
     * where a picture sent as "" keeps the stored one. Either puts the user into review (1).
     */
    static Object dockRegister(Request r, Store s) {
        Store.User u = r.user;
        Maker m = s.makers.get(u.id);
        boolean update = r.param("type").equals("2");
        if (update ? m == null || u.status > 2 : u.status != 4) throw new Fail(update ? "当前状态不能修改资料" : "您已提交过创客资料");
        Maker.checkParent(r, s);
        boolean person = r.param("account_status").equals("1");
        Map<String, String> f = new LinkedHashMap<>();
        for (String k : Maker.SHOP) f.put(k, r.param(k));
        for (String k : person ? Maker.PERSON : Maker.BUSINESS) {
            String v = r.param(k), old = update ? m.fields.get(k) : null;
            f.put(k, !Maker.picture(k) ? v : v.isEmpty() && old != null ? old : Maker.path(r, s, v, "请上传完整的证件照片"));
        }
        if (f.get("shop_name").isEmpty() || f.get("city_address").trim().isEmpty() || f.get("shop_address").isEmpty()
                || !f.get("scale").matches("[12]")) throw new Fail("请填写完整的店铺信息");
        String id = f.get(person ? "personal_number" : "personalNo");
        if (!id.matches("\\d{17}[\\dXx]") || (person ? f.get("xingming").isEmpty() || !f.get("sex").matches("[12]")
                : f.get("companyName").isEmpty() || f.get("legal_person").isEmpty() || f.get("business_license_id").length() != 15)) {
            throw new Fail("请填写正确的身份信息");
        }
        if (m == null) {
            m = new Maker();
            m.invite_code = Center.inviteCode(u);
            s.makers.put(u.id, m);
        }
        m.fields = f;
        u.shop.put("shop_name", f.get("shop_name"));
        u.status = 1;
        u.describe = "";
        r.msg = "资料提交成功,请耐心等待审核";
        return null;
    }

    /** The accounts to pay the fee into and the service phone, from the seed. */
    static Object paymentProcess(Request r, Store s) {
        JsonObject p = s.data.getAsJsonObject("payment");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("account_info", p.get("accounts"));
        data.put("kefu_phone", p.get("kefu_phone").getAsString());
        return data;
    }

    /** The first fee's three vouchers, from a maker approved (3) or whose payment was refused (6). */
    static Object setPayment(Request r, Store s) {
        Store.User u = r.user;
        Maker m = s.makers.get(u.id);
        if (m == null || u.status != 3 && u.status != 6) throw new Fail("当前状态无需缴费");
        List<String> paths = new ArrayList<>();
        for (String k : new String[]{"keji_img", "ck_img", "dianzi_img"}) paths.add(Maker.path(r, s, r.param(k), "请上传三张缴费凭证"));
        m.vouchers.addAll(paths);
        u.status = 5;
        u.describe = "";
        r.msg = "缴费凭证已提交,请等待审核";
        return null;
    }
}
