package stubserver;

import java.math.BigDecimal;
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
