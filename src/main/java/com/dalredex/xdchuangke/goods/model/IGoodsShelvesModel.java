/*
 * Declares the single asynchronous request that loads the goods category list.
 */
package com.dalredex.xdchuangke.goods.model;

import com.dalredex.http.HttpCallBack;
import com.dalredex.xdchuangke.goods.data.GoodsTypeData;

public interface IGoodsShelvesModel {
    void getGoodClass(HttpCallBack<GoodsTypeData> iHttpCallBack);
}
