/*
 * Loads content with one POST that sends an empty parameter map and hands the response to the
 * caller's HttpCallBack along with BaseModel's tag.
 */
package com.dalredex.xdchuangke.wallet.wallet.model;

import android.content.Context;

import com.galvivia.common.base.BaseModel;
import com.dalredex.http.HttpCallBack;
import com.dalredex.http.HttpUtils;
import com.dalredex.xdchuangke.wallet.wallet.data.WitholdingDetailData;

import java.util.HashMap;

public class WithholdingModelImpl extends BaseModel implements IWithholdingModel{
    public WithholdingModelImpl(Context context) {
        super(context);
    }

    @Override
    public void getContent(HttpCallBack<WitholdingDetailData> httpCallBack) {
        HashMap<String,String> para = new HashMap<>();
        HttpUtils.POST("ck_center_api.php?act=daikoudaijiao",para,getHttpTag(),true,httpCallBack);
    }
}
