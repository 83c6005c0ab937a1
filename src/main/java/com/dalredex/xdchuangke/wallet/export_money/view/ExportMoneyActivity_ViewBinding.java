/*
 * Connects the ten annotated view fields of ExportMoneyActivity to views found under a root view.
 * The one-argument constructor uses the activity's decor view as that root, and the two-argument
 * one accepts any root. Each lookup fails immediately if the id is missing or the view has another
 * type, and the error names the field. unbind nulls every field, forgets the target and throws if
 * called a second time.
 */
package com.dalredex.xdchuangke.wallet.export_money.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalredex.weidgt.DiscolorationBotton;
import com.dalredex.xdchuangke.R;

public class ExportMoneyActivity_ViewBinding implements Unbinder {
  private ExportMoneyActivity target;

  @UiThread
  public ExportMoneyActivity_ViewBinding(ExportMoneyActivity target) {
    // The ids can only be found once the activity's content layout has been set, so this must run
    // after that.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExportMoneyActivity_ViewBinding(ExportMoneyActivity target, View source) {
    this.target = target;

    target.exportIcon = Utils.findRequiredViewAsType(source, R.id.export_icon, "field 'exportIcon'", ImageView.class);
    target.exportBankname = Utils.findRequiredViewAsType(source, R.id.export_bankname, "field 'exportBankname'", TextView.class);
    target.exportBankcard = Utils.findRequiredViewAsType(source, R.id.export_bankcard, "field 'exportBankcard'", TextView.class);
    target.exportInvoice = Utils.findRequiredViewAsType(source, R.id.export_invoice, "field 'exportInvoice'", TextView.class);
    target.exportMoney = Utils.findRequiredViewAsType(source, R.id.export_money, "field 'exportMoney'", EditText.class);
    target.exportCangetMoney = Utils.findRequiredViewAsType(source, R.id.export_canget_money, "field 'exportCangetMoney'", TextView.class);
    target.exportGetall = Utils.findRequiredViewAsType(source, R.id.export_getall, "field 'exportGetall'", TextView.class);
    target.exportCangetNext = Utils.findRequiredViewAsType(source, R.id.export_canget_next, "field 'exportCangetNext'", DiscolorationBotton.class);
    target.exportWrang = Utils.findRequiredViewAsType(source, R.id.export_wrang, "field 'exportWrang'", TextView.class);
    target.exportGet = Utils.findRequiredViewAsType(source, R.id.export_get, "field 'exportGet'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExportMoneyActivity target = this.target;
    // A repeated unbind throws here rather than being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.exportIcon = null;
    target.exportBankname = null;
    target.exportBankcard = null;
    target.exportInvoice = null;
    target.exportMoney = null;
    target.exportCangetMoney = null;
    target.exportGetall = null;
    target.exportCangetNext = null;
    target.exportWrang = null;
    target.exportGet = null;
  }
}
