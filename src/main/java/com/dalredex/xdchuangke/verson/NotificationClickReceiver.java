/*
 * Handles a tap on the download-failure notification by passing its URL and type extras back to
 * ApkService.starLoad.
 */
package com.dalredex.xdchuangke.verson;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dalredex.app.CkAPP;

public class NotificationClickReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String url = intent.getStringExtra(ApkService.APK_URL);
        int type = intent.getIntExtra(ApkService.APK_Type, 0);
        ApkService.starLoad(CkAPP.getContent(),url,type);
    }
}
