/*
 * Looks up the four text views of the invoice-type dialog in the inflated dialog view and stores
 * them in an InvoiceHolder: the xdck, xdsw and no choices plus cancel. Binding fails at once if
 * any of them is absent or is not a TextView. unbind nulls all four fields and the target
 * reference, so it may run only once.
 */
package com.dalredex.xdchuangke.wallet.export_money.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalredex.xdchuangke.R;

public class ExportMoneyActivity$InvoiceHolder_ViewBinding implements Unbinder {
  private ExportMoneyActivity.InvoiceHolder target;

  @UiThread
  public ExportMoneyActivity$InvoiceHolder_ViewBinding(ExportMoneyActivity.InvoiceHolder target,
      View source) {
    this.target = target;

    target.invoicChooseXdck = Utils.findRequiredViewAsType(source, R.id.invoic_choose_xdck, "field 'invoicChooseXdck'", TextView.class);
    target.invoicChooseXdsw = Utils.findRequiredViewAsType(source, R.id.invoic_choose_xdsw, "field 'invoicChooseXdsw'", TextView.class);
    target.invoicChooseNo = Utils.findRequiredViewAsType(source, R.id.invoic_choose_no, "field 'invoicChooseNo'", TextView.class);
    target.invoicChooseCancle = Utils.findRequiredViewAsType(source, R.id.invoic_choose_cancle, "field 'invoicChooseCancle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExportMoneyActivity.InvoiceHolder target = this.target;
    // A null target means unbind already ran, so a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.invoicChooseXdck = null;
    target.invoicChooseXdsw = null;
    target.invoicChooseNo = null;
    target.invoicChooseCancle = null;
  }
}
