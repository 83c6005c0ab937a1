/*
 * Wires the image and delete icons of an image-row holder from its inflated row, and unbind
 * releases both references. The holder's fields are usable only between construction and unbind.
 */
package com.dalredex.xdchuangke.register.examine_verify.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalredex.xdchuangke.R;

public class PostPaymentVoucherAdapter$Holder_ViewBinding implements Unbinder {
  private PostPaymentVoucherAdapter.Holder target;

  @UiThread
  public PostPaymentVoucherAdapter$Holder_ViewBinding(PostPaymentVoucherAdapter.Holder target,
      View source) {
    this.target = target;

    // Both lookups are required: a missing id or a view that is not an ImageView throws at
    // construction time, naming the field in the message.
    target.postpaymentvoucherItemIv = Utils.findRequiredViewAsType(source, R.id.postpaymentvoucher_item_iv, "field 'postpaymentvoucherItemIv'", ImageView.class);
    target.postpaymentvoucherItemDelet = Utils.findRequiredViewAsType(source, R.id.postpaymentvoucher_item_delet, "field 'postpaymentvoucherItemDelet'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PostPaymentVoucherAdapter.Holder target = this.target;
    // A repeated unbind throws because the first call already nulled the target; both icon fields
    // are cleared only on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.postpaymentvoucherItemIv = null;
    target.postpaymentvoucherItemDelet = null;
  }
}
