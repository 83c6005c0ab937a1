package stubserver;

import java.util.Map;

/**
 * ck_center_api.php: the signed-in user's own account.
 */
public class CkCenterApi {

    static void register(StubServer server) {
        server.add("ck_center_api.php", "change_mobile", true, CkCenterApi::changeMobile);
        server.add("ck_center_api.php", "ck_center", true, CkCenterApi::center);
        server.add("ck_center_api.php", "set_send_sms", true, CkCenterApi::sendSms);
        Wallet.register(server);
    }

    /** The maker centre: the shop and the wallet's figures. */
    static Object center(Request r, Store s) {
        Map<String, Object> data = Wallet.map("shop_name", r.user.shop.getOrDefault("shop_name", ""), "shop_logo", "",
                "card_count", 0, "ckzs_url", "", "wx_bangding", r.user.wx, "is_show", 0);
        data.putAll(Wallet.center(r, s));
        return data;
    }

    /** type 2: a code to the user's own phone, which confirms a withdrawal. */
    static Object sendSms(Request r, Store s) {
        if (!r.param("mobile").equals(r.user.mobile)) throw new Fail("手机号与当前账号不符");
        s.sendCode(r.user.mobile);
        r.msg = "验证码已发送";
        return null;
    }

    /**
     * type 1 changes the user's phone; type 2 binds one after a WeChat login. Binding a phone that
     * already has an account moves the WeChat account onto it.
     */
    static Object changeMobile(Request r, Store s) {
        String mobile = UserApi.mobile(r);
        Store.User owner = s.userByMobile(mobile);
        Store.User u = r.user;
        if (r.param("type").equals("1")) {
            if (owner != null) throw new Fail("该手机号已被使用");
            s.checkCode(mobile, r.param("code"));
            u.mobile = mobile;
            r.msg = "手机号修改成功";
            return null;
        }
        if (owner != null && owner != u && !owner.wx.isEmpty()) throw new Fail("该手机号已绑定其他微信");
        s.checkCode(mobile, r.param("code"));
        if (owner != null && owner != u) {
            owner.wx = u.wx;
            s.users.remove(u);
            u = owner;
        }
        u.mobile = mobile;
        r.msg = "绑定成功";
        return UserApi.status(s, u);
    }
}
