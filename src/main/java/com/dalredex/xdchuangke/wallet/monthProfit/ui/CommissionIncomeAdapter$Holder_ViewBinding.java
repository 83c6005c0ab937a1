/*
 * Wires the seven view fields of a CommissionIncomeAdapter.Holder to views found by id inside one
 * item view, and clears them again later. The constructor does every lookup in one pass and keeps
 * the holder in target. unbind() then nulls both that reference and each field, so the two calls
 * are meant to run once, in that order.
 */
package com.dalredex.xdchuangke.wallet.monthProfit.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvivia.common.custom.ProfitTextView;
import com.dalredex.xdchuangke.R;

public class CommissionIncomeAdapter$Holder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here. It is set in the constructor and reset to null by
   * unbind(), which is how a second unbind() is detected.
   */
  private CommissionIncomeAdapter.Holder target;

  @UiThread
  public CommissionIncomeAdapter$Holder_ViewBinding(CommissionIncomeAdapter.Holder target,
      View source) {
    this.target = target;

    // Every lookup is required. If source lacks the id, or the view is not of the given class,
    // ButterKnife's Utils throws, naming the field in the quoted text.
    target.commissionincomeItemPic = Utils.findRequiredViewAsType(source, R.id.commissionincome_item_pic, "field 'commissionincomeItemPic'", ImageView.class);
    target.commissionincomeItemUsername = Utils.findRequiredViewAsType(source, R.id.commissionincome_item_username, "field 'commissionincomeItemUsername'", TextView.class);
    target.commissionincomeItemContent = Utils.findRequiredViewAsType(source, R.id.commissionincome_item_content, "field 'commissionincomeItemContent'", ProfitTextView.class);
    target.commissionincomeItemPrice = Utils.findRequiredViewAsType(source, R.id.commissionincome_item_price, "field 'commissionincomeItemPrice'", TextView.class);
    target.commissionincomeItemShopNmae = Utils.findRequiredViewAsType(source, R.id.commissionincome_item_shopname, "field 'commissionincomeItemShopNmae'", TextView.class);
    target.commissionincomeItemStatus = Utils.findRequiredViewAsType(source, R.id.commissionincome_item_status, "field 'commissionincomeItemStatus'", TextView.class);
    target.commissionincomeItemRevenue = Utils.findRequiredViewAsType(source, R.id.commissionincome_item_revenue, "field 'commissionincomeItemRevenue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommissionIncomeAdapter.Holder target = this.target;
    // A second call finds target already null and fails instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commissionincomeItemPic = null;
    target.commissionincomeItemUsername = null;
    target.commissionincomeItemContent = null;
    target.commissionincomeItemPrice = null;
    target.commissionincomeItemShopNmae = null;
    target.commissionincomeItemStatus = null;
    target.commissionincomeItemRevenue = null;
  }
}
