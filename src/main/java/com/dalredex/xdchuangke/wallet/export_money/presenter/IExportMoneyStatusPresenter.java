/*
 * Marker interface for the withdrawal status presenter; it declares no methods.
 */
package com.dalredex.xdchuangke.wallet.export_money.presenter;

public interface IExportMoneyStatusPresenter {
}
