package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import javax.imageio.ImageIO;

/**
 * All state of the stand-in server, in memory, seeded from stubs/server/data.json (read from the
 * working directory): users, SMS codes, kept files (uploads and the seed's pages). The server
 * calls everything under the store's lock.
 */
public class Store {
    static final String DATA = "stubs/server/data.json";
    /** An SMS code stays valid this long. */
    static final long CODE_MILLIS = 5 * 60 * 1000;

    public static class User {
        public int id;
        public String mobile = "";
        /** WeChat account ("" if none). */
        public String wx = "";
        public String token = "";
        /** 1 review pending, 2 review failed, 3 passed, 4 not registered as a maker, 5 payment in review, 6 payment failed, 7 active */
        public int status = 4;
        /** The reviewer's words on the status ("" lets the app show its own). */
        public String describe = "";
        public Map<String, String> shop = new HashMap<>();
    }

    private static class Sms {
        String code;
        long expires;
    }

    /** The seed as read, for acts that serve fixed lists from it. */
    public JsonObject data;
    public final List<User> users = new ArrayList<>();
    /** Path under the base URL → bytes. */
    public final Map<String, byte[]> files = new HashMap<>();
    /** goods_api.php: every user's shop groups. */
    public GoodsApi.Shops shops;
    /** User id → maker registration and fees. */
    public final Map<Integer, Maker> makers = new HashMap<>();
    /** The maker centre's state. */
    public Center center;
    private final Map<String, Sms> sms = new HashMap<>();
    /** app_api.php's orders, invitations and share views. */
    public final DataApi.Books books = new DataApi.Books();
    /** Balances, KT coins, bank cards and withdrawals (data.json "wallet"). */
    public final Wallet wallet = new Wallet();
    private final Random random = new Random();
    private int lastId;

    Store() {
        reset();
    }

    void reset() {
        try {
            data = new Gson().fromJson(new String(Files.readAllBytes(Paths.get(DATA)), StandardCharsets.UTF_8), JsonObject.class);
        } catch (IOException e) {
            throw new IllegalStateException("run from the project folder: " + DATA, e);
        }
        users.clear();
        files.clear();
        sms.clear();
        lastId = 0;
        for (JsonElement e : data.getAsJsonArray("users")) {
            User u = new Gson().fromJson(e, User.class);
            u.id = ++lastId;
            users.add(u);
        }
        books.load(this);
        for (Map.Entry<String, JsonElement> page : data.getAsJsonObject("pages").entrySet()) {
            files.put("pages/" + page.getKey() + ".html", page.getValue().getAsString().getBytes(StandardCharsets.UTF_8));
        }
        shops = new GoodsApi.Shops(this);
        Maker.seed(this);
        center = new Center(this);
        wallet.reset(this);
    }

    public User userByToken(String token) {
        for (User u : users) if (!token.isEmpty() && token.equals(u.token)) return u;
        return null;
    }

    public User userByMobile(String mobile) {
        for (User u : users) if (!mobile.isEmpty() && mobile.equals(u.mobile)) return u;
        return null;
    }

    public User userByWx(String wx) {
        for (User u : users) if (!wx.isEmpty() && wx.equals(u.wx)) return u;
        return null;
    }

    public User newUser() {
        User u = new User();
        u.id = ++lastId;
        users.add(u);
        return u;
    }

    /** A new token for the user; the old one stops working (as a login elsewhere does). */
    public String login(User u) {
        u.token = UUID.randomUUID().toString().replace("-", "");
        return u.token;
    }

    /** Makes and keeps a random 6-digit code for the phone; the console stands in for the SMS gateway. */
    public void sendCode(String mobile) {
        Sms s = new Sms();
        s.code = String.format("%06d", random.nextInt(1000000));
        s.expires = System.currentTimeMillis() + CODE_MILLIS;
        sms.put(mobile, s);
        System.out.println("[stand-in SMS] " + mobile + ": " + s.code);
    }

    /** The code last sent to the phone, null if none. */
    public synchronized String code(String mobile) {
        Sms s = sms.get(mobile);
        return s == null ? null : s.code;
    }

    /** Fails unless the code is the one sent to the phone and still valid; a used code is gone. */
    public void checkCode(String mobile, String code) {
        Sms s = sms.get(mobile);
        if (s == null || s.expires < System.currentTimeMillis()) throw new Fail("验证码已失效,请重新获取");
        if (!s.code.equals(code)) throw new Fail("验证码错误");
        sms.remove(mobile);
    }

    /** Keeps an uploaded file; returns its path under the base URL. */
    public String keep(Request.Upload upload) {
        String path = "files/" + (files.size() + 1) + "/" + upload.filename;
        files.put(path, upload.bytes);
        return path;
    }

    /** The picture as a PNG file's bytes, for the placeholder pictures the server serves. */
    static byte[] png(BufferedImage image) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }
}
