/*
 * Contract for the data calls of the all-goods screen: a paged goods list per category, taking
 * goods down, listing user categories and moving goods. Each method is asynchronous and reports
 * only through its HttpCallBack.
 */
package com.dalredex.xdchuangke.ck_dianpu.model;

import com.galvivia.common.http.response.BaseResponse;
import com.dalredex.http.HttpCallBack;
import com.dalredex.xdchuangke.ck_dianpu.data.AllGoodsData;
import com.dalredex.xdchuangke.goods.data.UserCategoryData;

public interface IAllGoodsModel {

    void getAllGoods(int page, String cat_id, HttpCallBack<AllGoodsData> httpCallBack);

    void downGoods(String goods_id, HttpCallBack<BaseResponse> httpCallBack);

    void getUserCats(HttpCallBack<UserCategoryData> httpCallBack);

    void moveGoods(String cat_id, String old_cat_id, String goods_id,
                   HttpCallBack<BaseResponse> httpCallBack);
}
