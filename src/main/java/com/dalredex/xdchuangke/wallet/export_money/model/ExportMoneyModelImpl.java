/*
 * Sends two POST requests to the same API script, told apart only by the act in the path, and
 * hands each parsed result to the caller's HttpCallBack. Nothing is kept between calls.
 */
package com.dalredex.xdchuangke.wallet.export_money.model;

import android.content.Context;

import com.galvivia.common.base.BaseModel;
import com.vise.log.ViseLog;
import com.dalredex.http.HttpCallBack;
import com.dalredex.http.HttpUtils;
import com.dalredex.xdchuangke.wallet.export_money.data.MaxMoney;
import com.dalredex.xdchuangke.wallet.wallet.data.RuleData;

import java.util.HashMap;

public class ExportMoneyModelImpl extends BaseModel implements IExportMoneyModel {

    public ExportMoneyModelImpl(Context mContext) {
        super(mContext);
    }

    @Override
    public void getMaxMoney(String s, HttpCallBack<MaxMoney> httpCallBack) {
        HashMap<String,String> params=new HashMap<>();
        // The caller's string goes out as the bill parameter and is also logged at error level.
        params.put("bill",s);
        ViseLog.e(s);
        HttpUtils.POST("ck_center_api.php?act=get_extraction_balance",params,getHttpTag(),true,httpCallBack);
    }

    @Override
    public void getExportRule(HttpCallBack<RuleData> httpCallBack) {
        HashMap<String,String> params=new HashMap<>();
        // An empty map is passed, so the act in the path alone selects the request.
        HttpUtils.POST("ck_center_api.php?act=tixianguize",params,getHttpTag(),true,httpCallBack);
    }
}
