package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;

/**
 * app_api.php: the data tab's figures and seven-day series, today's orders and invitations, the
 * invitation record, and each month's commission (佣金), revenue (提成) and inviting awards, all
 * computed from the orders, invitations and share views kept per user (Books, seeded from
 * data.json "app_api", dated there in days before today).
 */
public class DataApi {
    static final int PAGE_SIZE = 10;
    /** The status of an order that no longer pays anything. */
    static final String INVALID = "已失效";
    static final DateTimeFormatter MONTH = DateTimeFormatter.ofPattern("yyyy年MM月");
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    /** A record of a user's; the seed dates it in days before today and a time of day (if any). */
    public static class Entry {
        String mobile;
        int days_ago;
        String at;
        public transient Store.User owner;
        public transient LocalDateTime time;

        boolean on(LocalDate day) {
            return time.toLocalDate().equals(day);
        }
    }

    /** An order bought in a maker's shop; ck_fee (佣金) and ck_tc (提成) are money text, "" for none. */
    public static class Order extends Entry {
        public String goods_name, consignee, status_code, goods_price, ck_fee = "", ck_tc = "";
        /** goods_number, and cat_id: the category of the goods, whose picture the order shows. */
        public int goods_number, cat_id;
        /** Goods sent by their maker (a 厂家订单). */
        public boolean manufactor;

        boolean valid() {
            return !INVALID.equals(status_code);
        }
    }

    /** A maker (type 1) or merchant (type 2) the user invited, with its award in whole yuan. */
    public static class Invite extends Entry {
        public int type, awards;
        public String name;
    }

    /** Views of the pages a user shared, in a day. */
    public static class Views extends Entry {
        public int counts;
    }

    /** All app_api.php keeps. */
    public static class Books {
        public final List<Order> orders = new ArrayList<>();
        public final List<Invite> invites = new ArrayList<>();
        public final List<Views> views = new ArrayList<>();
        JsonObject share;

        void load(Store s) {
            JsonObject seed = s.data.getAsJsonObject("app_api");
            share = seed.getAsJsonObject("share");
            load(s, seed.getAsJsonArray("orders"), Order.class, orders);
            load(s, seed.getAsJsonArray("invites"), Invite.class, invites);
            load(s, seed.getAsJsonArray("views"), Views.class, views);
        }

        private static <T extends Entry> void load(Store s, JsonArray seed, Class<T> type, List<T> into) {
            into.clear();
            for (JsonElement e : seed) {
                T entry = new Gson().fromJson(e, type);
                entry.owner = s.userByMobile(entry.mobile);
                if (entry.owner == null) throw new IllegalStateException("app_api seed names no user " + entry.mobile);
                entry.time = LocalDate.now().minusDays(entry.days_ago).atTime(entry.at == null ? LocalTime.MIN : LocalTime.parse(entry.at));
                into.add(entry);
            }
        }

        /** The user's entries passing the filter, newest first. */
        static <T extends Entry> List<T> of(List<T> all, Store.User u, Predicate<T> filter) {
            List<T> out = new ArrayList<>();
            for (T e : all) if (e.owner == u && filter.test(e)) out.add(e);
            out.sort(Comparator.comparing((T e) -> e.time).reversed());
            return out;
        }

        List<Order> orders(Store.User u, Predicate<Order> filter) {
            return of(orders, u, filter);
        }

        List<Invite> invites(Store.User u, Predicate<Invite> filter) {
            return of(invites, u, filter);
        }

        /** 佣金, 提成, inviting awards and their sum, of the user's valid orders and invitations on the days passing the filter. */
        BigDecimal[] totals(Store.User u, Predicate<LocalDate> days) {
            BigDecimal fee = BigDecimal.ZERO, tc = BigDecimal.ZERO, awards = BigDecimal.ZERO;
            for (Order o : orders(u, o -> o.valid() && days.test(o.time.toLocalDate()))) {
                fee = fee.add(money(o.ck_fee));
                tc = tc.add(money(o.ck_tc));
            }
            for (Invite i : invites(u, i -> days.test(i.time.toLocalDate()))) awards = awards.add(BigDecimal.valueOf(i.awards));
            return new BigDecimal[]{fee, tc, awards, fee.add(tc).add(awards)};
        }
    }

    static void register(StubServer server) {
        server.add("app_api.php", "ck_data", true, DataApi::ckData);
        server.add("app_api.php", "ck_order_record", true, DataApi::todayOrders);
        server.add("app_api.php", "today_invite_record", true, DataApi::todayInvites);
        server.add("app_api.php", "ck_invite_record", true, DataApi::inviteRecord);
        server.add("app_api.php", "tomonth_order_record", true, DataApi::monthProfit);
        server.add("app_api.php", "tomonth_order_data", true, DataApi::monthList);
        server.add("app_api.php", "history_order_record", true, DataApi::historyProfit);
    }

    static BigDecimal money(String text) {
        return text.isEmpty() ? BigDecimal.ZERO : new BigDecimal(text);
    }

    static String text(BigDecimal money) {
        return money.setScale(2).toPlainString();
    }

    static int page(Request r) {
        try {
            int page = Integer.parseInt(r.param("page"));
            if (page >= 1) return page;
        } catch (NumberFormatException ignored) {
        }
        throw new Fail("页码不正确");
    }

    /** {pages, data}: the page's slice of the list, each item made a bean. */
    static <T> Map<String, Object> paged(List<T> list, int page, Function<T, Object> bean) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("pages", (list.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        List<Object> data = new ArrayList<>();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(list.size(), page * PAGE_SIZE); i++) data.add(bean.apply(list.get(i)));
        out.put("data", data);
        return out;
    }

    /** An order as the lists show it; fee is the amount under ck_fee. */
    static Map<String, Object> order(Request r, Store s, Order o, String fee) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("goods_thumb", GoodsApi.thumb(r, s, o.cat_id));
        m.put("goods_name", o.goods_name);
        m.put("goods_number", String.valueOf(o.goods_number));
        m.put("goods_price", o.goods_price);
        m.put("consignee", o.consignee);
        m.put("shop_name", o.owner.shop.getOrDefault("shop_name", ""));
        m.put("status_code", o.status_code);
        m.put("ck_fee", fee);
        m.put("ck_tc", o.ck_tc);
        return m;
    }

    static Map<String, Object> invite(Invite i, boolean withType) {
        Map<String, Object> m = new LinkedHashMap<>();
        if (withType) m.put("type", i.type);
        m.put("name", i.name);
        m.put("time", i.time.format(TIME));
        m.put("awards", text(BigDecimal.valueOf(i.awards)));
        return m;
    }

    /** The user's invitation code and what a share of it shows. */
    static Map<String, Object> share(Request r, Store s) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("invite_code", Center.inviteCode(r.user));
        m.put("pic", CkCenterApi.logo(r, s));
        m.put("title", s.books.share.get("title").getAsString());
        m.put("desc", s.books.share.get("desc").getAsString());
        m.put("share_url", r.base + "pages/" + s.books.share.get("page").getAsString() + ".html");
        return m;
    }

    static Object ckData(Request r, Store s) {
        LocalDate today = LocalDate.now();
        BigDecimal[] day = s.books.totals(r.user, today::equals);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("invite_counts", s.books.invites(r.user, i -> i.on(today)).size());
        m.put("deal_counts", s.books.orders(r.user, o -> o.on(today)).size());
        m.put("estimated_earnings", day[3]);
        m.put("invite_awards", day[2].intValueExact());
        m.put("ck_fee", day[0]);
        m.put("extract", day[1]);
        m.put("same_month_estimated_earnings", s.books.totals(r.user, d -> YearMonth.from(d).equals(YearMonth.now()))[3]);
        m.put("historical_income", s.books.totals(r.user, d -> true)[3]);
        List<Object> share = new ArrayList<>(), success = new ArrayList<>(), manufactor = new ArrayList<>();
        for (int ago = 6; ago >= 0; ago--) {
            LocalDate d = today.minusDays(ago);
            List<Order> paid = s.books.orders(r.user, o -> o.valid() && o.on(d));
            share.add(count(d, Books.of(s.books.views, r.user, v -> v.on(d)).stream().mapToInt(v -> v.counts).sum()));
            success.add(count(d, paid.size()));
            manufactor.add(count(d, (int) paid.stream().filter(o -> o.manufactor).count()));
        }
        Map<String, Object> seven = new LinkedHashMap<>();
        seven.put("share_counts", share);
        seven.put("success_counts", success);
        seven.put("manufactor_counts", manufactor);
        m.put("seven_day_data", seven);
        return m;
    }

    static Map<String, Object> count(LocalDate day, int counts) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("date", day.format(DateTimeFormatter.ofPattern("MM-dd")));
        m.put("counts", counts);
        return m;
    }

    /** Today's orders, type 1 all and 2 the invalid ones, with both counts for the tabs. */
    static Object todayOrders(Request r, Store s) {
        String type = r.param("type");
        if (!type.equals("1") && !type.equals("2")) throw new Fail("订单类型不正确");
        List<Order> all = s.books.orders(r.user, o -> o.on(LocalDate.now()));
        List<Order> invalid = s.books.orders(r.user, o -> !o.valid() && o.on(LocalDate.now()));
        Map<String, Object> m = paged(type.equals("1") ? all : invalid, page(r), o -> order(r, s, o, o.ck_fee));
        m.put("all_count", all.size());
        m.put("fail_count", invalid.size());
        return m;
    }

    static Object todayInvites(Request r, Store s) {
        List<Object> list = new ArrayList<>();
        for (Invite i : s.books.invites(r.user, i -> i.on(LocalDate.now()))) {
            Map<String, Object> m = invite(i, true);
            m.put("time", i.time.format(DateTimeFormatter.ofPattern("HH:mm")));
            list.add(m);
        }
        Map<String, Object> m = share(r, s);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("data", list);
        m.put("data", data);
        return m;
    }

    /** Both lists (makers, merchants) at the same page, and all the awards ever earned by inviting. */
    static Object inviteRecord(Request r, Store s) {
        int page = page(r);
        Map<String, Object> m = share(r, s);
        m.put("invite_awards", s.books.totals(r.user, d -> true)[2]);
        m.put("invite_ck", paged(s.books.invites(r.user, i -> i.type == 1), page, i -> invite(i, false)));
        m.put("invite_cj", paged(s.books.invites(r.user, i -> i.type != 1), page, i -> {
            Map<String, Object> cj = invite(i, false);
            cj.remove("awards");
            return cj;
        }));
        return m;
    }

    static YearMonth month(Request r) {
        try {
            return YearMonth.parse(r.param("month"), MONTH);
        } catch (DateTimeParseException e) {
            throw new Fail("月份格式不正确");
        }
    }

    /** The month's totals: 佣金 as text, 提成, whole-yuan inviting awards and their sum. */
    static Object monthProfit(Request r, Store s) {
        YearMonth month = month(r);
        BigDecimal[] t = s.books.totals(r.user, d -> YearMonth.from(d).equals(month));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("estimated_earnings", t[3]);
        m.put("ck_fee", text(t[0]));
        m.put("extract", t[1]);
        m.put("invite_awards", t[2].intValueExact());
        return m;
    }

    /** The month's list by type: 1 orders paying 佣金, 2 orders paying 提成 (shown as ck_fee), 3 invitations. */
    static Object monthList(Request r, Store s) {
        YearMonth month = month(r);
        int page = page(r);
        switch (r.param("type")) {
            case "1":
                return paged(s.books.orders(r.user, o -> o.valid() && !o.ck_fee.isEmpty() && YearMonth.from(o.time).equals(month)),
                        page, o -> order(r, s, o, o.ck_fee));
            case "2":
                return paged(s.books.orders(r.user, o -> o.valid() && !o.ck_tc.isEmpty() && YearMonth.from(o.time).equals(month)),
                        page, o -> order(r, s, o, o.ck_tc));
            case "3":
                return paged(s.books.invites(r.user, i -> YearMonth.from(i.time).equals(month)), page, i -> invite(i, true));
            default:
                throw new Fail("收益类型不正确");
        }
    }

    /** All income ever, as text. */
    static Object historyProfit(Request r, Store s) {
        return text(s.books.totals(r.user, d -> true)[3]);
    }
}
