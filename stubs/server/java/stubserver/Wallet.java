/*
 * Keeps each user's wallet in memory, keyed by user id: reset rebuilds the accounts from the
 * seed's wallet section and writes its pages and one drawn icon per bank into the store's files,
 * and account adds an empty account the first time an unseeded user asks. Balances are never
 * stored; every call sums them from the movement list, so a withdrawal lowers them by putting a
 * negative movement at the head of that list. Both withdrawal acts run ready, then the SMS code
 * check, then withdraw, which sets status to 1; nothing here moves status on to 2 or back to 0.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;


/**
 * The wallet acts of ck_center_api.php: each user's balance movements (the two balances are their
 * sums per invoice kind), KT coins and their movements, the bound bank card and the withdrawal in
 * hand. The bank list, the texts and the pages come from data.json "wallet".
 */
public class Wallet {
    /**
     * The invoice kinds as the app sends them: 创客发票 draws on the commission balance, 商务发票 on
     * the invitation rewards, 不提供发票 on both, less the income tax.
     */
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
        public String type, desc, add_time;
        public BigDecimal freeze_money;
    }

    public static class Card {
        public String account = "", bank = "", branch = "", address = "", large = "";
    }

    public static class Account {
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

        /** Fails unless the amount can be withdrawn now with this invoice kind. */
        void ready(BigDecimal money, String bill) {
            kind(bill);
            if (card == null) throw new Fail("请先绑定银行卡");
            if (status != 0) throw new Fail("您有一笔提现正在处理中");
            if (money.signum() <= 0) throw new Fail("请输入提现金额");
            if (money.compareTo(balance(bill)) > 0) throw new Fail("提现金额超过可提现余额");
        }

        /** Lowers the balance of the kind and puts the withdrawal in the finance review. */
        void withdraw(String kind, BigDecimal money, BigDecimal tax, String option) {
            if (money.signum() == 0) return;
            Move m = new Move();
            m.type = "提现";
            m.add_time = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
            m.option = option;
            m.kind = kind;
            m.money = money.negate();
            m.tax = tax;
            mingxi.add(0, m);
            status = 1;
            amount = amount.add(money);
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
        return Store.png(image);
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
        server.add(api, "get_extraction_balance", true, (r, s) -> map("money", money(s.wallet.account(r.user).balance(kind(r.param("bill"))))));
        server.add(api, "tixianguize", true, (r, s) -> map("content", s.wallet.text("rule")));
        server.add(api, "check_extraction_balance", true, Wallet::check);
        server.add(api, "extraction_balance_tax", true, Wallet::taxInfo);
        server.add(api, "billwrite", true, Wallet::billWrite);
        server.add(api, "nobillwrite", true, Wallet::noBillWrite);
        server.add(api, "uploaddianzi", true, Wallet::upload);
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
            rows.add(map("type", k.type, "desc", k.desc, "add_time", k.add_time, "freeze_money", (k.freeze_money.signum() > 0 ? "+" : "") + k.freeze_money.toPlainString()));
        }
        return map("page", (kt.size() + PAGE - 1) / PAGE, "data", rows);
    }

    /** The maker's registered name: xingming (a person) or companyName (a business), "" if none. */
    static String name(Store s, Store.User u, String key) {
        Maker m = s.makers.get(u.id);
        return m == null ? "" : m.fields.getOrDefault(key, "");
    }

    static Object myCard(Request r, Store s) {
        Account a = s.wallet.account(r.user);
        Card c = a.card == null ? new Card() : a.card;
        JsonObject bank = s.wallet.bank(c.bank);
        return map("companyName", name(s, r.user, "companyName"), "xingming", name(s, r.user, "xingming"), "status", a.card == null ? 0 : 1, "bankinfo", map(
                "ck_show_account", a.card == null ? "" : "**** **** **** " + last4(c), "imgurl", s.wallet.icon(r, c.bank),
                "bgcolor", bank == null ? "" : bank.get("bgcolor").getAsString(), "ck_receive_bank_type", c.bank,
                "ck_receive_bank_name", c.branch, "ck_receive_bank_address", c.address, "ck_receive_large_account", c.large,
                "ck_bamk_check_reason", ""));
    }

    /** Binds (or replaces) the card: the personal or the business account as the user is one or the other. */
    static Object addCard(Request r, Store s) {
        Account a = s.wallet.account(r.user);
        boolean company = !name(s, r.user, "companyName").isEmpty();
        if (!company && name(s, r.user, "xingming").isEmpty()) throw new Fail("请先完成创客认证");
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

    /** The app reads a refusal's text from data.message. */
    static Object check(Request r, Store s) {
        try {
            s.wallet.account(r.user).ready(amount(r.param("money")), r.param("bill"));
        } catch (Fail f) {
            throw new Fail(f.code, f.getMessage(), map("message", f.getMessage()));
        }
        return map("phone", r.user.mobile.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"), "message", "");
    }

    static Object taxInfo(Request r, Store s) {
        Account a = s.wallet.account(r.user);
        BigDecimal money = amount(r.param("money"));
        a.ready(money, NO);
        Map<String, Object> info = taxes(a, money);
        info.put("shuoming", s.wallet.text("shuoming"));
        info.put("shuifa", r.base + "wallet/shuifa.html");
        info.put("phone", r.user.mobile);
        return info;
    }

    /** Without invoices the commission is drawn first, then the invitation rewards; each is taxed on its own. */
    static Map<String, Object> taxes(Account a, BigDecimal money) {
        BigDecimal yongjin = money.min(a.balance(CK)), yaoqing = money.subtract(yongjin);
        BigDecimal yongjinTax = tax(yongjin), yaoqingTax = tax(yaoqing);
        return map("money", money(money), "yongjin", money(yongjin), "yongjin_shui", money(yongjinTax),
                "yaoqing", money(yaoqing), "yaoqing_shui", money(yaoqingTax),
                "shiji", money(money.subtract(yongjinTax).subtract(yaoqingTax)));
    }

    /**
     * 劳务报酬预扣个税: 收入不超过4000元减除800元, 超过的减除20%; 应纳税所得额不超过20000元按20%,
     * 20000至50000元按30%减2000元, 超过50000元按40%减7000元。
     */
    static BigDecimal tax(BigDecimal income) {
        BigDecimal base = income.compareTo(new BigDecimal(4000)) <= 0 ? income.subtract(new BigDecimal(800)) : income.multiply(new BigDecimal("0.8"));
        if (base.signum() <= 0) return BigDecimal.ZERO;
        if (base.compareTo(new BigDecimal(20000)) <= 0) return base.multiply(new BigDecimal("0.2"));
        if (base.compareTo(new BigDecimal(50000)) <= 0) return base.multiply(new BigDecimal("0.3")).subtract(new BigDecimal(2000));
        return base.multiply(new BigDecimal("0.4")).subtract(new BigDecimal(7000));
    }

    /** With invoices: type 1 is 商务发票 (as InvoicePresenterImpl sends it), 2 创客发票; the invoices must add up to the amount. */
    static Object billWrite(Request r, Store s) {
        Account a = s.wallet.account(r.user);
        String kind = r.param("type").equals("1") ? SW : CK;
        BigDecimal money = amount(r.param("zonge")), sum = BigDecimal.ZERO;
        a.ready(money, kind);
        JsonArray invoices = new Gson().fromJson(r.param("fapiao"), JsonArray.class);
        if (invoices == null || invoices.size() == 0) throw new Fail("请添加发票");
        for (JsonElement e : invoices) {
            JsonObject f = e.getAsJsonObject();
            if (!f.get("invoice_number").getAsString().matches("\\d{8}")) throw new Fail("发票号码为8位数");
            if ("电子".equals(f.get("invoice_type").getAsString()) && !f.has("invoice_pic")) throw new Fail("请上传电子发票");
            sum = sum.add(amount(f.get("invoice_value").getAsString()));
        }
        if (sum.compareTo(money) != 0) throw new Fail("发票总额与提现金额不符");
        code(r, s);
        a.withdraw(kind, money, BigDecimal.ZERO, kind);
        r.msg = "提现申请已提交";
        return null;
    }

    /** Without invoices: the figures sent back must still be those of extraction_balance_tax. */
    static Object noBillWrite(Request r, Store s) {
        Account a = s.wallet.account(r.user);
        BigDecimal money = amount(r.param("zonge"));
        a.ready(money, NO);
        Map<String, Object> taxes = taxes(a, money);
        for (String k : new String[]{"shiji", "yongjin", "yongjin_shui", "yaoqing", "yaoqing_shui"}) {
            if (!taxes.get(k).equals(r.param(k))) throw new Fail("提现金额已变化,请重新提交");
        }
        code(r, s);
        a.withdraw(CK, amount(r.param("yongjin")), amount(r.param("yongjin_shui")), NO);
        a.withdraw(SW, amount(r.param("yaoqing")), amount(r.param("yaoqing_shui")), NO);
        r.msg = "提现申请已提交";
        return null;
    }

    /** An invoice file (a photo or an electronic invoice) of 2 MB at most. */
    static Object upload(Request r, Store s) {
        Request.Upload file = r.files.get("image");
        if (file == null) throw new Fail("请选择文件");
        if (file.bytes.length > 2 * 1024 * 1024) throw new Fail("请选择小于2M的文件");
        r.msg = "上传成功";
        return map("imaUrl", r.base + s.keep(file), "message", "");
    }

    /** The SMS code sent to the user's own phone (ck_center_api.php set_send_sms type 2). */
    private static void code(Request r, Store s) {
        if (!r.param("mobile").equals(r.user.mobile)) throw new Fail("手机号与当前账号不符");
        s.checkCode(r.user.mobile, r.param("code"));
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

    static String kind(String bill) {
        if (!bill.equals(CK) && !bill.equals(SW) && !bill.equals(NO)) throw new Fail("发票类型有误");
        return bill;
    }

    static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    static BigDecimal amount(String text) {
        try {
            return new BigDecimal(text);
        } catch (NumberFormatException e) {
            throw new Fail("金额有误");
        }
    }

    static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return m;
    }
}
