package com.galvivia.common.http.interceptor;

import com.vise.log.ViseLog;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * 把 HttpLoggingInterceptor 的输出交给 ViseLog, 受 ViseLog 的开关控制
 */
public class HttpLogger implements HttpLoggingInterceptor.Logger {

    @Override
    public void log(String message) {
        ViseLog.e(message);
    }
}
