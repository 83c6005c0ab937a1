/*
 * Past-month revenue response; like RevenueData it reuses CommissionIncomeData.DataBean, so its
 * rows are the same Bean type as commission rows.
 */
package com.dalredex.xdchuangke.wallet.history_profit.data;

import com.dalredex.xdchuangke.wallet.monthProfit.data.CommissionIncomeData;
import com.galvivia.common.http.response.BaseResponse;

/**
 * 历史月份 提成收益列表，分页。列表与本月的相同，所以直接继承
 */
public class HRevenueData extends BaseResponse<HRevenueData.DataBean> {

    public static class DataBean extends CommissionIncomeData.DataBean {
    }
}
