/*
 * Attaches the four TextViews of one payment_recoder_item row to a PaymentRecidAdapter.Holder, and
 * unbind sets the same four fields back to null. The constructor throws as soon as one id is
 * missing under source or names a view that is not a TextView.
 */
package com.dalredex.xdchuangke.ck_center.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalredex.xdchuangke.R;

public class PaymentRecidAdapter$Holder_ViewBinding implements Unbinder {
  private PaymentRecidAdapter.Holder target;

  @UiThread
  public PaymentRecidAdapter$Holder_ViewBinding(PaymentRecidAdapter.Holder target, View source) {
    // Keeping target lets unbind reach the holder, and unbind also uses its null state to refuse a
    // second call.
    this.target = target;

    target.postPaymentItemTime = Utils.findRequiredViewAsType(source, R.id.post_payment_item_time, "field 'postPaymentItemTime'", TextView.class);
    target.postPaymentItemJiaofei = Utils.findRequiredViewAsType(source, R.id.post_payment_item_jiaofei, "field 'postPaymentItemJiaofei'", TextView.class);
    target.postPaymentItemZhengshu = Utils.findRequiredViewAsType(source, R.id.post_payment_item_zhengshu, "field 'postPaymentItemZhengshu'", TextView.class);
    target.postPaymentItemShengyu = Utils.findRequiredViewAsType(source, R.id.post_payment_item_shengyu, "field 'postPaymentItemShengyu'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentRecidAdapter.Holder target = this.target;
    // Nulling target first means each binding can be cleared once only.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.postPaymentItemTime = null;
    target.postPaymentItemJiaofei = null;
    target.postPaymentItemZhengshu = null;
    target.postPaymentItemShengyu = null;
  }
}
