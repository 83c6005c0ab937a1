/*
 * Fetches the current month's profit summary by posting today's month and a request_type to the
 * tomonth_order_record action. There is no paging, and the result reaches the caller's
 * HttpCallBack as MonthProfitData.
 */
package com.dalredex.xdchuangke.wallet.monthProfit.model;

import android.content.Context;

import com.galvivia.common.base.BaseModel;
import com.galvivia.common.utils.TimeUtil;
import com.dalredex.http.HttpCallBack;
import com.dalredex.http.HttpUtils;
import com.dalredex.xdchuangke.wallet.monthProfit.data.MonthProfitData;

import java.util.HashMap;

public class MonthProfitModelImpl extends BaseModel implements IMonthProfitModel {

    public MonthProfitModelImpl(Context context) {
        super(context);
    }

    @Override
    public void getMonthProfit(HttpCallBack<MonthProfitData> httpCallBack) {
        String currentDate = TimeUtil.getCurrentDate(TimeUtil.dateFormatYMofChinese);
        String httpTag = getHttpTag();
        HashMap<String, String> map = new HashMap<>();
        // Only month and request_type are sent, with no page or type.
        map.put("month", currentDate);
        map.put("request_type", "2");
        // This POST overload takes the tag before the map and has no boolean argument, unlike the
        // list models.
        HttpUtils.POST("app_api.php?act=tomonth_order_record", httpTag, map, httpCallBack);
    }
}
