// Stand-in for ViseLog (com.vise.xiaoyaoyou:viselog), which no registry serves.
// Only the members the app calls: e(Object), getLogConfig(), plant(Tree).
package com.vise.log;

import android.util.Log;

import com.vise.log.config.LogConfig;
import com.vise.log.inner.Tree;

import java.util.ArrayList;
import java.util.List;

public final class ViseLog {

    private static final LogConfig CONFIG = new LogConfig();
    private static final List<Tree> TREES = new ArrayList<>();

    private ViseLog() {
    }

    public static LogConfig getLogConfig() {
        return CONFIG;
    }

    public static synchronized void plant(Tree tree) {
        TREES.add(tree);
    }

    /** Error-level log of any value through every planted tree, when logging is allowed. */
    public static void e(Object msg) {
        if (!CONFIG.isAllowLog() || Log.ERROR < CONFIG.getLevel()) {
            return;
        }
        String tag = CONFIG.getTagPrefix();
        String text = String.valueOf(msg);
        List<Tree> trees;
        synchronized (ViseLog.class) {
            trees = new ArrayList<>(TREES);
        }
        for (Tree tree : trees) {
            tree.log(Log.ERROR, tag, text);
        }
    }
}
