/*
 * Network interceptor that makes every request bypass any cached copy and marks every response
 * no-cache.
 */
package com.galvivia.common.http.interceptor;

import java.io.IOException;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 网络拦截器: 请求总是走网络, 响应不允许缓存
 */
public class NoCacheInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        // FORCE_NETWORK adds no-cache to the request, so a cached copy is never used.
        Request request = chain.request().newBuilder().cacheControl(CacheControl.FORCE_NETWORK).build();
        return chain.proceed(request).newBuilder()
                .header("Cache-Control", "no-cache")
                .removeHeader("Pragma")
                .build();
    }
}
