/*
 * Binds the seven view fields of TodayOrdersAdapter.Holder to the matching views inside a row and
 * clears them again. The constructor looks each id up under source and casts it to the field's
 * type; unbind nulls every field and the stored target, and a second unbind throws.
 */
package com.dalredex.xdchuangke.orders.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvivia.common.custom.ProfitTextView;
import com.dalredex.xdchuangke.R;

public class TodayOrdersAdapter$Holder_ViewBinding implements Unbinder {
  private TodayOrdersAdapter.Holder target;

  @UiThread
  public TodayOrdersAdapter$Holder_ViewBinding(TodayOrdersAdapter.Holder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws with a message naming the quoted field when the id is missing
    // under source or the view is not of the given class, so a layout change shows up on the first
    // bind.
    target.todayorderItemPic = Utils.findRequiredViewAsType(source, R.id.todayorder_item_pic, "field 'todayorderItemPic'", ImageView.class);
    target.todayorderItemUsername = Utils.findRequiredViewAsType(source, R.id.todayorder_item_username, "field 'todayorderItemUsername'", TextView.class);
    target.todayorderItemContent = Utils.findRequiredViewAsType(source, R.id.todayorder_item_content, "field 'todayorderItemContent'", ProfitTextView.class);
    target.todayorderItemPrice = Utils.findRequiredViewAsType(source, R.id.todayorder_item_price, "field 'todayorderItemPrice'", TextView.class);
    target.todayorderItemStatus = Utils.findRequiredViewAsType(source, R.id.todayorder_item_status, "field 'todayorderItemStatus'", TextView.class);
    target.todayorderItemExtract = Utils.findRequiredViewAsType(source, R.id.todayorder_item_extract, "field 'todayorderItemExtract'", TextView.class);
    target.todayorderItemRevenue = Utils.findRequiredViewAsType(source, R.id.todayorder_item_revenue, "field 'todayorderItemRevenue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TodayOrdersAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a later unbind hits the check above instead of
    // running twice.
    this.target = null;

    target.todayorderItemPic = null;
    target.todayorderItemUsername = null;
    target.todayorderItemContent = null;
    target.todayorderItemPrice = null;
    target.todayorderItemStatus = null;
    target.todayorderItemExtract = null;
    target.todayorderItemRevenue = null;
  }
}
