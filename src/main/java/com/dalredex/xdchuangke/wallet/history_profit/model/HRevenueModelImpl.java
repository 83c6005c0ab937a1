/*
 * Posts one paged request for revenue history in a given month and passes the reply to the
 * caller's callback.
 */
package com.dalredex.xdchuangke.wallet.history_profit.model;

import android.content.Context;

import com.galvivia.common.base.BaseModel;
import com.dalredex.http.HttpCallBack;
import com.dalredex.http.HttpUtils;
import com.dalredex.xdchuangke.wallet.history_profit.data.HRevenueData;

import java.util.HashMap;

public class HRevenueModelImpl extends BaseModel implements IHRevenueModel{
    public HRevenueModelImpl(Context context) {
        super(context);
    }

    @Override
    public void getHRevenue(int page, String date, HttpCallBack<HRevenueData>  httpCallBack) {
        String httpTag = getHttpTag();
        HashMap<String, String> map = new HashMap<>();
        map.put("page",String.valueOf(page));//页数
        // Type 2 lines up with HistoryProfitConfig.TICHENG, the event type whose presenter drives
        // this model; HInvitingAwardsModelImpl sends 3 to the same endpoint.
        map.put("type","2");//收益类型
        map.put("month",date);//当前月份
        map.put("request_type","1");//历史数据
        HttpUtils.POST("app_api.php?act=tomonth_order_data", map, httpTag,false,httpCallBack);
    }
}
