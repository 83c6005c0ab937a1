/*
 * Event carrying an int type and a month string, both set through setters; until they are set they
 * read as 0 and null.
 */
package com.dalredex.xdchuangke.wallet.history_profit.event;

import com.galvivia.common.event.IEvent;

/**
 * 历史收益选择的月份改变
 */
public class HistoryProfitEvent implements IEvent {
    /**
     * 类型，见 HistoryProfitConfig
     */
    private int type;
    /**
     * 选择的月份
     */
    private String currentDate;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getCurrentDate() {
        return currentDate;
    }

    public void setCurrentDate(String currentDate) {
        this.currentDate = currentDate;
    }
}
