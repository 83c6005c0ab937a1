/*
 * Keeps the application Context in a static field set in onCreate and offers static setup that is
 * run with a Configuration. init wires, in this order, the Sonic web engine, the image loader,
 * logging, the HTTP client and the rich text cache directory. Each step reads the static context,
 * the configuration or both.
 */
package com.galvivia.common.base;

import android.app.Application;
import android.content.Context;
import android.support.multidex.MultiDex;
import android.util.Log;

import com.galvivia.common.http.ViseHttp;
import com.galvivia.common.http.interceptor.NoCacheInterceptor;
import com.galvivia.common.loader.ILoader;
import com.galvivia.common.loader.LoaderManager;
import com.galvivia.common.web.SonicRuntimeImpl;
import com.tencent.sonic.sdk.SonicConfig;
import com.tencent.sonic.sdk.SonicEngine;
import com.vise.log.ViseLog;
import com.vise.log.inner.LogcatTree;
import com.zzhoujay.richtext.RichText;

import java.util.ArrayList;

import okhttp3.ConnectionPool;
import okhttp3.Interceptor;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * @Describe  继承与此进行配置初始化
 */
public abstract class BaseApp extends Application {
    /**
     * Null until onCreate runs; init, initWeb, initHttp and getContent depend on it, so they must
     * run after onCreate has set it.
     */
    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();

        context = this;
    }

    /**
     * 初始化
     * @param configuration
     */
    public static void init(Configuration configuration) {
        initWeb();
        initLoader(configuration);
        initLog(configuration);
        initHttp(configuration);
        // Uses the same static context as the other steps, so it also needs onCreate to have run
        // first.
        RichText.initCacheDir(context);
    }

    /**
     * 初始化ViseHttp
     * @param builder
     */
    public static void initHttp(Configuration builder) {
        // ViseHttp is initialised with the context before CONFIG is filled in below.
        ViseHttp.init(context);
        // Timeouts, retry count and retry delay come unchanged from Configuration. A
        // NoCacheInterceptor is always added as the network interceptor, and the pool is a default
        // OkHttp ConnectionPool.
        ViseHttp.CONFIG()
                //配置请求主机地址
                .baseUrl(builder.getBaseUrl())
                //配置读取超时时间
                .readTimeout(builder.getReadTimeout())
                //配置写入超时时间
                .writeTimeout(builder.getwriteTimeout())
                //配置连接超时时间
                .connectTimeout(builder.getConnectTimeout())
                //设置请求失败重试次数
                .retryCount(builder.getRetryCount())
                //设置请求失败重试时间
                .retryDelayMillis(builder.getRetryDelayMillis())
                .networkInterceptor(new NoCacheInterceptor())
                //设置Gson解析
                .converterFactory(GsonConverterFactory.create())
                //设置RxJava
                .callAdapterFactory(RxJava2CallAdapterFactory.create())
                //设置Ok连接池
                .connectionPool(new ConnectionPool());

        //配置请求拦截器
        for (int i = 0; i <builder.getInterceptors().size() ; i++) {
            // Interceptors are added in list order; an empty list adds none, and a null list fails
            // on size() with a NullPointerException.
            Interceptor interceptor = builder.getInterceptors().get(i);
            ViseHttp.CONFIG().interceptor(interceptor);
        }

    }
    /**
     * 初始化Log
     * @param builder
     */
    public static void initLog(Configuration builder) {
        // Only the log switch and the tag prefix come from Configuration; borders and the VERBOSE
        // level are fixed.
        ViseLog.getLogConfig()
                //配置是否打印日志
                .configAllowLog(builder.isLog())
                //配置是否显示边框(true)
                .configShowBorders(true)
                //配置日志打印标识
                .configTagPrefix(builder.getLogPrefix())
                //配置日志等级(2)
                .configLevel(Log.VERBOSE);

        ViseLog.plant(new LogcatTree());
    }

    /**
     * 初始化Loader
     * @param builder
     */
    public static void initLoader(Configuration builder) {
        // Whatever loader the configuration returns becomes the one LoaderManager hands out.
        LoaderManager.setLoader(builder.getLoader());
    }
    /**
     * 初始化Web(Sonic)
     */
    public static void initWeb() {
        // The Sonic engine is created only when no instance exists yet, so calling init again
        // keeps the first engine.
        if (!SonicEngine.isGetInstanceAllowed()) {
            SonicEngine.createInstance(new SonicRuntimeImpl(context), new SonicConfig.Builder().build());
        }
    }

    /**
     * 获得context
     */
    public static Context getContent() {
        // Returns the application context stored in onCreate, or null if called before it.
        return context;
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex is installed in attachBaseContext so classes in secondary dex files can load on
        // platforms without native multidex.
        MultiDex.install(this);
    }

    /**
     * Values a caller supplies to init; each getter is read once while init runs.
     */
    public interface Configuration {
        //返回loader
        ILoader getLoader();

        //是否打印日志
        boolean isLog();

        //返回打印日志的标识
        String getLogPrefix();

        //返回baseurl
        String getBaseUrl();

        //返回读取超时时间
        int getReadTimeout();

        //返回写入超时的时间
        int getwriteTimeout();

        //返回连接超时时间
        int getConnectTimeout();

        //返回请求失败的重试次数
        int getRetryCount();

        //返回请求失败重试时间
        int getRetryDelayMillis();

        //拦截器集合
        ArrayList<Interceptor> getInterceptors();
    }

}
