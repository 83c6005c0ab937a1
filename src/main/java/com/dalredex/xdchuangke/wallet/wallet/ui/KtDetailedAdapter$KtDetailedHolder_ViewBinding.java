/*
 * Fills the four text view fields of a Kt detail row holder from the row's view by id, and clears
 * them in unbind. The target is nulled before the fields, so unbind can run only once; a second
 * call throws IllegalStateException.
 */
package com.dalredex.xdchuangke.wallet.wallet.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalredex.xdchuangke.R;

public class KtDetailedAdapter$KtDetailedHolder_ViewBinding implements Unbinder {
  private KtDetailedAdapter.KtDetailedHolder target;

  @UiThread
  public KtDetailedAdapter$KtDetailedHolder_ViewBinding(KtDetailedAdapter.KtDetailedHolder target,
      View source) {
    this.target = target;

    // A required lookup: a missing id or a view of another type throws here, not later during
    // binding.
    target.ktDetailedItemType = Utils.findRequiredViewAsType(source, R.id.kt_detailed_item_type, "field 'ktDetailedItemType'", TextView.class);
    target.ktDetailedItemTime = Utils.findRequiredViewAsType(source, R.id.kt_detailed_item_time, "field 'ktDetailedItemTime'", TextView.class);
    target.ktDetailedItemBalance = Utils.findRequiredViewAsType(source, R.id.kt_detailed_item_balance, "field 'ktDetailedItemBalance'", TextView.class);
    target.ktDetailedItemMoney = Utils.findRequiredViewAsType(source, R.id.kt_detailed_item_money, "field 'ktDetailedItemMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KtDetailedAdapter.KtDetailedHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // From here on the binding holds no holder reference.
    this.target = null;

    target.ktDetailedItemType = null;
    target.ktDetailedItemTime = null;
    target.ktDetailedItemBalance = null;
    target.ktDetailedItemMoney = null;
  }
}
