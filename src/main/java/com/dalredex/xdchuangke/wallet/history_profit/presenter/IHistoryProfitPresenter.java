/*
 * Actions the activity forwards: load a picked month or handle the date button.
 */
package com.dalredex.xdchuangke.wallet.history_profit.presenter;

import java.util.Date;

public interface IHistoryProfitPresenter {
    void updateMonth(Date time);

    void showTime();
}
