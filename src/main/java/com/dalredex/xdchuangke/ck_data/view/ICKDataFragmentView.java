/*
 * Contract a CK data screen implements so data can be pushed into its counters, money totals and
 * seven-day line chart without depending on the concrete fragment.
 */
package com.dalredex.xdchuangke.ck_data.view;

import com.dalredex.xdchuangke.ck_data.data.CkDataData;

public interface ICKDataFragmentView {
    void setInvateIncome(int income);
    void setTodayInvateCount(int count);
    void setDealCount(int count);
    void setEstimated(double estimated);
    void setFee(double fee);

    /**
     * Receives the seven-day block of the loaded data object and builds the chart from it.
     */
    void initLineChart(CkDataData.DataBean.SevenDayDataBean data);

    void setMonthEstimated(double status);
    void setHostIncome(double status);
    void setExtract(double status);
    /**
     * Called to attach click handlers once the views exist.
     */
    void initOnClick();
}
