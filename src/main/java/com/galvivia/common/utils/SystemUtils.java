package com.galvivia.common.utils;

import android.content.Context;
import android.os.Environment;

import com.galvivia.common.base.BaseApp;

import java.io.File;

public class SystemUtils {

    /**
     * 应用的磁盘缓存目录: the external cache when storage is mounted, else the internal one.
     * Needs BaseApp.onCreate to have run.
     */
    public static String getDiskCachePath() {
        Context context = BaseApp.getContent();
        File dir = null;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            dir = context.getExternalCacheDir();
        }
        return (dir != null ? dir : context.getCacheDir()).getPath();
    }
}
