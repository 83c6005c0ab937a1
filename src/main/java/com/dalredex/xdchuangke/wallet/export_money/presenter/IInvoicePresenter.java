/*
 * Actions of an invoice screen: requesting a code, editing or deleting an invoice, validating
 * input and submitting with a given mode.
 */
package com.dalredex.xdchuangke.wallet.export_money.presenter;

import com.dalredex.weidgt.DiscolorationBotton;
import com.dalredex.xdchuangke.wallet.export_money.data.InvoiceBeand;

public interface IInvoicePresenter {
    void getCode();

    void editInvoice(InvoiceBeand invoiceBeand);

    DiscolorationBotton.DiscolorationData check();

    void exPort(String mode);

    void deletInvoice(InvoiceBeand invoiceBeand);
}
