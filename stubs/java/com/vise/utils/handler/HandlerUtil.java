// Stand-in for ViseUtils' HandlerUtil (com.vise.xiaoyaoyou:viseutils), which no registry serves.
package com.vise.utils.handler;

import android.os.Handler;
import android.os.Looper;

public class HandlerUtil {

    public static final Handler HANDLER = new Handler(Looper.getMainLooper());

    /** Always posts the runnable to the main thread, even when called on it. */
    public static void runOnUiThread(Runnable runnable) {
        HANDLER.post(runnable);
    }
}
