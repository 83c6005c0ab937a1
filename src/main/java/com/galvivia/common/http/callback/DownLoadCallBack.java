/*
 * Download callbacks: canDown, cantDown, total/current progress, a failure message, and the
 * finished file path.
 */
package com.galvivia.common.http.callback;

public interface DownLoadCallBack {

    void canDown();

    void inDown(long total, long curr);

    void fail(String msg);

    void cantDown();

    void finsh(String path);
}
