/*
 * This month's revenue response; since it has no fields of its own, its DataBean can be read
 * wherever a CommissionIncomeData.DataBean is expected.
 */
package com.dalredex.xdchuangke.wallet.monthProfit.data;

import com.galvivia.common.http.response.BaseResponse;

/**
 * 本月 提成收益列表，分页。列表项与佣金收益相同，
 * RevenuePresenterImpl 按 CommissionIncomeData.DataBean.Bean 读取，所以直接继承
 */
public class RevenueData extends BaseResponse<RevenueData.DataBean> {

    public static class DataBean extends CommissionIncomeData.DataBean {
    }
}
