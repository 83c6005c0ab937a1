/*
 * Binds TaxDeductionActivity to its layout views. The two-argument constructor finds each required
 * view under the source view and stores it in the activity's field. On the explanation, law and
 * commit views it also installs a debouncing click listener that calls target.onViewClicked. The
 * one-argument constructor uses the window's decor view. unbind, which may run once, nulls every
 * bound field and removes the three listeners.
 */
package com.dalredex.xdchuangke.wallet.export_money.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalredex.xdchuangke.R;

public class TaxDeductionActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null value marks the bindings as cleared.
   */
  private TaxDeductionActivity target;

  /**
   * These three fields keep the clickable views so unbind can detach their listeners; the
   * display-only views are not kept.
   */
  private View view2131689925;

  private View view2131689932;

  private View view2131689935;

  @UiThread
  public TaxDeductionActivity_ViewBinding(TaxDeductionActivity target) {
    // Lookup happens immediately, so the layout must already be inflated into the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaxDeductionActivity_ViewBinding(final TaxDeductionActivity target, View source) {
    this.target = target;

    View view;
    // Display-only amounts are bound by type with no listener; a missing id or wrong type fails
    // with the quoted field name.
    target.taxDeductionMoney = Utils.findRequiredViewAsType(source, R.id.tax_deduction_money, "field 'taxDeductionMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.individual_income_tax_explain, "field 'individualIncomeTaxExplain' and method 'onViewClicked'");
    target.individualIncomeTaxExplain = Utils.castView(view, R.id.individual_income_tax_explain, "field 'individualIncomeTaxExplain'", TextView.class);
    view2131689925 = view;
    // Quick repeat taps are dropped by the debouncing listener, so one tap calls onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.commissionMoney = Utils.findRequiredViewAsType(source, R.id.commission_money, "field 'commissionMoney'", TextView.class);
    target.commissionMoneyTax = Utils.findRequiredViewAsType(source, R.id.commission_money_tax, "field 'commissionMoneyTax'", TextView.class);
    target.InvitationMoney = Utils.findRequiredViewAsType(source, R.id.Invitation_money, "field 'InvitationMoney'", TextView.class);
    target.InvitationMoneyTax = Utils.findRequiredViewAsType(source, R.id.Invitation_money_tax, "field 'InvitationMoneyTax'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tax_law, "field 'taxLaw' and method 'onViewClicked'");
    target.taxLaw = Utils.castView(view, R.id.tax_law, "field 'taxLaw'", TextView.class);
    view2131689932 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.account = Utils.findRequiredViewAsType(source, R.id.account, "field 'account'", TextView.class);
    // commit is found and cast in two steps so the same view serves as the Button field and as a
    // click source.
    view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'onViewClicked'");
    target.commit = Utils.castView(view, R.id.commit, "field 'commit'", Button.class);
    view2131689935 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TaxDeductionActivity target = this.target;
    // Calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.taxDeductionMoney = null;
    target.individualIncomeTaxExplain = null;
    target.commissionMoney = null;
    target.commissionMoneyTax = null;
    target.InvitationMoney = null;
    target.InvitationMoneyTax = null;
    target.taxLaw = null;
    target.account = null;
    target.commit = null;

    // Removing each listener drops its captured reference to the activity.
    view2131689925.setOnClickListener(null);
    view2131689925 = null;
    view2131689932.setOnClickListener(null);
    view2131689932 = null;
    view2131689935.setOnClickListener(null);
    view2131689935 = null;
  }
}
