/*
 * Declares reading, clearing and adding entries of the locally stored search history.
 */
package com.dalredex.xdchuangke.goods.model;

import java.util.List;

public interface IGoodsSearchModel {
    /**
     * 获取历史搜索的数据
     */
    List<String>getHostData();

    /**
     * 清除历史记录
     */
    void clearHost();

    void putHost(String searchcontent);
}
