/*
 * Hands out one Gson instance shared app-wide; Gson is thread-safe, so callers reuse it.
 */
package com.galvivia.common.config;

import com.google.gson.Gson;

/**
 * 全局共用的 Gson
 */
public class GsonUtil {
    private static final Gson GSON = new Gson();

    public static Gson gson() {
        return GSON;
    }
}
