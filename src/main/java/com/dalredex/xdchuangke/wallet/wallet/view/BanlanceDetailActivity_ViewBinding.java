/*
 * Fills the activity's two balance text views and its list view from the layout by id, and clears
 * them in unbind. Two constructors exist: one takes the activity and searches its window, the
 * other searches a given root view. After the first unbind the target is gone and a second call
 * throws.
 */
package com.dalredex.xdchuangke.wallet.wallet.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalredex.xdchuangke.R;

public class BanlanceDetailActivity_ViewBinding implements Unbinder {
  private BanlanceDetailActivity target;

  @UiThread
  public BanlanceDetailActivity_ViewBinding(BanlanceDetailActivity target) {
    // The decor view is the root of the whole window, so the activity's content must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BanlanceDetailActivity_ViewBinding(BanlanceDetailActivity target, View source) {
    this.target = target;

    // Required lookups throw at once when an id is absent or the view type differs.
    target.balanceDetailCompanyInvoice = Utils.findRequiredViewAsType(source, R.id.balance_detail_company_invoice, "field 'balanceDetailCompanyInvoice'", TextView.class);
    target.balanceDetailOrdinaryInvoice = Utils.findRequiredViewAsType(source, R.id.balance_detail_ordinary_invoice, "field 'balanceDetailOrdinaryInvoice'", TextView.class);
    target.balanceDetailList = Utils.findRequiredViewAsType(source, R.id.balance_detail_list, "field 'balanceDetailList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BanlanceDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so a repeated unbind hits the check above.
    this.target = null;

    target.balanceDetailCompanyInvoice = null;
    target.balanceDetailOrdinaryInvoice = null;
    target.balanceDetailList = null;
  }
}
