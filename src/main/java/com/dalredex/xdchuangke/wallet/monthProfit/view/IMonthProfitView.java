package com.dalredex.xdchuangke.wallet.monthProfit.view;

/**
 * 描述: 本月预估收益
 */
public interface IMonthProfitView {
    /**
     * 设置状态栏颜色
     */
    void setStatuBarColor();

    /**
     * tablayout
     */
    void initTabPage(CharSequence[] tablayout);

    /**
     * 设置收益
     * @param profit
     */
    void setProfit(CharSequence profit);

    /**
     * 管理头部铺平
     */
    void initAppbar();
}
