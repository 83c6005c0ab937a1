/*
 * Fetches one page of current-month commission income records. The request posts the page number,
 * a type of 1, today's month from TimeUtil and a request_type to the tomonth_order_data action,
 * and the shared HttpCallBack receives the parsed CommissionIncomeData.
 */
package com.dalredex.xdchuangke.wallet.monthProfit.model;

import android.content.Context;

import com.galvivia.common.base.BaseModel;
import com.galvivia.common.utils.TimeUtil;
import com.dalredex.http.HttpCallBack;
import com.dalredex.http.HttpUtils;
import com.dalredex.xdchuangke.wallet.monthProfit.data.CommissionIncomeData;

import java.util.HashMap;

public class CommissionIncomeModelImpl extends BaseModel implements ICommissionIncomeModel {

    public CommissionIncomeModelImpl(Context context) {
        super(context);
    }

    @Override
    public void getCommissionIncomeProfit(int page, HttpCallBack<CommissionIncomeData> httpCallBack) {
        // The month is always the current date in TimeUtil's dateFormatYMofChinese format, so
        // earlier months cannot be requested through this method.
        String currentDate = TimeUtil.getCurrentDate(TimeUtil.dateFormatYMofChinese);
        // The tag from BaseModel goes with the request to HttpUtils.
        String httpTag = getHttpTag();
        HashMap<String, String> map = new HashMap<>();
        // The page number is sent as a decimal string, for example page 3 becomes "3".
        map.put("page", String.valueOf(page));
        map.put("type", "1"); //1分润收益，2创客收益，3邀请收益
        map.put("month", currentDate);
        map.put("request_type", "2");
        // The revenue and inviting awards models post to this same action and differ only in type.
        HttpUtils.POST("app_api.php?act=tomonth_order_data", map, httpTag, false, httpCallBack);
    }
}
