/*
 * Invoice add screen actions: set type, pick attachment, validate input, enlarge sample.
 */
package com.dalredex.xdchuangke.wallet.export_money.presenter;

import com.dalredex.weidgt.DiscolorationBotton;

public interface IInvoiceAddPresenter {
    void setInvoicType(int type);

    void addInvoice();

    DiscolorationBotton.DiscolorationData check();

    void bigPci();
}
