/*
 * Sets the two tab titles when the activity is created, then updates one tab's count each time a
 * fragment posts a TodayOrderEvent.
 */
package com.dalredex.xdchuangke.orders.presenter;

import android.content.Context;
import android.os.Bundle;

import com.galvivia.common.base.BaseActivityPresenter;
import com.galvivia.common.event.Subscribe;
import com.dalredex.xdchuangke.orders.config.TodayOrderConfig;
import com.dalredex.xdchuangke.orders.event.TodayOrderEvent;
import com.dalredex.xdchuangke.orders.model.TodayOrderModelImpl;
import com.dalredex.xdchuangke.orders.view.TodayOrderActivity;

/**
 * 当日订单
 */

public class TodayOrderPresenterImpl
        extends BaseActivityPresenter<TodayOrderActivity, TodayOrderModelImpl>
        implements ITodayOrderPresenter {

    private String[] titles = new String[]{"全部", "已失效"};

    public TodayOrderPresenterImpl(Context context) {
        super(context);
    }

    @Override
    public void onCreat(Bundle savedInstanceState) {
        mView.initPage(titles);
    }

    @Override
    @Subscribe
    public void changeCount(TodayOrderEvent todayOrderEventt) {
        if (todayOrderEventt == null) {
            return;
        }
        //如果是全部
        if (todayOrderEventt.getType() == TodayOrderConfig.ALL) {
            mView.setAllOrderNumber(todayOrderEventt.getAll_count());
        } else {//失效
            mView.setInvalidNumber(todayOrderEventt.getFail_count());
        }
    }
}
