/*
 * Declares asynchronous goods requests for paging by category, listing user categories, filing
 * goods into one and creating one. Results come only through the given HttpCallBack.
 */
package com.dalredex.xdchuangke.goods.model;

import com.galvivia.common.http.response.BaseResponse;
import com.dalredex.http.HttpCallBack;
import com.dalredex.xdchuangke.goods.data.GoodsData;
import com.dalredex.xdchuangke.goods.data.UserCategoryData;

public interface IGoodsModel {

    void getGoodsData(int page, int id, HttpCallBack<GoodsData> iHttpCallBack);

    void getUserCats(HttpCallBack<UserCategoryData> iHttpCallBack);

    void groupGoods(String cat_id,String goods_id, HttpCallBack<BaseResponse> iHttpCallBack);

    void newGroup(String result, HttpCallBack<BaseResponse> iHttpCallBack);
}
