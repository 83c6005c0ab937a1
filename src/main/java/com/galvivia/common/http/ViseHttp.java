/*
 * Central HTTP layer built on Retrofit, OkHttp and RxJava. HttpConfig collects builder settings,
 * and any change that affects the client clears the cached Retrofit so retrofit() rebuilds it
 * lazily on next use. GET, POST and UPLOAD objects produce an Observable through Api. request runs
 * it on an io thread with connect-failure retries, converts the body to the callback's type
 * argument, and reports success or a numeric error code on the main thread. Each running request
 * is filed under its tag so cancelTag can dispose the whole group.
 */
package com.galvivia.common.http;

import android.content.Context;

import com.galvivia.common.http.callback.ACallback;
import com.galvivia.common.http.callback.UCallback;
import com.galvivia.common.http.request.GetRequest;
import com.galvivia.common.http.request.PostRequest;
import com.galvivia.common.http.request.UploadRequest;
import com.google.gson.JsonParseException;
import com.google.gson.stream.MalformedJsonException;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import okhttp3.ConnectionPool;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * 网络请求入口: init + CONFIG() 配置, GET/POST/UPLOAD 建请求, cancelTag 取消同一 tag 的请求。
 * 结果在主线程交给 ACallback: 成功 onSuccess(按回调的泛型解析好的对象), 失败 onFail(错误码, 信息)。
 */
public class ViseHttp {
    // 错误码
    private static final int UNKNOWN = 1000;
    private static final int PARSE_ERROR = 1001;
    private static final int NETWORK_ERROR = 1002;
    // 服务器返回非 2xx (token 失效时服务器即以此拒绝)
    private static final int HTTP_ERROR = 1003;

    /**
     * init replaces this object wholesale, so settings made before init are lost.
     */
    private static HttpConfig config = new HttpConfig();
    private static Retrofit retrofit;
    /**
     * A null tag is a valid HashMap key, so untagged requests share one group.
     */
    private static final Map<String, CompositeDisposable> TAGS = new HashMap<>();

    /**
     * 每次初始化都从新的配置开始, 重复初始化(如登录后)不会叠加拦截器; 本层不做磁盘缓存, 不需要 context
     */
    public static void init(Context context) {
        // Clearing retrofit forces the next api() call to build from the new, empty config.
        config = new HttpConfig();
        retrofit = null;
    }

    public static HttpConfig CONFIG() {
        return config;
    }

    public static GetRequest GET(String url) {
        return new GetRequest(url);
    }

    public static PostRequest POST(String url) {
        return new PostRequest(url);
    }

    public static UploadRequest UPLOAD(String url) {
        return new UploadRequest(url, null);
    }

    public static UploadRequest UPLOAD(String url, UCallback uCallback) {
        return new UploadRequest(url, uCallback);
    }

    /**
     * 取消该 tag 下还没结束的请求, 它们的回调不再被调用
     */
    public static void cancelTag(String tag) {
        // The group is removed, so later requests with the same tag start a fresh one.
        CompositeDisposable disposables = TAGS.remove(tag);
        if (disposables != null) disposables.dispose();
    }

    /**
     * 按当前配置建好的接口, 配置改动后重建
     */
    public static Api api() {
        // Retrofit.create makes a new proxy on each call; only the Retrofit behind it is cached.
        return retrofit().create(Api.class);
    }

    private static synchronized Retrofit retrofit() {
        // Each rebuild also builds a new OkHttpClient from the builder, so client settings take
        // effect only through a rebuild.
        if (retrofit == null) retrofit = config.retrofit.client(config.okHttp.build()).build();
        return retrofit;
    }

    /**
     * 在 io 线程执行 call, 把响应体解析成 callback 的泛型类型, 在主线程回调; uCallback 不为空时也收到失败
     */
    public static <T> void request(String tag, Observable<ResponseBody> call, final ACallback<T> callback,
                                   final UCallback uCallback) {
        // The converter comes from the configured factories; the target type is the callback
        // class's type argument, found by dataType.
        final Converter<ResponseBody, T> converter =
                retrofit().responseBodyConverter(dataType(callback.getClass()), new Annotation[0]);
        // Both values are copied now, so later retry settings do not affect this request.
        final int retryCount = config.retryCount;
        final long retryDelay = config.retryDelayMillis;
        CompositeDisposable disposables = TAGS.get(tag);
        // The group is created on the first request with this tag.
        if (disposables == null) TAGS.put(tag, disposables = new CompositeDisposable());
        final CompositeDisposable tagged = disposables;
        tagged.add(call.subscribeOn(Schedulers.io())
                .retryWhen(new Function<Observable<Throwable>, ObservableSource<?>>() {
                    // There is one counter per request, shared across all of its resubscriptions.
                    private int count;

                    @Override
                    public ObservableSource<?> apply(Observable<Throwable> errors) {
                        return errors.flatMap(new Function<Throwable, ObservableSource<?>>() {
                            @Override
                            public ObservableSource<?> apply(Throwable e) {
                                // 只重试没连上服务器的请求, 已发出的请求不重发, 以免重复提交
                                if ((e instanceof ConnectException || e instanceof UnknownHostException)
                                        && count++ < retryCount) {
                                    // With retryCount 2, the first and second connect failures
                                    // each wait retryDelay and resubscribe, and the third is
                                    // passed on, so there are at most three attempts. The default
                                    // of 0 means no retry.
                                    return Observable.timer(retryDelay, TimeUnit.MILLISECONDS);
                                }
                                return Observable.error(e);
                            }
                        });
                    }
                })
                .map(new Function<ResponseBody, T>() {
                    @Override
                    public T apply(ResponseBody body) throws Exception {
                        // Parsing runs on the io thread, before observeOn, so conversion work
                        // stays off the UI thread.
                        return converter.convert(body);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<T>() {
                    @Override
                    public void onNext(T t) {
                        // onNext leaves the observer in its tag group; the onComplete that follows
                        // removes it.
                        callback.onSuccess(t);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // delete removes without disposing, so finished requests do not pile up in
                        // the group.
                        tagged.delete(this);
                        // MalformedJsonException is an IOException, so the parse check must come
                        // first or the error would be reported as 1002. Connection failures left
                        // after retries end as 1002, and non-2xx statuses end as 1003.
                        int code = e instanceof HttpException ? HTTP_ERROR
                                : e instanceof JsonParseException || e instanceof MalformedJsonException ? PARSE_ERROR
                                : e instanceof IOException ? NETWORK_ERROR : UNKNOWN;
                        // uCallback hears the failure first, then the main callback.
                        if (uCallback != null) uCallback.onFail(code, e.getMessage());
                        callback.onFail(code, e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        tagged.delete(this);
                    }
                }));
    }

    /**
     * 回调类声明的 ACallback 泛型实参, 如 new HttpCallBack<LoginData>(){} 得到 LoginData;
     * 未声明时取类型变量的上界 (HttpCallBack 为 BaseResponse)
     */
    private static Type dataType(Class<?> c) {
        Type superType = c.getGenericSuperclass();
        if (superType instanceof ParameterizedType) {
            Type t = ((ParameterizedType) superType).getActualTypeArguments()[0];
            // A type variable is replaced by its first declared bound.
            return t instanceof TypeVariable ? ((TypeVariable<?>) t).getBounds()[0] : t;
        }
        // A non-generic superclass is searched in turn, and reaching Object without a type
        // argument yields Object.class. Only the first type argument of the nearest parameterized
        // superclass is read.
        return superType instanceof Class && superType != Object.class ? dataType((Class<?>) superType) : Object.class;
    }

    /**
     * 请求接口: GET 带查询参数, POST 为表单, 上传为 multipart 请求体
     */
    public interface Api {
        @GET
        Observable<ResponseBody> get(@Url String url, @QueryMap Map<String, String> params);

        @FormUrlEncoded
        @POST
        Observable<ResponseBody> post(@Url String url, @FieldMap Map<String, String> params);

        @POST
        Observable<ResponseBody> upload(@Url String url, @Body RequestBody body);
    }

    /**
     * 全局配置, 每个设置都返回自身以便链式调用; 超时单位为秒
     */
    public static class HttpConfig {
        private final OkHttpClient.Builder okHttp = new OkHttpClient.Builder();
        private final Retrofit.Builder retrofit = new Retrofit.Builder();
        /**
         * The retry settings start at 0 and are read per request, so changing them needs no
         * rebuild.
         */
        private int retryCount;
        private int retryDelayMillis;

        public HttpConfig baseUrl(String baseUrl) {
            retrofit.baseUrl(baseUrl);
            return changed();
        }

        public HttpConfig readTimeout(int seconds) {
            okHttp.readTimeout(seconds, TimeUnit.SECONDS);
            return changed();
        }

        public HttpConfig writeTimeout(int seconds) {
            okHttp.writeTimeout(seconds, TimeUnit.SECONDS);
            return changed();
        }

        public HttpConfig connectTimeout(int seconds) {
            okHttp.connectTimeout(seconds, TimeUnit.SECONDS);
            return changed();
        }

        public HttpConfig retryCount(int retryCount) {
            this.retryCount = retryCount;
            return this;
        }

        public HttpConfig retryDelayMillis(int retryDelayMillis) {
            this.retryDelayMillis = retryDelayMillis;
            return this;
        }

        public HttpConfig networkInterceptor(Interceptor interceptor) {
            // Interceptors accumulate on the builder; only init starts over with none.
            okHttp.addNetworkInterceptor(interceptor);
            return changed();
        }

        public HttpConfig interceptor(Interceptor interceptor) {
            okHttp.addInterceptor(interceptor);
            return changed();
        }

        public HttpConfig converterFactory(Converter.Factory factory) {
            retrofit.addConverterFactory(factory);
            return changed();
        }

        public HttpConfig callAdapterFactory(CallAdapter.Factory factory) {
            retrofit.addCallAdapterFactory(factory);
            return changed();
        }

        public HttpConfig connectionPool(ConnectionPool connectionPool) {
            okHttp.connectionPool(connectionPool);
            return changed();
        }

        private HttpConfig changed() {
            // Clears the shared Retrofit so the next retrofit() call picks up this change.
            ViseHttp.retrofit = null;
            return this;
        }
    }
}
