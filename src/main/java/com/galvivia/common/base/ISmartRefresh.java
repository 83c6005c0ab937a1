/*
 * Links a SmartRefreshLayout's refresh and load-more gestures to the screen, and ends those
 * animations.
 */
package com.galvivia.common.base;

/**
 * SmartRefresh的回调
 */
public interface ISmartRefresh {
    /**
     * 下拉刷新回调
     */
    void refresh();

    /**
     * 上拉加载的回调
     */
    void loadMore();

    void finshResh();

    void finshLoadMore();

    /**
     * 上拉加载到最后一页下不能在直接上拉加载
     */
    void isNooLoadMore(boolean b);
}
