/*
 * Maps twelve ck_center_api.php actions to handlers, then lets Wallet add its own, and each
 * handler reads or changes the shared Store for the request's user. A handler returns the
 * envelope's data (or null), sets r.msg where it reports success, and throws Fail to refuse.
 * Profiles come from s.center, created empty on first use, and maker records come from s.makers.
 * centre rewrites the user's certificate page into s.files on each call. A type 2 changeMobile
 * onto another account's phone gives that account the caller's WeChat link and drops the caller
 * from s.users.
 */
package stubserver;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * ck_center_api.php: the signed-in user's own account.
 */
public class CkCenterApi {

    static void register(StubServer server) {
        server.add("ck_center_api.php", "change_mobile", true, CkCenterApi::changeMobile);
        server.add("ck_center_api.php", "renzheng_information", true, CkCenterApi::authInfo);
        server.add("ck_center_api.php", "add_jiaofei", true, CkCenterApi::addJiaofei);
        server.add("ck_center_api.php", "app_version", false, CkCenterApi::appVersion);
        server.add("ck_center_api.php", "ck_center", true, CkCenterApi::centre);
        server.add("ck_center_api.php", "update_headimg", true, CkCenterApi::headImg);
        server.add("ck_center_api.php", "about_ck", false, CkCenterApi::about);
        server.add("ck_center_api.php", "feedback", true, CkCenterApi::feedback);
        server.add("ck_center_api.php", "check_mobile", true, CkCenterApi::checkMobile);
        server.add("ck_center_api.php", "set_send_sms", true, CkCenterApi::sendSms);
        server.add("ck_center_api.php", "ck_invite", true, CkCenterApi::invite);
        server.add("ck_center_api.php", "get_jiaofei", true, CkCenterApi::payments);
        Wallet.register(server);
    }

    static Object appVersion(Request r, Store s) {
        Center.Version v = s.center.version;
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("jsversion", v.jsversion);
        data.put("update", v.update);
        data.put("message", v.message);
        data.put("download_url", r.base + v.apk);
        return data;
    }

    private static String shopName(Store.User u) {
        return u.shop.getOrDefault("shop_name", "");
    }

    /** The user's logo as a URL: the seed names a file the server keeps, an upload keeps its URL. */
    static String logo(Request r, Store s) {
        String logo = s.center.of(r.user).shop_logo;
        return logo.isEmpty() || logo.startsWith("http") ? logo : r.base + logo;
    }

    /** The user's profile, with the wallet's balances; the certificate page is made from the current state. */
    static Object centre(Request r, Store s) {
        Store.User u = r.user;
        Center.Profile p = s.center.of(u);
        String page = "pages/ckzs-" + u.id + ".html";
        s.files.put(page, ("<html><head><meta charset=\"utf-8\"><title>创客证书</title></head><body><h3>创客证书</h3><p>兹证明 "
                + shopName(u) + " 为认证创客。</p><p>证书编号: " + Center.inviteCode(u) + "</p></body></html>").getBytes(StandardCharsets.UTF_8));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("shop_name", shopName(u));
        data.put("shop_logo", logo(r, s));
        data.put("card_count", p.card_count);
        data.put("ckzs_url", r.base + page);
        data.put("wx_bangding", u.wx.isEmpty() ? "未绑定" : "已绑定");
        data.put("is_show", p.payments.isEmpty() ? 0 : 1);
        data.putAll(Wallet.center(r, s));
        return data;
    }

    static Object headImg(Request r, Store s) {
        s.center.of(r.user).shop_logo = r.param("shop_logo");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("imaUrl", r.param("shop_logo"));
        data.put("message", "头像修改成功");
        return data;
    }

    static Object about(Request r, Store s) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("content", s.data.getAsJsonObject("pages").get("about").getAsString());
        return data;
    }

    static Object feedback(Request r, Store s) {
        String content = r.param("content").trim();
        if (content.isEmpty()) throw new Fail("请输入内容");
        s.center.feedback.add(new String[]{String.valueOf(r.user.id), content});
        r.msg = "感谢您的反馈";
        return null;
    }

    /** A new phone for the user: valid, not the current one, not another account's. */
    static Object checkMobile(Request r, Store s) {
        String mobile = UserApi.mobile(r);
        if (mobile.equals(r.user.mobile)) throw new Fail("新手机号不能与原手机号相同");
        if (s.userByMobile(mobile) != null) throw new Fail("该手机号已被使用");
        return null;
    }

    /** The code for a withdrawal goes to the user's own phone only. */
    static Object sendSms(Request r, Store s) {
        String mobile = UserApi.mobile(r);
        if (!mobile.equals(r.user.mobile)) throw new Fail("手机号与当前账号不符");
        s.sendCode(mobile);
        r.msg = "验证码已发送";
        return null;
    }

    static Object invite(Request r, Store s) {
        String code = Center.inviteCode(r.user);
        Map<String, Object> share = new LinkedHashMap<>();
        share.put("pic", logo(r, s));
        share.put("title", "邀请你一起做创客");
        share.put("desc", shopName(r.user) + " 邀请你加入创客, 邀请码 " + code);
        share.put("url", r.base + "pages/invite.html?code=" + code);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("invite", code);
        data.put("share", share);
        return data;
    }

    /** status: 4 a make-up payment in review, 2 an amount still due, 1 all paid. */
    static Object payments(Request r, Store s) {
        Center.Profile p = s.center.of(r.user);
        BigDecimal due = Center.due(p);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("status", p.reviewing ? 4 : due.signum() > 0 ? 2 : 1);
        data.put("shengyu", due.toPlainString());
        data.put("record", p.payments);
        return data;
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

    /** The maker details as registered, pictures as URLs; review_content is the refusal's reason. */
    static Object authInfo(Request r, Store s) {
        Maker m = s.makers.get(r.user.id);
        if (m == null) throw new Fail("尚未提交创客资料");
        Map<String, String> data = new LinkedHashMap<>();
        for (List<String> keys : Arrays.asList(Maker.SHOP, Maker.PERSON, Maker.BUSINESS)) for (String k : keys) data.put(k, "");
        for (Map.Entry<String, String> e : m.fields.entrySet()) {
            data.put(e.getKey(), Maker.picture(e.getKey()) ? r.base + e.getValue() : e.getValue());
        }
        data.put("invite_code", m.invite_code);
        data.put("review_content", r.user.status == 2 ? r.user.describe : "");
        return data;
    }

    /** Vouchers of the make-up fee asked for: money must be that fee; puts the fee into review. */
    static Object addJiaofei(Request r, Store s) {
        Maker m = s.makers.get(r.user.id);
        if (m == null || m.overpay != 2) throw new Fail("没有需要补缴的费用");
        String money = r.param("money");
        if (!money.matches("\\d+(\\.\\d+)?") || new BigDecimal(money).compareTo(new BigDecimal(m.arrear)) != 0) throw new Fail("补缴金额不符");
        List<String> paths = new ArrayList<>();
        for (String k : new String[]{"keji_img", "ck_img", "dianzi_img"}) {
            if (!r.param(k).isEmpty()) paths.add(Maker.path(r, s, r.param(k), "凭证图片不存在"));
        }
        if (paths.isEmpty()) throw new Fail("请上传补缴凭证");
        m.vouchers.addAll(paths);
        m.overpay = 1;
        r.msg = "补缴凭证已提交,请等待审核";
        return null;
    }
}
