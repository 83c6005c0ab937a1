/*
 * Progress callback with total, current and float progress, plus a failure code and message.
 */
package com.galvivia.common.http.callback;

public interface UCallback {

    void onProgress(long total, long curr, float progress);

    void onFail(int code, String msg);

}
