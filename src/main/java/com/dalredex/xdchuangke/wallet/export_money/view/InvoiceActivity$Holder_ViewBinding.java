/*
 * Connects the five views of one invoice row in InvoiceActivity to the fields of an
 * InvoiceActivity.Holder, and clears them later. The constructor looks up each view by id under
 * the given row view and casts it. unbind then nulls the same fields.
 */
package com.dalredex.xdchuangke.wallet.export_money.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalredex.xdchuangke.R;

public class InvoiceActivity$Holder_ViewBinding implements Unbinder {
  private InvoiceActivity.Holder target;

  @UiThread
  public InvoiceActivity$Holder_ViewBinding(InvoiceActivity.Holder target, View source) {
    this.target = target;

    // The quoted text names the field in the error raised when the id is missing under source or
    // is of another view type.
    target.invoicItemDelet = Utils.findRequiredViewAsType(source, R.id.invoic_item_delet, "field 'invoicItemDelet'", ImageView.class);
    target.invoicItemCode = Utils.findRequiredViewAsType(source, R.id.invoic_item_code, "field 'invoicItemCode'", TextView.class);
    target.invoicItemMoney = Utils.findRequiredViewAsType(source, R.id.invoic_item_money, "field 'invoicItemMoney'", TextView.class);
    target.invoicItemEdit = Utils.findRequiredViewAsType(source, R.id.invoic_item_edit, "field 'invoicItemEdit'", ImageView.class);
    target.invoicItem = Utils.findRequiredViewAsType(source, R.id.invoic_item, "field 'invoicItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiceActivity.Holder target = this.target;
    // A second unbind call finds target already null and throws, so each binding can be released
    // only once. Target is cleared before the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.invoicItemDelet = null;
    target.invoicItemCode = null;
    target.invoicItemMoney = null;
    target.invoicItemEdit = null;
    target.invoicItem = null;
  }
}
