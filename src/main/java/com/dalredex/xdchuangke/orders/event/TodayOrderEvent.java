/*
 * Carries one order list's totals from a fragment presenter to the activity presenter over the
 * event bus; type names the sending tab and decides which of the two counts the receiver reads.
 */
package com.dalredex.xdchuangke.orders.event;

import com.galvivia.common.event.IEvent;

/**
 * 当日数量改变
 */

public class TodayOrderEvent implements IEvent{
    /**
     * 类型
     */
    private int type;
    /**
     * 全部数量
     */
    private int all_count;
    /**
     * 失效数量
     */
    private int fail_count;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getAll_count() {
        return all_count;
    }

    public void setAll_count(int all_count) {
        this.all_count = all_count;
    }

    public int getFail_count() {
        return fail_count;
    }

    public void setFail_count(int fail_count) {
        this.fail_count = fail_count;
    }
}
