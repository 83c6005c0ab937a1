package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;


/**
 * goods_api.php: the goods catalogue (banners, platform categories and goods from the seed's
 * "goods") and each user's shop: its own groups and the goods put into them. A goods is in at most
 * one group of a user; the catalogue's pages and searches list only goods not yet in the shop.
 */
public class GoodsApi {
    /** Goods per page of every paged list. */
    static final int PAGE = 6;
    /** Goods of a group shown on the shop page; a group with more shows its "all goods" link. */
    static final int PREVIEW = 4;

    /** One of a user's groups: id, name and its goods ids in the order they came in. */
    public static class Group {
        public String id;
        public String name;
        public final List<String> goods = new ArrayList<>();
    }

    /** Every user's groups (user id → groups), built from the seed's "shops" (mobile → groups). */
    public static class Shops {
        public final Map<Integer, List<Group>> groups = new HashMap<>();
        private int lastId;

        /** Seeds the shops and keeps the catalogue's pictures and pages among the store's files. */
        Shops(Store s) {
            JsonObject seed = s.data.getAsJsonObject("goods");
            for (Map.Entry<String, JsonElement> shop : seed.getAsJsonObject("shops").entrySet()) {
                List<Group> list = of(s.userByMobile(shop.getKey()));
                for (JsonElement e : shop.getValue().getAsJsonArray()) {
                    Group g = add(list, e.getAsJsonObject().get("cat_name").getAsString());
                    for (JsonElement id : e.getAsJsonObject().getAsJsonArray("goods")) g.goods.add(id.getAsString());
                }
            }
            int n = 0;
            for (JsonElement e : seed.getAsJsonArray("banners")) {
                JsonObject b = e.getAsJsonObject();
                s.files.put("goods/banner-" + ++n + ".png", png(b.get("color").getAsString()));
                if (b.has("page")) s.files.put("goods/banner-" + n + ".html", utf8(b.get("page").getAsString()));
            }
            for (JsonElement e : seed.getAsJsonArray("categories")) {
                for (JsonElement c : e.getAsJsonObject().getAsJsonArray("colors")) {
                    s.files.put(picture(c.getAsString()), png(c.getAsString()));
                }
            }
            for (JsonObject g : catalogue(s)) {
                s.files.put("goods/" + g.get("goods_id").getAsString() + ".html", utf8("<html><head><meta charset=\"utf-8\"></head><body><h3>"
                        + g.get("goods_name").getAsString() + "</h3><p>¥" + g.get("shop_price").getAsString() + "</p></body></html>"));
            }
        }

        /** The user's groups (none yet for a user the seed does not name). */
        public List<Group> of(Store.User u) {
            return groups.computeIfAbsent(u.id, k -> new ArrayList<>());
        }

        Group add(List<Group> list, String name) {
            Group g = new Group();
            g.id = String.valueOf(++lastId);
            g.name = name;
            list.add(g);
            return g;
        }
    }

    static void register(StubServer server) {
        String php = "goods_api.php";
        server.add(php, "ck_cats", true, GoodsApi::cats);
        server.add(php, "ck_today_hot", true, GoodsApi::todayHot);
        server.add(php, "search_goods", true, GoodsApi::search);
        server.add(php, "goods_info", true, GoodsApi::info);
        server.add(php, "ck_zdy_cats", true, GoodsApi::groups);
        server.add(php, "add_ck_zdy_cats", true, GoodsApi::addGroup);
        server.add(php, "update_ck_zdy_cats", true, GoodsApi::renameGroup);
        server.add(php, "del_ck_zdy_cats", true, GoodsApi::deleteGroup);
        server.add(php, "add_ck_goods", true, GoodsApi::addGoods);
        server.add(php, "change_cart_goods", true, GoodsApi::moveGoods);
        server.add(php, "down_ck_goods", true, GoodsApi::downGoods);
        server.add(php, "ck_my_shop", true, GoodsApi::shop);
        server.add(php, "ck_my_cart_goods", true, GoodsApi::groupGoods);
    }

    static List<JsonObject> catalogue(Store s) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : s.data.getAsJsonObject("goods").getAsJsonArray("goods")) list.add(e.getAsJsonObject());
        return list;
    }

    static JsonObject category(Store s, int catId) {
        for (JsonElement e : s.data.getAsJsonObject("goods").getAsJsonArray("categories")) {
            if (e.getAsJsonObject().get("cat_id").getAsInt() == catId) return e.getAsJsonObject();
        }
        throw new Fail("分类不存在");
    }

    static JsonObject goods(Store s, String id) {
        for (JsonObject g : catalogue(s)) if (g.get("goods_id").getAsString().equals(id)) return g;
        throw new Fail("商品不存在");
    }

    /** The group of the request's param, which must be one of the user's. */
    static Group group(Request r, Store s, String param) {
        for (Group g : s.shops.of(r.user)) if (g.id.equals(r.param(param))) return g;
        throw new Fail("分类不存在");
    }

    /** The group holding the goods, null if it is not in the user's shop. */
    static Group holding(Request r, Store s, String goodsId) {
        for (Group g : s.shops.of(r.user)) if (g.goods.contains(goodsId)) return g;
        return null;
    }

    static Object cats(Request r, Store s) {
        JsonObject seed = s.data.getAsJsonObject("goods");
        List<Map<String, Object>> banner = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("banners")) {
            int n = banner.size() + 1;
            Map<String, Object> b = new LinkedHashMap<>();
            b.put("img", r.base + "goods/banner-" + n + ".png");
            b.put("href", e.getAsJsonObject().has("page") ? r.base + "goods/banner-" + n + ".html" : "");
            banner.add(b);
        }
        List<Map<String, Object>> category = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("categories")) {
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("cat_id", e.getAsJsonObject().get("cat_id").getAsInt());
            c.put("cat_name", e.getAsJsonObject().get("cat_name").getAsString());
            category.add(c);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("banner", banner);
        data.put("category", category);
        return data;
    }

    /** The platform category's goods not yet in the user's shop, by page. */
    static Object todayHot(Request r, Store s) {
        int catId = number(r, "cat_id");
        category(s, catId);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject g : catalogue(s)) {
            if (g.get("cat_id").getAsInt() == catId && holding(r, s, g.get("goods_id").getAsString()) == null) list.add(g);
        }
        return page(r, s, list);
    }

    /** Goods whose name holds the words, not yet in the user's shop, by page. */
    static Object search(Request r, Store s) {
        String words = r.param("goods_name").trim().toLowerCase();
        if (words.isEmpty()) throw new Fail("请输入商品名称");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject g : catalogue(s)) {
            if (g.get("goods_name").getAsString().toLowerCase().contains(words)
                    && holding(r, s, g.get("goods_id").getAsString()) == null) list.add(g);
        }
        return page(r, s, list);
    }

    static Object info(Request r, Store s) {
        JsonObject g = goods(s, r.param("goods_id"));
        Map<String, Object> data = item(r, s, g);
        data.put("sales_volume", g.get("sales_volume").getAsString());
        data.put("goods_desc", g.get("goods_desc").getAsString());
        List<Map<String, String>> gallery = new ArrayList<>();
        for (JsonElement c : category(s, g.get("cat_id").getAsInt()).getAsJsonArray("colors")) {
            Map<String, String> pic = new LinkedHashMap<>();
            pic.put("img_url", r.base + picture(c.getAsString()));
            gallery.add(pic);
        }
        data.put("gallery", gallery);
        return data;
    }

    /** The user's groups as {cat_id, cat_name}. */
    static List<Map<String, Object>> groups(Request r, Store s) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Group g : s.shops.of(r.user)) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("cat_id", g.id);
            item.put("cat_name", g.name);
            list.add(item);
        }
        return list;
    }

    /** A name that is given and no other group of the user's has. */
    static String name(Request r, Store s, Group renamed) {
        String name = r.param("cat_name").trim();
        if (name.isEmpty()) throw new Fail("请输入分类名称");
        for (Group g : s.shops.of(r.user)) if (g != renamed && g.name.equals(name)) throw new Fail("该分类已存在");
        return name;
    }

    static Object addGroup(Request r, Store s) {
        s.shops.add(s.shops.of(r.user), name(r, s, null));
        r.msg = "添加成功";
        return null;
    }

    static Object renameGroup(Request r, Store s) {
        Group g = group(r, s, "cat_id");
        g.name = name(r, s, g);
        r.msg = "修改成功";
        return null;
    }

    /** The group's goods leave the shop with it. */
    static Object deleteGroup(Request r, Store s) {
        s.shops.of(r.user).remove(group(r, s, "cat_id"));
        r.msg = "删除成功";
        return null;
    }

    /** goods_ids: one id or a comma-joined list; goods already in the shop stay where they are. */
    static Object addGoods(Request r, Store s) {
        Group g = group(r, s, "cat_id");
        List<String> added = new ArrayList<>();
        for (String id : r.param("goods_ids").split(",")) {
            goods(s, id);
            if (holding(r, s, id) == null && !added.contains(id)) added.add(id);
        }
        if (added.isEmpty()) throw new Fail("商品已在店铺中");
        g.goods.addAll(added);
        r.msg = "上架成功";
        return null;
    }

    /** cat_id is the goods' group now, new_cat_id the one it moves to. */
    static Object moveGoods(Request r, Store s) {
        Group from = group(r, s, "cat_id");
        Group to = group(r, s, "new_cat_id");
        String id = r.param("goods_id");
        if (!from.goods.contains(id)) throw new Fail("商品不在该分类中");
        if (from == to) throw new Fail("已经在该分类中了");
        from.goods.remove(id);
        to.goods.add(id);
        r.msg = "移动成功";
        return null;
    }

    static Object downGoods(Request r, Store s) {
        Group g = holding(r, s, r.param("goods_id"));
        if (g == null) throw new Fail("该商品不在店铺中");
        g.goods.remove(r.param("goods_id"));
        r.msg = "下架成功";
        return null;
    }

    /** The groups, each with its first goods; status 1 when it has more than those. */
    static Object shop(Request r, Store s) {
        List<Map<String, Object>> list = groups(r, s);
        for (int i = 0; i < list.size(); i++) {
            Group g = s.shops.of(r.user).get(i);
            list.get(i).put("status", g.goods.size() > PREVIEW ? 1 : 0);
            List<Map<String, Object>> goods = new ArrayList<>();
            for (String id : g.goods.subList(0, Math.min(PREVIEW, g.goods.size()))) goods.add(item(r, s, goods(s, id)));
            list.get(i).put("goods", goods);
        }
        return list;
    }

    static Object groupGoods(Request r, Store s) {
        List<JsonObject> list = new ArrayList<>();
        for (String id : group(r, s, "cat_id").goods) list.add(goods(s, id));
        return page(r, s, list);
    }

    /** {page: number of pages, result: the goods of the asked page (from 1)}. */
    static Map<String, Object> page(Request r, Store s, List<JsonObject> all) {
        int page = number(r, "page");
        List<Map<String, Object>> result = new ArrayList<>();
        for (int i = Math.max(0, (page - 1) * PAGE); i < Math.min(all.size(), page * PAGE); i++) result.add(item(r, s, all.get(i)));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("page", (all.size() + PAGE - 1) / PAGE);
        data.put("result", result);
        return data;
    }

    /** The thumbnail of goods of the category: the category's first picture. */
    static String thumb(Request r, Store s, int catId) {
        return r.base + picture(category(s, catId).getAsJsonArray("colors").get(0).getAsString());
    }

    /** A goods as the lists show it, with its thumb. */
    static Map<String, Object> item(Request r, Store s, JsonObject g) {
        String id = g.get("goods_id").getAsString();
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("goods_id", id);
        m.put("goods_name", g.get("goods_name").getAsString());
        m.put("goods_thumb", thumb(r, s, g.get("cat_id").getAsInt()));
        m.put("yongjin", g.get("yongjin").getAsString());
        m.put("shop_price", g.get("shop_price").getAsString());
        m.put("share_url", r.base + "goods/" + id + ".html");
        return m;
    }

    static int number(Request r, String param) {
        try {
            return Integer.parseInt(r.param(param));
        } catch (NumberFormatException e) {
            throw new Fail("参数错误: " + param);
        }
    }

    static String picture(String color) {
        return "goods/pic-" + color.substring(1) + ".png";
    }

    static byte[] utf8(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }

    /** A 90x90 picture of one colour ("#RRGGBB"). */
    static byte[] png(String color) {
        BufferedImage image = new BufferedImage(90, 90, BufferedImage.TYPE_INT_RGB);
        int[] pixels = new int[90 * 90];
        Arrays.fill(pixels, Integer.parseInt(color.substring(1), 16));
        image.setRGB(0, 0, 90, 90, pixels, 0, 90);
        return Store.png(image);
    }
}
