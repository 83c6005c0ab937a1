// Stand-in for xUtils 2.x (com.lidroid.xutils), which no registry serves: HTTP file download with
// HttpURLConnection on a background thread. Only the members the app calls.
package com.lidroid.xutils;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Unlike xUtils, whose download returns an HttpHandler that can cancel the request, download here
 * returns nothing, so a started download cannot be stopped and runs on until it succeeds or fails.
 */
public class HttpUtils {

    private static final int TIMEOUT_MS = 15000;
    private static final long PROGRESS_INTERVAL_MS = 300;

    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Saves url to target (overwriting it). onLoading reports progress now and then and always ends
     * with current == total; then onSuccess with the file, or onFailure.
     */
    public void download(final String url, final String target, final RequestCallBack<File> callBack) {
        // Each call starts a thread of its own, where xUtils queues requests on a shared thread
        // pool, so several downloads at once all run side by side with no limit.
        new Thread(new Runnable() {
            @Override
            public void run() {
                File file = new File(target);
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    connection.setConnectTimeout(TIMEOUT_MS);
                    connection.setReadTimeout(TIMEOUT_MS);
                    try {
                        int code = connection.getResponseCode();
                        if (code < 200 || code >= 300) {
                            throw new HttpException("HTTP " + code + " " + connection.getResponseMessage());
                        }
                        long length = connection.getContentLength();
                        File parent = file.getAbsoluteFile().getParentFile();
                        if (parent != null) {
                            parent.mkdirs();
                        }
                        long current = 0;
                        long lastReport = 0;
                        try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                            byte[] buffer = new byte[8192];
                            int n;
                            while ((n = in.read(buffer)) != -1) {
                                out.write(buffer, 0, n);
                                current += n;
                                long now = SystemClock.uptimeMillis();
                                if (length > 0 && current < length && now - lastReport >= PROGRESS_INTERVAL_MS) {
                                    lastReport = now;
                                    loading(callBack, length, current);
                                }
                            }
                        }
                        if (length > 0 && current != length) {
                            throw new HttpException("下载不完整: " + current + "/" + length);
                        }
                        loading(callBack, current, current);
                    } finally {
                        connection.disconnect();
                    }
                    final ResponseInfo<File> info = new ResponseInfo<>(file);
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            callBack.onSuccess(info);
                        }
                    });
                } catch (Exception e) {
                    final HttpException error = e instanceof HttpException ? (HttpException) e : new HttpException(e);
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            callBack.onFailure(error, error.getMessage());
                        }
                    });
                }
            }
        }, "HttpUtils-download").start();
    }

    private void loading(final RequestCallBack<File> callBack, final long total, final long current) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                callBack.onLoading(total, current, false);
            }
        });
    }
}
