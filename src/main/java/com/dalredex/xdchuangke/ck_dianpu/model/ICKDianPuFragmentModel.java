/*
 * Contract for the shop home screen's data source. getHead and getName return locally cached
 * values synchronously. Every other method starts a request and reports only through its
 * HttpCallBack. The group methods take a category id and, where relevant, the new name as result.
 * moveGoods takes the destination id first and the current id second.
 */
package com.dalredex.xdchuangke.ck_dianpu.model;

import com.galvivia.common.http.response.BaseResponse;
import com.dalredex.http.HttpCallBack;
import com.dalredex.xdchuangke.ck_dianpu.data.DianPuHomeData;
import com.dalredex.xdchuangke.goods.data.UserCategoryData;

public interface ICKDianPuFragmentModel {

    /**
     * 获取Head路径
     */
    String getHead();

    /**
     * 获取name
     */
    String getName();

    /**
     * 获取我的店铺首页
     */
    void getShopHome(HttpCallBack<DianPuHomeData> httpCallBack);

    /**
     * 创建新分组
     */
    void newGroup(String result, HttpCallBack<BaseResponse> httpCallBack);

    /**
     * 删除分组
     */
    void deletGroup(String cat_id, HttpCallBack<BaseResponse> httpCallBack);

    /**
     * 编辑分组
     */
    void editGroup(String cat_id, String result, HttpCallBack<BaseResponse> httpCallBack);

    /**
     * 下架商品
     */
    void downGoods(String goods_id, HttpCallBack<BaseResponse> httpCallBack);

    /**
     * 获取用户分类
     */
    void getUserCats(HttpCallBack<UserCategoryData> httpCallBack);

    /**
     * 移动商品
     */
    void moveGoods(String cat_id, String old_cat_id, String goods_id,
                   HttpCallBack<BaseResponse> httpCallBack);
}
