/*
 * Reads the app's own versionName from PackageManager and returns an empty string if the package
 * lookup fails.
 */
package com.galvivia.common.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class PackageUtil {

    /**
     * 当前应用的versionName, 如 1.0.2
     */
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
