/*
 * Connects the seven child views of a revenue row to HRevenueAdapter.Holder. The constructor finds
 * each id under the source view, casts it to the field's type and stores it in the holder. unbind
 * sets those fields and the binding's own reference to null, so the holder stops holding the
 * views. Each binding allows one unbind.
 */
package com.dalredex.xdchuangke.wallet.history_profit.view.fragment.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvivia.common.custom.ProfitTextView;
import com.dalredex.xdchuangke.R;

public class HRevenueAdapter$Holder_ViewBinding implements Unbinder {
  private HRevenueAdapter.Holder target;

  @UiThread
  public HRevenueAdapter$Holder_ViewBinding(HRevenueAdapter.Holder target, View source) {
    this.target = target;

    target.revenueItemPic = Utils.findRequiredViewAsType(source, R.id.revenue_item_pic, "field 'revenueItemPic'", ImageView.class);
    target.revenueItemUsername = Utils.findRequiredViewAsType(source, R.id.revenue_item_username, "field 'revenueItemUsername'", TextView.class);
    // The content view must be a ProfitTextView. Any missing or differently typed view raises an
    // error naming the quoted field.
    target.revenueItemContent = Utils.findRequiredViewAsType(source, R.id.revenue_item_content, "field 'revenueItemContent'", ProfitTextView.class);
    target.revenueItemPrice = Utils.findRequiredViewAsType(source, R.id.revenue_item_price, "field 'revenueItemPrice'", TextView.class);
    target.revenueItemStatus = Utils.findRequiredViewAsType(source, R.id.revenue_item_status, "field 'revenueItemStatus'", TextView.class);
    target.revenueItemRevenue = Utils.findRequiredViewAsType(source, R.id.revenue_item_revenue, "field 'revenueItemRevenue'", TextView.class);
    // The shop name is looked up by the commissionincome_item_shopname id, the same id the
    // Holder's annotation names. The revenue layout must therefore contain a view with that id.
    target.revenueItemShopName = Utils.findRequiredViewAsType(source, R.id.commissionincome_item_shopname, "field 'revenueItemShopName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HRevenueAdapter.Holder target = this.target;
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
