/*
 * Looks up the add-tile layout of an add-row holder by resource id and stores it in the holder's
 * field. unbind then clears that field, and it can succeed just once per binding.
 */
package com.dalredex.xdchuangke.register.examine_verify.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalredex.xdchuangke.R;

public class PostPaymentVoucherAdapter$AddHolder_ViewBinding implements Unbinder {
  private PostPaymentVoucherAdapter.AddHolder target;

  @UiThread
  public PostPaymentVoucherAdapter$AddHolder_ViewBinding(PostPaymentVoucherAdapter.AddHolder target,
      View source) {
    this.target = target;

    // The lookup throws if the inflated row has no view with this id or it is not a LinearLayout,
    // so a layout edit fails at bind time rather than as a later null.
    target.postpaymentvoucherItemAdd = Utils.findRequiredViewAsType(source, R.id.postpaymentvoucher_item_add, "field 'postpaymentvoucherItemAdd'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PostPaymentVoucherAdapter.AddHolder target = this.target;
    // The nulled target marks the binding as released, so a second unbind throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.postpaymentvoucherItemAdd = null;
  }
}
