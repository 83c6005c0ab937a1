/*
 * Posts one paged request for inviting award history in a given month, tagging it with the base
 * model's HTTP tag and passing the reply to the caller's callback.
 */
package com.dalredex.xdchuangke.wallet.history_profit.model;

import android.content.Context;

import com.galvivia.common.base.BaseModel;
import com.dalredex.http.HttpCallBack;
import com.dalredex.http.HttpUtils;
import com.dalredex.xdchuangke.wallet.history_profit.data.HInvitingAwardsData;

import java.util.HashMap;

public class HInvitingAwardsModelImpl extends BaseModel implements IHInvitingAwardsModel {
    public HInvitingAwardsModelImpl(Context context) {
        super(context);
    }

    @Override
    public void getHInvitingAwardsProfit(int page,String date, HttpCallBack<HInvitingAwardsData> httpCallBack) {
        String httpTag = getHttpTag();
        HashMap<String, String> map = new HashMap<>();
        map.put("page",String.valueOf(page));//页数
        map.put("type","3");//收益类型
        map.put("month",date);//当前月份
        map.put("request_type","1");//历史数据
        // Same endpoint and fields as HRevenueModelImpl; only the type value, 3 here, keeps the
        // two lists apart.
        HttpUtils.POST("app_api.php?act=tomonth_order_data", map, httpTag,false,httpCallBack);

    }
}
