// Stand-in for the Umeng share SDK (com.umeng.umsdk:share-core), which no registry serves: the
// platforms' app ids. The WeChat id is what WXCallbackActivity hands responses with.
package com.umeng.socialize;

public class PlatformConfig {

    private static String weixinAppId;

    public static void setWeixin(String appId, String appSecret) {
        weixinAppId = appId;
    }

    /** QQ sharing is not available in this stand-in, so its keys are not kept. */
    public static void setQQZone(String appId, String appKey) {
    }

    public static String getWeixinAppId() {
        return weixinAppId;
    }
}
