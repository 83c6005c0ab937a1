/*
 * Attaches the time, name and money TextViews of one card_bag_host_item row to a
 * CardBagHostUsAdapter.Holder, and unbind sets those three fields back to null.
 */
package com.dalredex.xdchuangke.ck_center.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalredex.xdchuangke.R;

public class CardBagHostUsAdapter$Holder_ViewBinding implements Unbinder {
  private CardBagHostUsAdapter.Holder target;

  @UiThread
  public CardBagHostUsAdapter$Holder_ViewBinding(CardBagHostUsAdapter.Holder target, View source) {
    // target is kept so unbind can later reach the same holder and clear its fields.
    this.target = target;

    // Each lookup throws if the id is absent under source or is not a TextView.
    target.cardBagHostItemTime = Utils.findRequiredViewAsType(source, R.id.card_bag_host_item_time, "field 'cardBagHostItemTime'", TextView.class);
    target.cardBagHostItemName = Utils.findRequiredViewAsType(source, R.id.card_bag_host_item_name, "field 'cardBagHostItemName'", TextView.class);
    target.cardBagHostItemMoney = Utils.findRequiredViewAsType(source, R.id.card_bag_host_item_money, "field 'cardBagHostItemMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CardBagHostUsAdapter.Holder target = this.target;
    // Clearing twice throws, since the first unbind leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardBagHostItemTime = null;
    target.cardBagHostItemName = null;
    target.cardBagHostItemMoney = null;
  }
}
