/*
 * Binds the seven InvoiceActivity view fields to views under the activity's layout and routes
 * clicks on the add-invoice row to onViewClicked. unbind reverses this by nulling each field and
 * detaching that click listener.
 */
package com.dalredex.xdchuangke.wallet.export_money.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalredex.weidgt.DiscolorationBotton;
import com.dalredex.xdchuangke.R;

public class InvoiceActivity_ViewBinding implements Unbinder {
  private InvoiceActivity target;

  private View view2131689840;

  @UiThread
  public InvoiceActivity_ViewBinding(InvoiceActivity target) {
    // With no root given, lookups start from the window's decor view, so the activity's content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvoiceActivity_ViewBinding(final InvoiceActivity target, View source) {
    this.target = target;

    View view;
    target.invoiceExportTotal = Utils.findRequiredViewAsType(source, R.id.invoice_export_total, "field 'invoiceExportTotal'", TextView.class);
    target.invoiceTotal = Utils.findRequiredViewAsType(source, R.id.invoice_total, "field 'invoiceTotal'", TextView.class);
    target.invoiceList = Utils.findRequiredViewAsType(source, R.id.invoice_list, "field 'invoiceList'", LinearLayout.class);
    // invoice_add is looked up as a plain View first because it serves both a field and a click
    // handler. It is kept in view2131689840 so unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.invoice_add, "field 'invoiceAdd' and method 'onViewClicked'");
    target.invoiceAdd = Utils.castView(view, R.id.invoice_add, "field 'invoiceAdd'", LinearLayout.class);
    view2131689840 = view;
    // DebouncingOnClickListener drops rapid repeat clicks before calling doClick, which forwards
    // the clicked view to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.invoicWrang = Utils.findRequiredViewAsType(source, R.id.invoic_wrang, "field 'invoicWrang'", TextView.class);
    target.invoicNext = Utils.findRequiredViewAsType(source, R.id.invoic_next, "field 'invoicNext'", DiscolorationBotton.class);
    target.invoicButton = Utils.findRequiredViewAsType(source, R.id.invoic_button, "field 'invoicButton'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.invoiceExportTotal = null;
    target.invoiceTotal = null;
    target.invoiceList = null;
    target.invoiceAdd = null;
    target.invoicWrang = null;
    target.invoicNext = null;
    target.invoicButton = null;

    // The listener is removed as well as the fields, so the view no longer keeps the activity
    // reachable through the anonymous listener.
    view2131689840.setOnClickListener(null);
    view2131689840 = null;
  }
}
