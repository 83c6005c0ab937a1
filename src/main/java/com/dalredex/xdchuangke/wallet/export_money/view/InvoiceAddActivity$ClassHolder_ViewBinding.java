/*
 * Connects the three option views of the invoice-class chooser in InvoiceAddActivity to a
 * ClassHolder, and clears them on unbind.
 */
package com.dalredex.xdchuangke.wallet.export_money.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalredex.xdchuangke.R;

public class InvoiceAddActivity$ClassHolder_ViewBinding implements Unbinder {
  private InvoiceAddActivity.ClassHolder target;

  @UiThread
  public InvoiceAddActivity$ClassHolder_ViewBinding(InvoiceAddActivity.ClassHolder target,
      View source) {
    this.target = target;

    // Each lookup searches under the inflated chooser view. It fails with the quoted field name if
    // the id is absent or the view is not a TextView.
    target.invoicClassZzshui = Utils.findRequiredViewAsType(source, R.id.invoic_class_zzshui, "field 'invoicClassZzshui'", TextView.class);
    target.invoicClassPtfp = Utils.findRequiredViewAsType(source, R.id.invoic_class_ptfp, "field 'invoicClassPtfp'", TextView.class);
    target.invoicClassCancle = Utils.findRequiredViewAsType(source, R.id.invoic_class_cancle, "field 'invoicClassCancle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiceAddActivity.ClassHolder target = this.target;
    // target is nulled before the fields, so calling unbind a second time throws instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.invoicClassZzshui = null;
    target.invoicClassPtfp = null;
    target.invoicClassCancle = null;
  }
}
