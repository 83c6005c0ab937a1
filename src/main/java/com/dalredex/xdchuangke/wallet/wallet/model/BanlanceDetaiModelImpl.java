/*
 * Fetches the balance detail for the balance detail screen: one POST with an empty parameter map,
 * its result passed to the caller's HttpCallBack along with the tag that BaseModel supplies.
 */
package com.dalredex.xdchuangke.wallet.wallet.model;

import android.content.Context;

import com.galvivia.common.base.BaseModel;
import com.dalredex.http.HttpCallBack;
import com.dalredex.http.HttpUtils;
import com.dalredex.xdchuangke.wallet.wallet.data.BanlanceDetailData;

import java.util.HashMap;

public class BanlanceDetaiModelImpl extends BaseModel implements IBanlanceDetaiModel{
    public BanlanceDetaiModelImpl(Context context) {
        super(context);
    }

    @Override
    public void getBalanceDetail(HttpCallBack<BanlanceDetailData> httpCallBack) {
        HashMap<String,String> para = new HashMap<>();
        // No parameters are sent, so the server picks what to return from the request itself; the
        // boolean argument is handed to HttpUtils as given.
        HttpUtils.POST("ck_center_api.php?act=yuemingxi",para,getHttpTag(),true,httpCallBack);
    }
}
