/*
 * Contract for the goods detail screen's data source. All methods are asynchronous and deliver
 * results or errors through the HttpCallBack. groupGoods assigns goods to a category by id.
 * moveGoods needs both the destination and the current category id, with the destination first.
 */
package com.dalredex.xdchuangke.ck_dianpu.model;

import com.galvivia.common.http.response.BaseResponse;
import com.dalredex.http.HttpCallBack;
import com.dalredex.xdchuangke.ck_dianpu.data.GoodsDetail;
import com.dalredex.xdchuangke.goods.data.UserCategoryData;

public interface IGoodsDetailsModel {
    /**
     * 获取用户分类
     */
    void getUserCats(HttpCallBack<UserCategoryData> httpCallBack);

    /**
     * 商品分类
     */
    void groupGoods(String cat_id, String goods_id, HttpCallBack<BaseResponse> httpCallBack);

    /**
     * 获取宝贝详情
     */
    void getGoodsDetail(String goods_id, HttpCallBack<GoodsDetail> httpCallBack);

    /**
     * 创建新分组
     */
    void newGroup(String result, HttpCallBack<BaseResponse> httpCallBack);

    /**
     * 下架商品
     */
    void downGoods(String goods_id, HttpCallBack<BaseResponse> httpCallBack);

    /**
     * 移动商品
     */
    void moveGoods(String cat_id, String old_cat_id, String goods_id,
                   HttpCallBack<BaseResponse> httpCallBack);
}
