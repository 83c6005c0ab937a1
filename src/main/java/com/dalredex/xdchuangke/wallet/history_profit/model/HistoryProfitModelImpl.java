/*
 * Issues the two summary requests for the history screen: the whole history record, sent with no
 * fields, and the record for one month. Each call takes a fresh tag from the base model and passes
 * the reply straight to the caller's callback.
 */
package com.dalredex.xdchuangke.wallet.history_profit.model;

import android.content.Context;

import com.galvivia.common.base.BaseModel;
import com.dalredex.http.HttpCallBack;
import com.dalredex.http.HttpUtils;
import com.dalredex.xdchuangke.wallet.history_profit.data.HistoryProfitData;
import com.dalredex.xdchuangke.wallet.monthProfit.data.MonthProfitData;

import java.util.HashMap;

public class HistoryProfitModelImpl extends BaseModel implements IHistoryProfitModel {
    public HistoryProfitModelImpl(Context context) {
        super(context);
    }

    @Override
    public void getHistoryProfit(HttpCallBack<HistoryProfitData> dataHttpCallBack) {
        String httpTag = getHttpTag();
        HashMap<String, String> map = new HashMap<>();
        HttpUtils.POST("app_api.php?act=history_order_record", map, httpTag,false,dataHttpCallBack);

    }

    @Override
    public void getMonthProfit(String currentDate,HttpCallBack<MonthProfitData> httpCallBack) {
        String httpTag = getHttpTag();
        HashMap<String, String> map = new HashMap<>();
        map.put("month",currentDate);
        // The same request_type value 1 that the paged list models send to mark historical data.
        map.put("request_type","1");
        // Uses the POST overload that takes the tag before the map and has no boolean flag.
        HttpUtils.POST("app_api.php?act=tomonth_order_record", httpTag, map, httpCallBack);
    }
}
