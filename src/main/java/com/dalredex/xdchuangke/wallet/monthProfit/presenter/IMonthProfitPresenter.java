/*
 * Declares nothing; it serves only as the month profit presenter's type.
 */
package com.dalredex.xdchuangke.wallet.monthProfit.presenter;

public interface IMonthProfitPresenter {

}
