// Stand-in for the Umeng common SDK (com.umeng.umsdk:common), which no registry serves. Plain
// stand-in: no analytics are collected or sent.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;

    /** Nothing to set up: this stand-in reports no statistics. */
    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
    }
}
