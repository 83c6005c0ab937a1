/*
 * Stamps each outgoing OkHttp request with a token header that holds the currently stored token.
 */
package com.dalredex.http;

import com.dalredex.app.CkAPP;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 授权拦截器: 每个请求都在请求头 token 里带上当前保存的用户 token (未登录时为 "")
 */
public class TonkenIntercepter implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        // 每次请求时读取, 登录、绑定手机、退出后都用最新的 token
        Request request = chain.request().newBuilder().header("token", CkAPP.getTonken()).build();
        // header() replaces any token header already on the request, so the stored value always
        // wins.
        return chain.proceed(request);
    }
}
