/*
 * Connects the two type options and the cancel entry of the invoice-type chooser in
 * InvoiceAddActivity to a Holder, and clears them on unbind.
 */
package com.dalredex.xdchuangke.wallet.export_money.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalredex.xdchuangke.R;

public class InvoiceAddActivity$Holder_ViewBinding implements Unbinder {
  private InvoiceAddActivity.Holder target;

  @UiThread
  public InvoiceAddActivity$Holder_ViewBinding(InvoiceAddActivity.Holder target, View source) {
    this.target = target;

    target.invoicTypeZzfp = Utils.findRequiredViewAsType(source, R.id.invoic_type_zzfp, "field 'invoicTypeZzfp'", TextView.class);
    target.invoicTypeDzfp = Utils.findRequiredViewAsType(source, R.id.invoic_type_dzfp, "field 'invoicTypeDzfp'", TextView.class);
    // The field invoicChooseCancle is filled from the id invoic_type_cancle. The two names differ,
    // so a search by the field name will not find this layout id.
    target.invoicChooseCancle = Utils.findRequiredViewAsType(source, R.id.invoic_type_cancle, "field 'invoicChooseCancle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiceAddActivity.Holder target = this.target;
    // target is nulled before the fields, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.invoicTypeZzfp = null;
    target.invoicTypeDzfp = null;
    target.invoicChooseCancle = null;
  }
}
