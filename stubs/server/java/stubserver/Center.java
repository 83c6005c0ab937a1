package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * State of the maker centre (ck_center_api.php): the app version on offer and its APK file, each
 * user's logo, coupons and payment records, and the feedback received. Seeded from
 * data.json: "version", and "centre" keyed by the users' phones.
 */
public class Center {

    public static class Version {
        public String jsversion;
        /** 1 forced, else optional */
        public int update;
        public String message;
        /** Path of the APK under the base URL. */
        public String apk;
    }

    public static class Profile {
        public String shop_logo = "";
        public int card_count;
        /** Payments made, oldest first: time, type, money, zhengshu, arrear (still due after it). */
        public List<Map<String, String>> payments = new ArrayList<>();
        /** A make-up payment waits for review. */
        public boolean reviewing;
    }

    public Version version;
    public final Map<Integer, Profile> profiles = new HashMap<>();
    /** user id and text of each feedback, in order. */
    public final List<String[]> feedback = new ArrayList<>();

    Center(Store s) {
        Gson gson = new Gson();
        version = gson.fromJson(s.data.get("version"), Version.class);
        s.files.put(version.apk, apk(version.jsversion));
        for (Map.Entry<String, JsonElement> e : s.data.getAsJsonObject("centre").entrySet()) {
            profiles.put(s.userByMobile(e.getKey()).id, gson.fromJson(e.getValue(), Profile.class));
        }
    }

    public Profile of(Store.User u) {
        return profiles.computeIfAbsent(u.id, id -> new Profile());
    }

    /** The user's invitation code, the one dockregister gives a new maker. */
    public static String inviteCode(Store.User u) {
        return String.format("XD%04d", u.id);
    }

    /** Amount still due: the arrear left by the last payment. */
    public static BigDecimal due(Profile p) {
        return p.payments.isEmpty() ? BigDecimal.ZERO : new BigDecimal(p.payments.get(p.payments.size() - 1).get("arrear"));
    }

    /** A package (zip) holding one note, standing in for the app's APK of that version. */
    private static byte[] apk(String version) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("stand-in.txt"));
            zip.write(("替身服务器提供的安装包, 版本 " + version).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }
}
