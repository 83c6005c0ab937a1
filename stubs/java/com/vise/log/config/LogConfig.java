// Stand-in for ViseLog's LogConfig (com.vise.xiaoyaoyou:viselog): the settings BaseApp.initLog makes.
package com.vise.log.config;

import android.util.Log;

public class LogConfig {

    private boolean allowLog;
    private boolean showBorders;
    private String tagPrefix = "";
    private int level = Log.VERBOSE;

    public LogConfig configAllowLog(boolean allowLog) {
        this.allowLog = allowLog;
        return this;
    }

    public LogConfig configShowBorders(boolean showBorders) {
        this.showBorders = showBorders;
        return this;
    }

    public LogConfig configTagPrefix(String tagPrefix) {
        this.tagPrefix = tagPrefix == null ? "" : tagPrefix;
        return this;
    }

    public LogConfig configLevel(int level) {
        this.level = level;
        return this;
    }

    public boolean isAllowLog() {
        return allowLog;
    }

    public boolean isShowBorders() {
        return showBorders;
    }

    public String getTagPrefix() {
        return tagPrefix;
    }

    public int getLevel() {
        return level;
    }
}
