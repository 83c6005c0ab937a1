/*
 * Fetches one page of current-month revenue records by posting the page, a type of 2, today's
 * month and a request_type to the tomonth_order_data action. The parsed RevenueData goes to the
 * caller's HttpCallBack.
 */
package com.dalredex.xdchuangke.wallet.monthProfit.model;

import android.content.Context;

import com.galvivia.common.base.BaseModel;
import com.galvivia.common.utils.TimeUtil;
import com.dalredex.http.HttpCallBack;
import com.dalredex.http.HttpUtils;
import com.dalredex.xdchuangke.wallet.monthProfit.data.RevenueData;

import java.util.HashMap;

public class RevenueModelImpl extends BaseModel implements IRevenueModel {

    public RevenueModelImpl(Context context) {
        super(context);
    }

    @Override
    public void getRevenueProfit(int page, HttpCallBack<RevenueData> httpCallBack) {
        // The month is fixed to the current date at the moment of the request.
        String currentDate = TimeUtil.getCurrentDate(TimeUtil.dateFormatYMofChinese);
        String httpTag = getHttpTag();
        HashMap<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(page));
        // Type 2 selects maker income, per the codes listed in the commission model.
        map.put("type", "2");
        map.put("month", currentDate);
        map.put("request_type", "2");
        // Only the type value separates this request from the other two list models.
        HttpUtils.POST("app_api.php?act=tomonth_order_data", map, httpTag, false, httpCallBack);
    }
}
