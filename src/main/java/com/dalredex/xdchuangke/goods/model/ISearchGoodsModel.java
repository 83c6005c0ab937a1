/*
 * Declares asynchronous requests for searching goods by name page by page, listing the user's
 * categories, filing goods into one and creating one, each answered through an HttpCallBack.
 */
package com.dalredex.xdchuangke.goods.model;

import com.galvivia.common.http.response.BaseResponse;
import com.dalredex.http.HttpCallBack;
import com.dalredex.xdchuangke.goods.data.GoodsData;
import com.dalredex.xdchuangke.goods.data.UserCategoryData;

public interface ISearchGoodsModel {
    void getSearchGoods(int page, String goods, HttpCallBack<GoodsData> iHttpCallBack);

    void getUserCats(HttpCallBack<UserCategoryData> iHttpCallBack);

    void groupGoods(String cat_id, String goods_id, HttpCallBack<BaseResponse> iHttpCallBack);

    void newGroup(String result, HttpCallBack<BaseResponse> iHttpCallBack);
}
