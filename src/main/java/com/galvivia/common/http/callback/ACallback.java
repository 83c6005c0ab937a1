/*
 * Request callback: onSuccess receives the typed result, onFail an integer code and message.
 */
package com.galvivia.common.http.callback;

public abstract class ACallback<T> {
    // 请求成功
    public abstract void onSuccess(T t);

    // 请求失败
    public abstract void onFail(int code, String message);

}
