/*
 * Past-month commission response; its DataBean adds nothing to CommissionIncomeData.DataBean, so
 * pages and rows are read exactly as for this month.
 */
package com.dalredex.xdchuangke.wallet.history_profit.data;

import com.dalredex.xdchuangke.wallet.monthProfit.data.CommissionIncomeData;
import com.galvivia.common.http.response.BaseResponse;

/**
 * 历史月份 佣金收益列表，分页。列表与本月的相同，所以直接继承
 */
public class HCommissionIncomeData extends BaseResponse<HCommissionIncomeData.DataBean> {

    public static class DataBean extends CommissionIncomeData.DataBean {
    }
}
