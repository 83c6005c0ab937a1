/*
 * Backs the shop home screen. It reads the cached head and name strings from SpCache, fetches the
 * shop home data, and sends create, rename and delete requests for the user's own categories, plus
 * take-down and move requests for goods. Each network method fills a fresh HashMap and posts it
 * through HttpUtils with the BaseModel tag, delivering the outcome only to the HttpCallBack.
 * getHead and getName are synchronous and open a new SpCache on every call.
 */
package com.dalredex.xdchuangke.ck_dianpu.model;

import android.content.Context;

import com.galvivia.common.base.BaseModel;
import com.galvivia.common.cache.SpCache;
import com.galvivia.common.http.response.BaseResponse;
import com.dalredex.http.HttpCallBack;
import com.dalredex.http.HttpUtils;
import com.dalredex.xdchuangke.ck_dianpu.data.DianPuHomeData;
import com.dalredex.xdchuangke.goods.data.UserCategoryData;

import java.util.HashMap;

public class CKDianPuFragmentModelImpl extends BaseModel implements ICKDianPuFragmentModel {

    public CKDianPuFragmentModelImpl(Context context) {
        super(context);
    }

    /**
     * The single input string is sent as both cat_name and cat_desc, so a group created here has a
     * description equal to its name.
     */
    @Override
    public void newGroup(String result, HttpCallBack<BaseResponse> httpCallBack) {
        HashMap<String, String> map = new HashMap<>();
        map.put("cat_name", result);
        map.put("cat_desc", result);
        HttpUtils.POST("goods_api.php?act=add_ck_zdy_cats", map, getHttpTag(), true, httpCallBack);
    }

    @Override
    public String getHead() {
        SpCache spCache = new SpCache(mContext);
        // Returns an empty string, not null, when no head value has been stored.
        String head = spCache.get("head", "");
        return head;
    }

    @Override
    public String getName() {
        SpCache spCache = new SpCache(mContext);
        // Same empty-string default as getHead when no name is stored.
        String name = spCache.get("name", "");
        return name;
    }

    @Override
    public void getShopHome(HttpCallBack<DianPuHomeData> httpCallBack) {
        // No parameters are sent; the request is identified by its act value alone.
        HashMap<String, String> maps = new HashMap<>();
        HttpUtils.POST("goods_api.php?act=ck_my_shop", maps, getHttpTag(), false, httpCallBack);
    }

    @Override
    public void deletGroup(String cat_id, HttpCallBack<BaseResponse> httpCallBack) {
        HashMap<String, String> map = new HashMap<>();
        map.put("cat_id", cat_id);
        HttpUtils.POST("goods_api.php?act=del_ck_zdy_cats", map, getHttpTag(), true, httpCallBack);
    }

    @Override
    public void editGroup(String cat_id, String result, HttpCallBack<BaseResponse> httpCallBack) {
        HashMap<String, String> map = new HashMap<>();
        // Only cat_name and cat_id are sent; cat_desc is not included here, unlike in newGroup.
        map.put("cat_name", result);
        map.put("cat_id", cat_id);
        HttpUtils.POST("goods_api.php?act=update_ck_zdy_cats", map, getHttpTag(), true, httpCallBack);
    }

    @Override
    public void getUserCats(HttpCallBack<UserCategoryData> httpCallBack) {
        String httpTag = getHttpTag();
        HashMap<String, String> map = new HashMap<>();
        HttpUtils.POST("goods_api.php?act=ck_zdy_cats", httpTag, map, httpCallBack);
    }

    @Override
    public void moveGoods(String cat_id, String old_cat_id, String goods_id,
                          HttpCallBack<BaseResponse> httpCallBack) {
        HashMap<String, String> map = new HashMap<>();
        // The destination category goes out as new_cat_id and the current one as cat_id, so
        // swapping the two arguments reverses the direction of the move.
        map.put("new_cat_id", cat_id);
        map.put("cat_id", old_cat_id);
        map.put("goods_id", goods_id);
        HttpUtils.POST("goods_api.php?act=change_cart_goods", map, getHttpTag(), true, httpCallBack);
    }

    @Override
    public void downGoods(String goods_id, HttpCallBack<BaseResponse> httpCallBack) {
        HashMap<String, String> map = new HashMap<>();
        map.put("goods_id", goods_id);
        HttpUtils.POST("goods_api.php?act=down_ck_goods", map, getHttpTag(), true, httpCallBack);
    }
}
