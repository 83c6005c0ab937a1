/*
 * Fetches one page of a past month's commission list. It builds a form map of String values and
 * posts it with HttpUtils.POST to a relative API path, tagged with getHttpTag from BaseModel. The
 * result goes to the caller's callback.
 */
package com.dalredex.xdchuangke.wallet.history_profit.model;

import android.content.Context;

import com.galvivia.common.base.BaseModel;
import com.dalredex.http.HttpCallBack;
import com.dalredex.http.HttpUtils;
import com.dalredex.xdchuangke.wallet.history_profit.data.HCommissionIncomeData;

import java.util.HashMap;

public class HCommissionIncomeModelImpl extends BaseModel implements IHCommissionIncomeModel {
    public HCommissionIncomeModelImpl(Context context) {
        super(context);
    }

    @Override
    public void getCommissionIncomeProfit(int page, String date, HttpCallBack<HCommissionIncomeData> httpCallBack) {
        HashMap<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(page));//页数
        map.put("type", "1");//收益类型 HistoryProfitConfig.YONGJIN
        // date goes in as given; nothing here checks its format.
        map.put("month", date);//当前月份
        map.put("request_type", "1");//历史数据
        HttpUtils.POST("app_api.php?act=tomonth_order_data", map, getHttpTag(), false, httpCallBack);
    }
}
