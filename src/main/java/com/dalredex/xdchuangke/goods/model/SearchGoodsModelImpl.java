/*
 * Issues the requests behind goods search: a paged search by goods name, plus listing, filling and
 * creating the user's own categories. Each method builds a fresh parameter map, tags the call via
 * BaseModel and posts it with HttpUtils. Nothing is returned; the outcome goes to the callback.
 */
package com.dalredex.xdchuangke.goods.model;

import android.content.Context;

import com.galvivia.common.base.BaseModel;
import com.galvivia.common.http.response.BaseResponse;
import com.dalredex.http.HttpCallBack;
import com.dalredex.http.HttpUtils;
import com.dalredex.xdchuangke.goods.data.GoodsData;
import com.dalredex.xdchuangke.goods.data.UserCategoryData;

import java.util.HashMap;

public class SearchGoodsModelImpl extends BaseModel implements ISearchGoodsModel {
    public SearchGoodsModelImpl(Context context) {
        super(context);
    }

    @Override
    public void getSearchGoods(int page, String goodsname, HttpCallBack<GoodsData> iHttpCallBack) {
        String tag=getHttpTag();
        HashMap<String,String> params=new HashMap<>();
        params.put("page",String.valueOf(page));
        // The name is put unchanged next to the page number; each further page needs a separate
        // call with the page raised by the caller.
        params.put("goods_name",goodsname);
        HttpUtils.POST("goods_api.php?act=search_goods",params,tag,false,iHttpCallBack);
    }

    @Override
    public void getUserCats(HttpCallBack<UserCategoryData> iHttpCallBack) {
        String tag=getHttpTag();
        HashMap<String, String> params=new HashMap<>();
        HttpUtils.POST("goods_api.php?act=ck_zdy_cats",tag,params,iHttpCallBack);
    }

    @Override
    public void groupGoods(String cat_id, String goods_id, HttpCallBack<BaseResponse> iHttpCallBack) {
        String tag=getHttpTag();
        HashMap<String, String> params=new HashMap<>();
        params.put("cat_id",cat_id);
        // goods_id must already be a comma-separated id list; it is sent under goods_ids.
        params.put("goods_ids",goods_id);
        HttpUtils.POST("goods_api.php?act=add_ck_goods",tag,params,iHttpCallBack);
    }

    @Override
    public void newGroup(String result, HttpCallBack<BaseResponse> iHttpCallBack) {
        HashMap<String, String> params=new HashMap<>();
        params.put("cat_name",result);
        params.put("cat_desc",result);
        HttpUtils.POST("goods_api.php?act=add_ck_zdy_cats",params,getHttpTag(),true,iHttpCallBack);
    }
}
