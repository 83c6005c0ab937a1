/*
 * Builds request parameters for a paged goods list within a category, and for taking goods down,
 * listing the user's own categories and moving goods between categories. Each request goes to
 * HttpUtils.POST under the tag from BaseModel.getHttpTag(). Results arrive only through the
 * supplied HttpCallBack; no method returns data or keeps state.
 */
package com.dalredex.xdchuangke.ck_dianpu.model;

import android.content.Context;

import com.galvivia.common.base.BaseModel;
import com.galvivia.common.http.response.BaseResponse;
import com.dalredex.http.HttpCallBack;
import com.dalredex.http.HttpUtils;
import com.dalredex.xdchuangke.ck_dianpu.data.AllGoodsData;
import com.dalredex.xdchuangke.goods.data.UserCategoryData;

import java.util.HashMap;

public class AllGoodsModelImpl extends BaseModel implements IAllGoodsModel {

    public AllGoodsModelImpl(Context context) {
        super(context);
    }

    @Override
    public void getAllGoods(int page, String cat_id, HttpCallBack<AllGoodsData> httpCallBack) {
        String httpTag = getHttpTag();
        HashMap<String, String> maps = new HashMap<>();
        maps.put("cat_id", cat_id);
        maps.put("page", String.valueOf(page));
        HttpUtils.POST("goods_api.php?act=ck_my_cart_goods", maps, httpTag, false, httpCallBack);
    }

    @Override
    public void downGoods(String goods_id, HttpCallBack<BaseResponse> httpCallBack) {
        HashMap<String, String> map = new HashMap<>();
        map.put("goods_id", goods_id);
        HttpUtils.POST("goods_api.php?act=down_ck_goods", map, getHttpTag(), true, httpCallBack);
    }

    @Override
    public void getUserCats(HttpCallBack<UserCategoryData> httpCallBack) {
        String httpTag = getHttpTag();
        HashMap<String, String> map = new HashMap<>();
        // Uses the POST overload that takes the tag before the map. The map is empty, so no
        // parameters are sent.
        HttpUtils.POST("goods_api.php?act=ck_zdy_cats", httpTag, map, httpCallBack);
    }

    /**
     * The first argument is the destination and is sent as new_cat_id, while old_cat_id goes out
     * under cat_id.
     */
    @Override
    public void moveGoods(String cat_id, String old_cat_id, String goods_id,
                          HttpCallBack<BaseResponse> httpCallBack) {
        HashMap<String, String> map = new HashMap<>();
        map.put("new_cat_id", cat_id);
        map.put("cat_id", old_cat_id);
        map.put("goods_id", goods_id);
        HttpUtils.POST("goods_api.php?act=change_cart_goods", map, getHttpTag(), true, httpCallBack);
    }
}
