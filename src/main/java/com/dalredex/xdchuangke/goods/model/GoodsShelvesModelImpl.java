/*
 * Fetches the goods category list for the shelves screen with a single parameterless POST to the
 * ck_cats action, tagged through BaseModel, and passes the result to the caller's callback.
 */
package com.dalredex.xdchuangke.goods.model;

import android.content.Context;

import com.galvivia.common.base.BaseModel;
import com.dalredex.http.HttpCallBack;
import com.dalredex.http.HttpUtils;
import com.dalredex.xdchuangke.goods.data.GoodsTypeData;

import java.util.HashMap;

public class GoodsShelvesModelImpl extends BaseModel implements IGoodsShelvesModel {

    public GoodsShelvesModelImpl(Context context) {
        super(context);
    }


    @Override
    public void getGoodClass(HttpCallBack<GoodsTypeData> iHttpCallBack) {
        String tag=getHttpTag();
        HashMap<String, String> params=new HashMap<>();
        HttpUtils.POST("goods_api.php?act=ck_cats",params,tag,false,iHttpCallBack);
    }
}
