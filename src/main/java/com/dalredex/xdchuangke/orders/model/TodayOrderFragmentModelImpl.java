/*
 * Fetches one page of today's orders. getTodayOrders turns type and page into string form
 * parameters and posts them to AppApi.TODAY_ORDER, and the result arrives as TodayOrdersData
 * through the caller's callback.
 */
package com.dalredex.xdchuangke.orders.model;

import android.content.Context;

import com.dalredex.api.AppApi;
import com.galvivia.common.base.BaseModel;
import com.dalredex.http.HttpCallBack;
import com.dalredex.http.HttpUtils;
import com.dalredex.xdchuangke.orders.data.TodayOrdersData;

import java.util.HashMap;

/**
 * 当日订单 fma model层
 */
public class TodayOrderFragmentModelImpl extends BaseModel implements ITodayOrderFragmentModel {

    public TodayOrderFragmentModelImpl(Context context) {
        super(context);
    }

    @Override
    public void getTodayOrders(int type, int page, HttpCallBack<TodayOrdersData> httpCallBack) {
        HashMap<String, String> map = new HashMap<>();
        map.put("type", String.valueOf(type));//1 全部 2 已失效
        map.put("page", String.valueOf(page));//页数
        HttpUtils.POST(AppApi.TODAY_ORDER, map, getHttpTag(), false, httpCallBack);
    }
}
