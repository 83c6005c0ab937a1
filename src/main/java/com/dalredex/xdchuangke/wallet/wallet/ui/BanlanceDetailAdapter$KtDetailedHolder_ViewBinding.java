/*
 * Fills the four text view fields of a balance detail row holder from the views with matching ids
 * inside the row's view, and clears them in unbind. unbind works once: it nulls the stored target
 * first, so a second call throws IllegalStateException.
 */
package com.dalredex.xdchuangke.wallet.wallet.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalredex.xdchuangke.R;

public class BanlanceDetailAdapter$KtDetailedHolder_ViewBinding implements Unbinder {
  private BanlanceDetailAdapter.KtDetailedHolder target;

  @UiThread
  public BanlanceDetailAdapter$KtDetailedHolder_ViewBinding(BanlanceDetailAdapter.KtDetailedHolder target,
      View source) {
    this.target = target;

    // Each lookup is required, so an id missing from the row layout or a view that is not a
    // TextView throws at bind time instead of leaving a null field.
    target.banlancedetailItemType = Utils.findRequiredViewAsType(source, R.id.banlancedetail_item_type, "field 'banlancedetailItemType'", TextView.class);
    target.banlancedetailItemTime = Utils.findRequiredViewAsType(source, R.id.banlancedetail_item_time, "field 'banlancedetailItemTime'", TextView.class);
    target.banlancedetailItemBalance = Utils.findRequiredViewAsType(source, R.id.banlancedetail_item_balance, "field 'banlancedetailItemBalance'", TextView.class);
    target.banlancedetailItemDetail = Utils.findRequiredViewAsType(source, R.id.banlancedetail_item_detail, "field 'banlancedetailItemDetail'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BanlanceDetailAdapter.KtDetailedHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target before clearing the fields makes any repeated unbind fail at the check
    // above.
    this.target = null;

    target.banlancedetailItemType = null;
    target.banlancedetailItemTime = null;
    target.banlancedetailItemBalance = null;
    target.banlancedetailItemDetail = null;
  }
}
