/*
 * Actions the withdrawal screen calls: set invoice kind, fill maximum, continue.
 */
package com.dalredex.xdchuangke.wallet.export_money.presenter;

public interface IExportMoneyPresenter  {
    void setInvoic(int invoicKind);

    void exportAll();

    void invoicNext();

}
