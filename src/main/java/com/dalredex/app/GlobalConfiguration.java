/*
 * Supplies the settings the base app reads at startup: image loader, logging switch and prefix,
 * base URL, timeouts, retry policy and the HTTP interceptor list. Each getter returns a fixed
 * value, except getBaseUrl, which reads a system property.
 */
package com.dalredex.app;

import com.galvivia.common.base.BaseApp;
import com.galvivia.common.http.interceptor.HttpLogger;
import com.galvivia.common.loader.GlideLoader;
import com.galvivia.common.loader.ILoader;
import com.dalredex.api.AppApi;
import com.dalredex.http.OverpayIntercepter;
import com.dalredex.http.TonkenIntercepter;

import java.util.ArrayList;

import okhttp3.Interceptor;
import okhttp3.logging.HttpLoggingInterceptor;

public class GlobalConfiguration implements BaseApp.Configuration {
    @Override
    public ILoader getLoader() {
        return new GlideLoader();
    }

    @Override
    public boolean isLog() {
        return false;
    }

    @Override
    public String getLogPrefix() {
        return "创客:";
    }

    @Override
    public String getBaseUrl() {
        // Live host unless the setting ck.baseurl points elsewhere (the stand-in server).
        return System.getProperty("ck.baseurl", AppApi.R_BASEURL);
    }

    /**
     * The three timeouts are each 10, in whatever unit the base app applies.
     */
    @Override
    public int getReadTimeout() {
        return 10;
    }

    @Override
    public int getwriteTimeout() {
        return 10;
    }

    @Override
    public int getConnectTimeout() {
        return 10;
    }

    /**
     * Failed requests are retried 3 more times, 500 ms apart.
     */
    @Override
    public int getRetryCount() {
        return 3;
    }

    @Override
    public int getRetryDelayMillis() {
        return 500;
    }

    @Override
    public ArrayList<Interceptor> getInterceptors() {
        // Interceptors are added in a fixed order, token first, body logger second and overpay
        // last. Whatever consumes the list sees them in that order, so moving one changes what the
        // others see in the request and response.
        ArrayList<Interceptor> interceptor=new ArrayList<>();
        //添加授权拦截器
        interceptor.add(new TonkenIntercepter());
        //添加日志拦截器
        interceptor.add(new HttpLoggingInterceptor(new HttpLogger()).setLevel(HttpLoggingInterceptor.Level.BODY));
        //添加代缴费拦截器
        interceptor.add(new OverpayIntercepter());
        return interceptor;
    }
}
