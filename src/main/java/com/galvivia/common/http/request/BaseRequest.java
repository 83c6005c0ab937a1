/*
 * Holds the state shared by all requests: the url, ordered parameters and a tag. Subclasses pick
 * the Api method in call, and request hands the resulting Observable to ViseHttp.request.
 */
package com.galvivia.common.http.request;

import com.galvivia.common.http.ViseHttp;
import com.galvivia.common.http.callback.ACallback;
import com.galvivia.common.http.callback.UCallback;

import java.util.LinkedHashMap;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.ResponseBody;

/**
 * 请求的公共部分: 参数、tag, request 发出请求并回调
 */
public abstract class BaseRequest<R extends BaseRequest<R>> {
    final String url;
    /**
     * Insertion order is kept, and a repeated key overwrites the earlier value.
     */
    final Map<String, String> params = new LinkedHashMap<>();
    UCallback uCallback;
    private String tag;

    BaseRequest(String url) {
        this.url = url;
    }

    public R addParams(Map<String, String> params) {
        this.params.putAll(params);
        // The unchecked cast holds because each subclass passes itself as R, which keeps chained
        // calls typed.
        return (R) this;
    }

    /**
     * ViseHttp.cancelTag(tag) 可取消该请求
     */
    public R tag(String tag) {
        this.tag = tag;
        return (R) this;
    }

    public <T> void request(ACallback<T> callback) {
        // api() is fetched here, so the request uses the configuration current at this moment.
        ViseHttp.request(tag, call(ViseHttp.api()), callback, uCallback);
    }

    abstract Observable<ResponseBody> call(ViseHttp.Api api);
}
