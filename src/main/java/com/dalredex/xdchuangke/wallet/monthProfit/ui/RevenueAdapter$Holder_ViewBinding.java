/*
 * Binds the seven view fields of a RevenueAdapter.Holder to views found by id inside a revenue
 * row, and releases them in unbind(). The constructor stores the holder and fills all fields in
 * one pass. unbind() can then succeed at most once.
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

public class RevenueAdapter$Holder_ViewBinding implements Unbinder {
  private RevenueAdapter.Holder target;

  @UiThread
  public RevenueAdapter$Holder_ViewBinding(RevenueAdapter.Holder target, View source) {
    this.target = target;

    // Each lookup is required, so an absent id or a view of another class throws with the quoted
    // field name.
    target.revenueItemPic = Utils.findRequiredViewAsType(source, R.id.revenue_item_pic, "field 'revenueItemPic'", ImageView.class);
    target.revenueItemUsername = Utils.findRequiredViewAsType(source, R.id.revenue_item_username, "field 'revenueItemUsername'", TextView.class);
    target.revenueItemContent = Utils.findRequiredViewAsType(source, R.id.revenue_item_content, "field 'revenueItemContent'", ProfitTextView.class);
    target.revenueItemPrice = Utils.findRequiredViewAsType(source, R.id.revenue_item_price, "field 'revenueItemPrice'", TextView.class);
    target.revenueItemStatus = Utils.findRequiredViewAsType(source, R.id.revenue_item_status, "field 'revenueItemStatus'", TextView.class);
    target.revenueItemRevenue = Utils.findRequiredViewAsType(source, R.id.revenue_item_revenue, "field 'revenueItemRevenue'", TextView.class);
    // The shop-name field is looked up by the commissionincome_item_shopname id, the same id the
    // Holder's @BindView uses, so the row layout has to contain a view with that id.
    target.revenueItemShopName = Utils.findRequiredViewAsType(source, R.id.commissionincome_item_shopname, "field 'revenueItemShopName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RevenueAdapter.Holder target = this.target;
    // A null target means unbind() already ran, so a second call throws rather than clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.revenueItemPic = null;
    target.revenueItemUsername = null;
    target.revenueItemContent = null;
    target.revenueItemPrice = null;
    target.revenueItemStatus = null;
    target.revenueItemRevenue = null;
    target.revenueItemShopName = null;
  }
}
