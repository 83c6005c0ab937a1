/*
 * Serves the goods detail screen. It fetches one item's details and the user's own categories,
 * assigns goods to a category, creates a category, takes goods down and moves goods between
 * categories. Every method builds a new HashMap of form fields and posts it through HttpUtils with
 * the BaseModel tag, and results reach the caller only via the HttpCallBack. getUserCats,
 * groupGoods and getGoodsDetail use the overload that takes the tag before the map; the others use
 * the five-argument form with a trailing true.
 */
package com.dalredex.xdchuangke.ck_dianpu.model;

import android.content.Context;

import com.galvivia.common.base.BaseModel;
import com.galvivia.common.http.response.BaseResponse;
import com.dalredex.http.HttpCallBack;
import com.dalredex.http.HttpUtils;
import com.dalredex.xdchuangke.ck_dianpu.data.GoodsDetail;
import com.dalredex.xdchuangke.goods.data.UserCategoryData;

import java.util.HashMap;

public class GoodsDetailsModelImpl extends BaseModel implements IGoodsDetailsModel {

    public GoodsDetailsModelImpl(Context context) {
        super(context);
    }

    @Override
    public void getUserCats(HttpCallBack<UserCategoryData> httpCallBack) {
        String httpTag = getHttpTag();
        HashMap<String, String> map = new HashMap<>();
        HttpUtils.POST("goods_api.php?act=ck_zdy_cats", httpTag, map, httpCallBack);
    }

    @Override
    public void groupGoods(String cat_id, String goods_id, HttpCallBack<BaseResponse> httpCallBack) {
        String httpTag = getHttpTag();
        HashMap<String, String> map = new HashMap<>();
        map.put("cat_id", cat_id);
        // The single id passed in is sent under the plural key goods_ids.
        map.put("goods_ids", goods_id);
        HttpUtils.POST("goods_api.php?act=add_ck_goods", httpTag, map, httpCallBack);
    }

    @Override
    public void getGoodsDetail(String goods_id, HttpCallBack<GoodsDetail> httpCallBack) {
        String httpTag = getHttpTag();
        HashMap<String, String> map = new HashMap<>();
        map.put("goods_id", goods_id);
        HttpUtils.POST("goods_api.php?act=goods_info", httpTag, map, httpCallBack);
    }

    @Override
    public void newGroup(String result, HttpCallBack<BaseResponse> httpCallBack) {
        HashMap<String, String> map = new HashMap<>();
        // cat_desc repeats the name, so name and description start out identical.
        map.put("cat_name", result);
        map.put("cat_desc", result);
        HttpUtils.POST("goods_api.php?act=add_ck_zdy_cats", map, getHttpTag(), true, httpCallBack);
    }

    @Override
    public void downGoods(String goods_id, HttpCallBack<BaseResponse> httpCallBack) {
        HashMap<String, String> map = new HashMap<>();
        map.put("goods_id", goods_id);
        HttpUtils.POST("goods_api.php?act=down_ck_goods", map, getHttpTag(), true, httpCallBack);
    }

    @Override
    public void moveGoods(String cat_id, String old_cat_id, String goods_id,
                          HttpCallBack<BaseResponse> httpCallBack) {
        HashMap<String, String> map = new HashMap<>();
        // new_cat_id carries the target category and cat_id the current one.
        map.put("new_cat_id", cat_id);
        map.put("cat_id", old_cat_id);
        map.put("goods_id", goods_id);
        HttpUtils.POST("goods_api.php?act=change_cart_goods", map, getHttpTag(), true, httpCallBack);
    }
}
