/*
 * Declares paging and refresh actions for the commission income list.
 */
package com.dalredex.xdchuangke.wallet.monthProfit.presenter;

/**
 * 分佣收入
 */
public interface ICommissionIncomePresneter {
    void loadMore();

    void refresh();
}
