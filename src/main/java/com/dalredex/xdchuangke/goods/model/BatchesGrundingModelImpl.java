/*
 * Issues the network requests behind the batch-grouping screen: loading goods categories, paging
 * the goods of one category, listing the user's own categories, filing goods into one of them and
 * creating a new one. Each method builds a fresh string map of form parameters, takes a request
 * tag from BaseModel and hands both to HttpUtils.POST with the caller's callback. Nothing is
 * returned; every result arrives through that callback.
 */
package com.dalredex.xdchuangke.goods.model;

import android.content.Context;

import com.galvivia.common.base.BaseModel;
import com.galvivia.common.http.response.BaseResponse;
import com.dalredex.http.HttpCallBack;
import com.dalredex.http.HttpUtils;
import com.dalredex.xdchuangke.goods.data.GoodsData;
import com.dalredex.xdchuangke.goods.data.GoodsTypeData;
import com.dalredex.xdchuangke.goods.data.UserCategoryData;

import java.util.HashMap;

public class BatchesGrundingModelImpl extends BaseModel implements IBatchesGrundingModel {
    public BatchesGrundingModelImpl(Context context) {
        super(context);
    }

    @Override
    public void getGoodsType(HttpCallBack<GoodsTypeData> iHttpCallBack) {
        String tag=getHttpTag();
        HashMap<String, String> params=new HashMap<>();
        HttpUtils.POST("goods_api.php?act=ck_cats",params,tag,true,iHttpCallBack);
    }

    @Override
    public void getGoodsData(int page, int id, HttpCallBack<GoodsData> iHttpCallBack) {

        String tag=getHttpTag();
        HashMap<String,String> params=new HashMap<>();
        params.put("cat_id",String.valueOf(id));
        params.put("page",String.valueOf(page));
        HttpUtils.POST("goods_api.php?act=ck_today_hot",params,tag,false,iHttpCallBack);
    }

    @Override
    public void getUserCats(HttpCallBack<UserCategoryData> iHttpCallBack) {
        String tag=getHttpTag();
        HashMap<String, String> params=new HashMap<>();
        // Uses the POST overload that takes the tag before the parameters and has no boolean flag.
        HttpUtils.POST("goods_api.php?act=ck_zdy_cats",tag,params,iHttpCallBack);
    }

    @Override
    public void groupGoods(String cat_id, String goods_id, HttpCallBack<BaseResponse> iHttpCallBack) {
        String tag=getHttpTag();
        HashMap<String, String> params=new HashMap<>();
        params.put("cat_id",cat_id);
        params.put("goods_ids",goods_id);
        // goods_id is sent unchanged under goods_ids, so several goods must already be joined with
        // commas by the caller.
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
