/*
 * Status switching for a list screen: the loading, empty and server-error views replace the list,
 * and viewStubFinish shows the list again.
 */
package com.galvivia.common.base;

public interface IViewStub {

    /**
     * 可以拓展资源。
     */
    void setViewStubIcon(int emptyIcon, int serviceErrorIcon, int errorIcon);

    /**
     * 加载中提示
     */
    void showLoading(String msg);

    /**
     * 空列表
     */
    void showEmpty(String msg);

    /**
     * 服务器异常提示
     */
    void showServiceError(String msg);

    /**
     * 显示列表
     */
    void viewStubFinish();
}
