package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A user's maker registration and fees, held by the Store per user id: the details dockregister
 * sent (pictures as paths the server keeps), the maker's own invitation code, the vouchers sent,
 * and the make-up fee the platform asks for. Seeded from data.json "makers", keyed by phone.
 */
public class Maker {
    static final List<String> SHOP = Arrays.asList("mobile", "shop_name", "shop_keyword", "scale", "hetong",
            "city_address", "shop_address", "account_status", "parent_code");
    static final List<String> PERSON = Arrays.asList("xingming", "personal_number", "sex", "person_fileImg",
            "person_fileImg2", "person_fileImg3");
    static final List<String> BUSINESS = Arrays.asList("companyName", "business_license_id", "legal_person",
            "personalNo", "organization_fileImg", "legal_person_fileImg", "c_prove_img");
    /** What a maker who owes a make-up fee may still call: the acts that pay it. */
    static final Set<String> PAYING = new HashSet<>(Arrays.asList("user_api.php?upload",
            "user_api.php?get_payment_process", "ck_center_api.php?add_jiaofei", "ck_center_api.php?get_jiaofei"));

    /** dockregister's fields as kept; pictures are paths under the base URL. */
    public Map<String, String> fields = new LinkedHashMap<>();
    /** The maker's own code, which those it invites type as parent_code. */
    public String invite_code = "";
    /** Paths of the vouchers sent: the first payment's and the make-up payments'. */
    public List<String> vouchers = new ArrayList<>();
    /** The make-up fee asked for, exact as text ("" if none). */
    public String arrear = "";
    /** 0 nothing owed, 1 make-up vouchers in review, 2 make-up fee to pay. */
    public int overpay;

    static boolean picture(String field) {
        return field.toLowerCase().contains("img");
    }

    static void seed(Store s) {
        s.makers.clear();
        for (Map.Entry<String, JsonElement> e : s.data.getAsJsonObject("makers").entrySet()) {
            Maker m = new Gson().fromJson(e.getValue(), Maker.class);
            s.makers.put(s.userByMobile(e.getKey()).id, m);
            for (String v : m.fields.values()) if (v.startsWith("files/")) s.files.put(v, placeholder());
        }
    }

    /** A grey picture standing in for the seed's photos. */
    private static byte[] placeholder() {
        BufferedImage image = new BufferedImage(320, 200, BufferedImage.TYPE_INT_RGB);
        Graphics g = image.getGraphics();
        g.setColor(Color.GRAY);
        g.fillRect(0, 0, 320, 200);
        return Store.png(image);
    }

    /** Path of a picture the server keeps (files/...), from its URL; fails with msg otherwise. */
    static String path(Request r, Store s, String url, String msg) {
        String path = url.startsWith(r.base) ? url.substring(r.base.length()) : url;
        if (!path.startsWith("files/") || !s.files.containsKey(path)) throw new Fail(msg);
        return path;
    }

    /** account_status is 1 (personal) or 2 (business); parent_code is the code of an active maker. */
    static void checkParent(Request r, Store s) {
        if (!r.param("account_status").matches("[12]")) throw new Fail("请选择账户类型");
        for (Store.User u : s.users) {
            Maker m = s.makers.get(u.id);
            if (u.status == 7 && m != null && m.invite_code.equalsIgnoreCase(r.param("parent_code"))) return;
        }
        throw new Fail("邀请码不存在");
    }

    /**
     * The data of the 444 answer every act of a signed-in user gets while a make-up fee is owed or
     * in review (except the acts that pay it); null when nothing is owed.
     */
    static Map<String, Object> owed(Store s, Store.User u, String act, Boolean needsUser) {
        Maker m = u == null ? null : s.makers.get(u.id);
        if (m == null || m.overpay == 0 || Boolean.FALSE.equals(needsUser) || PAYING.contains(act)) return null;
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("status", m.overpay);
        data.put("message", m.overpay == 1 ? "补缴凭证已提交,请等待审核"
                : "您的销售额已超出备案额度,请补缴费用" + m.arrear + "元");
        data.put("arrear", m.arrear);
        return data;
    }
}
