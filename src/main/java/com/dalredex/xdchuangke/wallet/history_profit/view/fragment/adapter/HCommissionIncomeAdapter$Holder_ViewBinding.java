/*
 * Wires the seven child views of a commission-income row into a HCommissionIncomeAdapter.Holder,
 * and later detaches them. The constructor looks up each id under the source view, casts it to the
 * field's type and stores it in the holder's fields. unbind then sets those fields to null. Each
 * binding can be unbound once.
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

public class HCommissionIncomeAdapter$Holder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It becomes null after unbind, which is how a repeated unbind is
   * detected.
   */
  private HCommissionIncomeAdapter.Holder target;

  @UiThread
  public HCommissionIncomeAdapter$Holder_ViewBinding(HCommissionIncomeAdapter.Holder target,
      View source) {
    this.target = target;

    // The quoted field description only feeds the error raised when the id is missing from the row
    // layout or holds a view of another type. Note that the content view is cast to
    // ProfitTextView, not TextView.
    target.commissionincomeItemPic = Utils.findRequiredViewAsType(source, R.id.commissionincome_item_pic, "field 'commissionincomeItemPic'", ImageView.class);
    target.commissionincomeItemUsername = Utils.findRequiredViewAsType(source, R.id.commissionincome_item_username, "field 'commissionincomeItemUsername'", TextView.class);
    target.commissionincomeItemContent = Utils.findRequiredViewAsType(source, R.id.commissionincome_item_content, "field 'commissionincomeItemContent'", ProfitTextView.class);
    target.commissionincomeItemShopName = Utils.findRequiredViewAsType(source, R.id.commissionincome_item_shopname, "field 'commissionincomeItemShopName'", TextView.class);
    target.commissionincomeItemPrice = Utils.findRequiredViewAsType(source, R.id.commissionincome_item_price, "field 'commissionincomeItemPrice'", TextView.class);
    target.commissionincomeItemStatus = Utils.findRequiredViewAsType(source, R.id.commissionincome_item_status, "field 'commissionincomeItemStatus'", TextView.class);
    target.commissionincomeItemRevenue = Utils.findRequiredViewAsType(source, R.id.commissionincome_item_revenue, "field 'commissionincomeItemRevenue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HCommissionIncomeAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference before clearing the fields makes any later unbind throw instead of
    // repeating the work.
    this.target = null;

    target.commissionincomeItemPic = null;
    target.commissionincomeItemUsername = null;
    target.commissionincomeItemContent = null;
    target.commissionincomeItemShopName = null;
    target.commissionincomeItemPrice = null;
    target.commissionincomeItemStatus = null;
    target.commissionincomeItemRevenue = null;
  }
}
