/*
 * Opens web pages in two ways: inside a given BrowserActivity subclass, passing URL, title, mode
 * and click time as extras, or in an external app chosen by the user.
 */
package com.galvivia.common.web;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

public class WebMannage {
    public static final int MODE_DEFAULT = 0;
    public static final int MODE_SONIC = 1;
    public static final int MODE_SONIC_WITH_OFFLINE_CACHE = 2;
    /**
     * 打开浏览器Activity
     */
    public static void startBrowserActivity(Activity activity, Class<? extends BrowserActivity> activityClass, String url,String title, int mode ) {
        Intent intent = new Intent(activity, activityClass);
        intent.putExtra("param_url", url);
        intent.putExtra("param_mode", mode);
        intent.putExtra("param_title",title);
        intent.putExtra("clickTime",System.currentTimeMillis());
        // A negative request code makes this start the activity without delivering a result back.
        activity.startActivityForResult(intent, -1);
    }

    /**
     * 调用系统浏览器
     */
    public static void openBrowser(Context context,String Url){
        final  Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        intent.setData(Uri.parse(Url));
        // When no installed app can view the URL, the user gets a toast instead of a chooser.
        if(intent.resolveActivity(context.getPackageManager()) != null){
            context.startActivity(Intent.createChooser(intent,"请选择浏览器"));
        }else {
            Toast.makeText(context.getApplicationContext(), "请下载浏览器",Toast.LENGTH_SHORT).show();
        }
    }
}
