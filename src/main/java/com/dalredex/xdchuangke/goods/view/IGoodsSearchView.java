/*
 * Calls for the goods search screen: click setup, showing search history, footer setup and reading
 * the typed query.
 */
package com.dalredex.xdchuangke.goods.view;

import java.util.List;

public interface IGoodsSearchView {

    void initClick();

    void initHistoryData(List<String> history);

    /**
     * 获取搜索内容
     */
    String getSeachContent();

    void initFoot();
}
