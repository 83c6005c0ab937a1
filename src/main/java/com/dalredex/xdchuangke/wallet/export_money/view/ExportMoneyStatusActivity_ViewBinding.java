/*
 * Fills the nine view fields of ExportMoneyStatusActivity from its window or from a given root,
 * and routes taps on status_inow to onViewClicked. Each lookup fails at once on a missing id or a
 * wrong type. The button view is also kept in its own field, so that unbind can remove the click
 * listener after nulling all fields. unbind throws if called twice.
 */
package com.dalredex.xdchuangke.wallet.export_money.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalredex.xdchuangke.R;

public class ExportMoneyStatusActivity_ViewBinding implements Unbinder {
  private ExportMoneyStatusActivity target;

  private View statusInowView;

  @UiThread
  public ExportMoneyStatusActivity_ViewBinding(ExportMoneyStatusActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExportMoneyStatusActivity_ViewBinding(final ExportMoneyStatusActivity target,
      View source) {
    this.target = target;

    // auditingCw and auditingBank are plain View fields, so they need no type check.
    target.auditingCw = Utils.findRequiredView(source, R.id.auditing_cw, "field 'auditingCw'");
    target.auditingCwTv = Utils.findRequiredViewAsType(source, R.id.auditing_cw_tv, "field 'auditingCwTv'", TextView.class);
    target.auditingCwWrang = Utils.findRequiredViewAsType(source, R.id.auditing_cw_wrang, "field 'auditingCwWrang'", TextView.class);
    target.auditingBank = Utils.findRequiredView(source, R.id.auditing_bank, "field 'auditingBank'");
    target.auditingBankTv = Utils.findRequiredViewAsType(source, R.id.auditing_bank_tv, "field 'auditingBankTv'", TextView.class);
    target.statusMoney = Utils.findRequiredViewAsType(source, R.id.status_money, "field 'statusMoney'", TextView.class);
    target.statusIcon = Utils.findRequiredViewAsType(source, R.id.status_icon, "field 'statusIcon'", ImageView.class);
    target.statusBank = Utils.findRequiredViewAsType(source, R.id.status_bank, "field 'statusBank'", TextView.class);
    // One lookup serves both the field and the click handler, which is why the message names both.
    View view = Utils.findRequiredView(source, R.id.status_inow, "field 'statusInow' and method 'onViewClicked'");
    target.statusInow = Utils.castView(view, R.id.status_inow, "field 'statusInow'", Button.class);
    statusInowView = view;
    // Debounces repeated taps, so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExportMoneyStatusActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.auditingCw = null;
    target.auditingCwTv = null;
    target.auditingCwWrang = null;
    target.auditingBank = null;
    target.auditingBankTv = null;
    target.statusMoney = null;
    target.statusIcon = null;
    target.statusBank = null;
    target.statusInow = null;

    // Detaching the listener stops the button from calling back into a target that has been
    // released.
    statusInowView.setOnClickListener(null);
    statusInowView = null;
  }
}
