/*
 * Fetches one page of current-month inviting award records by posting the page, a type of 3,
 * today's month and a request_type to the tomonth_order_data action. The caller's HttpCallBack
 * receives the parsed InvitingAwardsData.
 */
package com.dalredex.xdchuangke.wallet.monthProfit.model;

import android.content.Context;

import com.galvivia.common.base.BaseModel;
import com.galvivia.common.utils.TimeUtil;
import com.dalredex.http.HttpCallBack;
import com.dalredex.http.HttpUtils;
import com.dalredex.xdchuangke.wallet.monthProfit.data.InvitingAwardsData;

import java.util.HashMap;

public class InvitingAwardsModelImpl extends BaseModel implements IInvitingAwardsModel {

    public InvitingAwardsModelImpl(Context context) {
        super(context);
    }

    @Override
    public void getInvitingAwardsProfit(int page, HttpCallBack<InvitingAwardsData> httpCallBack) {
        // The month comes from the device clock, so every request is for the current month.
        String currentDate = TimeUtil.getCurrentDate(TimeUtil.dateFormatYMofChinese);
        String httpTag = getHttpTag();
        HashMap<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(page));
        // Type 3 selects invite income, per the codes listed in the commission model.
        map.put("type", "3");
        map.put("month", currentDate);
        map.put("request_type", "2");
        // The endpoint is the one the commission and revenue models share.
        HttpUtils.POST("app_api.php?act=tomonth_order_data", map, httpTag, false, httpCallBack);
    }
}
