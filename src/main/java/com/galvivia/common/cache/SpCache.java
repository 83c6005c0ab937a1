package com.galvivia.common.cache;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * ICache over one SharedPreferences file. Whole numbers are stored as long, so a value put as int
 * is read back with get(key, long).
 */
public class SpCache implements ICache {
    private static final String FILE_NAME = "sp_cache";

    private final SharedPreferences sp;

    public SpCache(Context context) {
        sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Boolean stays boolean, Integer/Long become long, anything else is stored as its String
     * (null removes the key).
     */
    @Override
    public void put(String key, Object object) {
        SharedPreferences.Editor editor = sp.edit();
        if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Integer || object instanceof Long) {
            editor.putLong(key, ((Number) object).longValue());
        } else {
            editor.putString(key, object == null ? null : object.toString());
        }
        editor.apply();
    }

    @Override
    public Object get(String key) {
        return sp.getAll().get(key);
    }

    public String get(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    public boolean get(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }

    public long get(String key, long defValue) {
        return sp.getLong(key, defValue);
    }

    @Override
    public boolean contains(String key) {
        return sp.contains(key);
    }

    @Override
    public void remove(String key) {
        sp.edit().remove(key).apply();
    }

    @Override
    public void clear() {
        sp.edit().clear().apply();
    }
}
