package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * The wallet acts of ck_center_api.php: each user's balance movements (the two balances are their
 * sums per invoice kind), KT coins and their movements, the bound bank card and the withdrawal in
 * hand. The bank list, the texts and the pages come from data.json "wallet".
 */
public class Wallet {
    /** The invoice kinds: 创客发票 draws on the commission balance, 商务发票 on the invitation rewards, 不提供发票 on both. */
    static final String CK = "创客发票", SW = "商务发票", NO = "不提供发票";
    /** KT movements per page of kt_mingxi. */
    static final int PAGE = 10;

    public static class Move {
        public String type, add_time, option;
        /** CK or SW: the balance it counts in. */
        public String kind;
        public BigDecimal money, tax = BigDecimal.ZERO;
    }

    public static class Kt {
        public String type, desc;
        public BigDecimal freeze_money;
    }

    public static class Card {
        public String account = "", bank = "", branch = "", address = "", large = "";
    }

    public static class Account {
        /** One of the two is set: it picks the personal or the business card form. */
        public String xingming = "", companyName = "";
        /** Newest first. */
        public List<Move> mingxi = new ArrayList<>();
        public List<Kt> kt = new ArrayList<>();
        public Card card;
        /** The withdrawal in hand: 0 none, 1 in the finance review, 2 with the bank. */
        public int status;
        public BigDecimal amount = BigDecimal.ZERO;

        public BigDecimal balance(String kind) {
            BigDecimal sum = BigDecimal.ZERO;
            for (Move m : mingxi) if (kind.equals(NO) || kind.equals(m.kind)) sum = sum.add(m.money);
            return sum;
        }

        public BigDecimal kt() {
            BigDecimal sum = BigDecimal.ZERO;
            for (Kt k : kt) sum = sum.add(k.freeze_money);
            return sum;
        }

    }

    private final Map<Integer, Account> accounts = new HashMap<>();
    private JsonObject seed;

    void reset(Store s) {
        seed = s.data.getAsJsonObject("wallet");
        accounts.clear();
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("accounts").entrySet()) {
            accounts.put(s.userByMobile(e.getKey()).id, new Gson().fromJson(e.getValue(), Account.class));
        }
        for (Map.Entry<String, JsonElement> page : seed.getAsJsonObject("pages").entrySet()) {
            s.files.put("wallet/" + page.getKey() + ".html", page.getValue().getAsString().getBytes(StandardCharsets.UTF_8));
        }
        JsonArray banks = seed.getAsJsonArray("banks");
        for (int i = 0; i < banks.size(); i++) {
            s.files.put("wallet/bank" + i + ".png", icon(banks.get(i).getAsJsonObject().get("bgcolor").getAsString()));
        }
    }

    public Account account(Store.User u) {
        Account a = accounts.get(u.id);
        if (a == null) accounts.put(u.id, a = new Account());
        return a;
    }

    /** A white disk with the bank's colour inside: the placeholder bank icon. */
    private static byte[] icon(String color) {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillOval(0, 0, 64, 64);
        g.setColor(Color.decode(color));
        g.fillOval(12, 12, 40, 40);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    static void register(StubServer server) {
        String api = "ck_center_api.php";
        server.add(api, "yuemingxi", true, Wallet::balances);
        server.add(api, "kt_mingxi", true, Wallet::ktMoves);
        server.add(api, "daikoudaijiao", true, (r, s) -> map("content", s.wallet.text("withholding"),
                "ck_download", r.base + "wallet/ck_download.html", "shangwu_download", r.base + "wallet/shangwu_download.html"));
        server.add(api, "my_bank_card", true, Wallet::myCard);
        server.add(api, "bank_list", true, (r, s) -> s.wallet.seed.getAsJsonArray("banks"));
        server.add(api, "add_bank_card", true, Wallet::addCard);
        server.add(api, "check_tixian", true, Wallet::status);
    }

    /** The wallet's figures in ck_center: the withdrawable balance, the KT coins and the invoicing notes. */
    static Map<String, Object> center(Request r, Store s) {
        Account a = s.wallet.account(r.user);
        return map("ktye", money(a.balance(NO)), "freeze_money", a.kt().toPlainString(), "kaipiao", r.base + "wallet/kaipiao.html");
    }

    static Object balances(Request r, Store s) {
        Account a = s.wallet.account(r.user);
        List<Object> rows = new ArrayList<>();
        for (Move m : a.mingxi) {
            rows.add(map("type", m.type, "add_time", m.add_time, "invoice_option", m.option,
                    "withdraw_money", (m.money.signum() > 0 ? "+" : "") + money(m.money), "tax_money", money(m.tax)));
        }
        return map("chuangke", money(a.balance(CK)), "dianzi", money(a.balance(SW)), "mingxi", rows);
    }

    static Object ktMoves(Request r, Store s) {
        List<Kt> kt = s.wallet.account(r.user).kt;
        int page = Integer.parseInt(r.param("page"));
        List<Object> rows = new ArrayList<>();
        for (Kt k : kt.subList(Math.min(kt.size(), (page - 1) * PAGE), Math.min(kt.size(), page * PAGE))) {
            rows.add(map("type", k.type, "desc", k.desc, "freeze_money", (k.freeze_money.signum() > 0 ? "+" : "") + k.freeze_money.toPlainString()));
        }
        return map("page", (kt.size() + PAGE - 1) / PAGE, "data", rows);
    }

    static Object myCard(Request r, Store s) {
        Account a = s.wallet.account(r.user);
        Card c = a.card == null ? new Card() : a.card;
        JsonObject bank = s.wallet.bank(c.bank);
        return map("companyName", a.companyName, "xingming", a.xingming, "status", a.card == null ? 0 : 1, "bankinfo", map(
                "ck_show_account", a.card == null ? "" : "**** **** **** " + last4(c), "imgurl", s.wallet.icon(r, c.bank),
                "bgcolor", bank == null ? "" : bank.get("bgcolor").getAsString(), "ck_receive_bank_type", c.bank,
                "ck_receive_bank_name", c.branch, "ck_receive_bank_address", c.address, "ck_receive_large_account", c.large,
                "ck_bamk_check_reason", ""));
    }

    /** Binds (or replaces) the card: the personal or the business account as the user is one or the other. */
    static Object addCard(Request r, Store s) {
        Account a = s.wallet.account(r.user);
        boolean company = !a.companyName.isEmpty();
        if (!company && a.xingming.isEmpty()) throw new Fail("请先完成创客认证");
        Card c = new Card();
        c.account = r.param(company ? "ck_receive_company_account" : "ck_receive_person_account");
        c.large = r.param("ck_receive_large_account");
        c.bank = r.param("ck_receive_bank_type");
        c.branch = r.param("ck_receive_bank_name");
        c.address = r.param("ck_receive_bank_address");
        if (!c.account.matches("\\d{12,19}")) throw new Fail("请输入正确的银行卡号");
        if (company && !c.large.matches("\\d{12,19}")) throw new Fail("请输入正确的大额卡号");
        if (s.wallet.bank(c.bank) == null) throw new Fail("请选择银行");
        if (c.branch.length() < 8) throw new Fail("开户行最少8个字");
        if (c.address.split("-").length != 3) throw new Fail("请选择开户地址");
        a.card = c;
        r.msg = "银行卡绑定成功";
        return null;
    }

    static Object status(Request r, Store s) {
        Account a = s.wallet.account(r.user);
        Card c = a.card == null ? new Card() : a.card;
        return map("status", a.status, "tixianjinge", a.status == 0 ? "" : money(a.amount),
                "bank_number", last4(c), "bank_type", c.bank, "bank_url", s.wallet.icon(r, c.bank));
    }

    private String text(String key) {
        return seed.get(key).getAsString();
    }

    private int bankIndex(String name) {
        JsonArray banks = seed.getAsJsonArray("banks");
        for (int i = 0; i < banks.size(); i++) {
            if (banks.get(i).getAsJsonObject().get("name").getAsString().equals(name)) return i;
        }
        return -1;
    }

    private JsonObject bank(String name) {
        int i = bankIndex(name);
        return i < 0 ? null : seed.getAsJsonArray("banks").get(i).getAsJsonObject();
    }

    private String icon(Request r, String bank) {
        int i = bankIndex(bank);
        return i < 0 ? "" : r.base + "wallet/bank" + i + ".png";
    }

    private static String last4(Card c) {
        return c.account.substring(Math.max(0, c.account.length() - 4));
    }

    static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return m;
    }
}
