/*
 * Connects the Sonic engine's runtime hooks to Android. Cookies go through the shared WebView
 * CookieManager and network checks through ConnectivityManager. Background tasks run on one worker
 * thread created on first use. Responses built by the engine are wrapped as WebView
 * WebResourceResponse objects.
 */
package com.galvivia.common.web;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.CookieManager;
import android.webkit.URLUtil;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.widget.Toast;

import com.tencent.sonic.sdk.SonicRuntime;
import com.tencent.sonic.sdk.SonicSessionClient;

import java.io.InputStream;
import java.util.List;
import java.util.Map;

/**
 * Sonic运行环境：cookies, user agent, network state, toasts and a worker thread for the engine.
 */
public class SonicRuntimeImpl extends SonicRuntime {
    /**
     * Null until the first postTaskToThread call; after that, every task queues on the same looper
     * thread.
     */
    private Handler workHandler;

    public SonicRuntimeImpl(Context context) {
        super(context);
    }

    @Override
    public void log(String tag, int level, String message) {
        // level uses the android.util.Log priorities
        Log.println(level, tag, message);
    }

    @Override
    public String getCookie(String url) {
        return CookieManager.getInstance().getCookie(url);
    }

    @Override
    public boolean setCookie(String url, List<String> cookies) {
        // A null or empty URL, or a null list, sets nothing and returns false; an empty list also
        // sets nothing but returns true.
        if (TextUtils.isEmpty(url) || cookies == null) {
            return false;
        }
        CookieManager cookieManager = CookieManager.getInstance();
        for (String cookie : cookies) {
            cookieManager.setCookie(url, cookie);
        }
        return true;
    }

    @Override
    public String getUserAgent() {
        // The system WebView's default user agent string for this context.
        return WebSettings.getDefaultUserAgent(context);
    }

    @Override
    public String getCurrentUserAccount() {
        // One cache space for the whole app
        return context.getPackageName();
    }

    @Override
    public boolean isSonicUrl(String url) {
        // Only http and https URLs count as Sonic URLs; other schemes do not.
        return URLUtil.isNetworkUrl(url);
    }

    @Override
    public Object createWebResourceResponse(String mimeType, String encoding, InputStream data, Map<String, String> headers) {
        WebResourceResponse response = new WebResourceResponse(mimeType, encoding, data);
        response.setResponseHeaders(headers);
        return response;
    }

    @Override
    public boolean isNetworkValid() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service and having no active network both count as no valid network.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    @Override
    public void showToast(CharSequence text, int duration) {
        Toast.makeText(context, text, duration).show();
    }

    @Override
    public synchronized void postTaskToThread(Runnable task, long delayMillis) {
        if (workHandler == null) {
            HandlerThread thread = new HandlerThread("SonicThread");
            thread.start();
            workHandler = new Handler(thread.getLooper());
        }
        // With a delayMillis of 0, the task runs as soon as the worker thread is free.
        workHandler.postDelayed(task, delayMillis);
    }

    @Override
    public void notifyError(SonicSessionClient client, String url, int errorCode) {
        Log.e("SonicRuntimeImpl", "sonic error " + errorCode + ": " + url);
    }
}
