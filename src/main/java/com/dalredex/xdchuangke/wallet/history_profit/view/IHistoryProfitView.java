/*
 * Calls the presenter makes on the activity: build the tabs and app bar, and show totals and the
 * chosen month.
 */
package com.dalredex.xdchuangke.wallet.history_profit.view;

public interface IHistoryProfitView {
    void setMonthProfit(CharSequence  profit);

    void initTabPage(CharSequence[] tablayout);

    void updataTitle(CharSequence[] titles);

    void initAppbar();
    void setHistoryProfit(CharSequence profit);

    void setDateChoose(String currentDate);
}
