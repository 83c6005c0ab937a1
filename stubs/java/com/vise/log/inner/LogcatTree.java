// Stand-in for ViseLog's LogcatTree (com.vise.xiaoyaoyou:viselog): writes to logcat,
// with a border around the message when the config asks for borders.
package com.vise.log.inner;

import android.util.Log;

import com.vise.log.ViseLog;

public class LogcatTree extends Tree {

    private static final String BORDER = "════════════════════════════════════════";

    @Override
    public void log(int priority, String tag, String message) {
        if (ViseLog.getLogConfig().isShowBorders()) {
            message = "╔" + BORDER + "\n║ " + message.replace("\n", "\n║ ") + "\n╚" + BORDER;
        }
        Log.println(priority, tag, message);
    }
}
