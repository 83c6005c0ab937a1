/*
 * Returns a per-device identifier: ANDROID_ID when the system gives one, otherwise a random UUID
 * stored in SpCache.
 */
package com.galvivia.common.utils;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import com.galvivia.common.cache.SpCache;

import java.util.UUID;

public class DeviceUtils {
    private static final String KEY_DEVICE_ID = "device_unique_id";

    /**
     * 设备唯一标识: ANDROID_ID, or, where the device has none, a random UUID made once and kept.
     */
    public static String getUniqueId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (TextUtils.isEmpty(id)) {
            SpCache spCache = new SpCache(context);
            // The stored value is read first, so the UUID is generated only on the first call
            // without ANDROID_ID and reused on every later call.
            id = spCache.get(KEY_DEVICE_ID, "");
            if (TextUtils.isEmpty(id)) {
                id = UUID.randomUUID().toString();
                spCache.put(KEY_DEVICE_ID, id);
            }
        }
        return id;
    }
}
