/*
 * Declares the asynchronous requests the batch-grouping screen needs: the category list, paged
 * goods per category, the user's categories, filing goods into one of them and creating one. Each
 * reports through an HttpCallBack instead of a return value.
 */
package com.dalredex.xdchuangke.goods.model;

import com.galvivia.common.http.response.BaseResponse;
import com.dalredex.http.HttpCallBack;
import com.dalredex.xdchuangke.goods.data.GoodsData;
import com.dalredex.xdchuangke.goods.data.GoodsTypeData;
import com.dalredex.xdchuangke.goods.data.UserCategoryData;

public interface IBatchesGrundingModel {
    void getGoodsType(HttpCallBack<GoodsTypeData> iHttpCallBack);

    void getGoodsData(int page, int id, HttpCallBack<GoodsData> iHttpCallBack);

    void getUserCats(HttpCallBack<UserCategoryData> iHttpCallBack);

    void groupGoods(String cat_id,String goods_id, HttpCallBack<BaseResponse> iHttpCallBack);

    void newGroup(String result, HttpCallBack<BaseResponse> iHttpCallBack);
}
