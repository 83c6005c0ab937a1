/*
 * Read-only access to the stored login flag, token and first-launch flag.
 */
package com.dalredex.xdchuangke.splash.model;

public interface ISplashModel {
    public boolean isLogin();
    public String getToken();
    boolean isFirstLuach();
}
