/*
 * Declares paging and refresh actions for the revenue list.
 */
package com.dalredex.xdchuangke.wallet.monthProfit.presenter;

/**
 * 佣金收入
 */
public interface IRevenuePresenter {
    void loadMore();

    void refresh();
}
