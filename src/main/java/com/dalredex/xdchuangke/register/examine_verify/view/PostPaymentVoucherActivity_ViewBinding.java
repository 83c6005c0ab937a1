/*
 * Connects PostPaymentVoucherActivity's annotated fields to views by id through ButterKnife, and
 * sends clicks on post_payment_1 to the activity's onViewClicked. The constructor binds every
 * field at once, and unbind later clears each field and the listener. Both constructors must run
 * on the UI thread.
 */
package com.dalredex.xdchuangke.register.examine_verify.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalredex.weidgt.DiscolorationBotton;
import com.dalredex.xdchuangke.R;

public class PostPaymentVoucherActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound; unbind uses this to spot a second call.
   */
  private PostPaymentVoucherActivity target;

  /**
   * Kept so unbind can detach the click listener it attached.
   */
  private View postPayment1View;

  @UiThread
  public PostPaymentVoucherActivity_ViewBinding(PostPaymentVoucherActivity target) {
    // Binds against the activity's decor view, so every id is looked up in the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PostPaymentVoucherActivity_ViewBinding(final PostPaymentVoucherActivity target, View source) {
    this.target = target;

    View view;
    // The required-view lookup throws if the id is missing or the view has the wrong type, so a
    // layout change fails at bind time rather than later.
    target.postPaymentVoucherPost = Utils.findRequiredViewAsType(source, R.id.post_payment_voucher_post, "field 'postPaymentVoucherPost'", TextView.class);
    target.postPaymentVoucherList = Utils.findRequiredViewAsType(source, R.id.post_payment_voucher_list, "field 'postPaymentVoucherList'", RecyclerView.class);
    target.postPaymentVoucherSubmit = Utils.findRequiredViewAsType(source, R.id.post_payment_voucher_submit, "field 'postPaymentVoucherSubmit'", DiscolorationBotton.class);
    view = Utils.findRequiredView(source, R.id.post_payment_1, "field 'postPayment1' and method 'onViewClicked'");
    target.postPayment1 = Utils.castView(view, R.id.post_payment_1, "field 'postPayment1'", LinearLayout.class);
    postPayment1View = view;
    // The debouncing listener collapses rapid repeated taps into one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.postPayment2 = Utils.findRequiredViewAsType(source, R.id.post_payment_2, "field 'postPayment2'", LinearLayout.class);
    target.postPaymentMoney = Utils.findRequiredViewAsType(source, R.id.post_payment_money, "field 'postPaymentMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PostPaymentVoucherActivity target = this.target;
    // Calling unbind twice throws, because target was already set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.postPaymentVoucherPost = null;
    target.postPaymentVoucherList = null;
    target.postPaymentVoucherSubmit = null;
    target.postPayment1 = null;
    target.postPayment2 = null;
    target.postPaymentMoney = null;

    postPayment1View.setOnClickListener(null);
    postPayment1View = null;
  }
}
