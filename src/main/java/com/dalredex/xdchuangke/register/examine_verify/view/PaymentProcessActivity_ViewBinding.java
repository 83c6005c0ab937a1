/*
 * Binds the payment list and submit button of the payment flow screen, and routes button taps
 * through a debouncing listener to onViewClicked. unbind clears the fields and detaches the
 * listener, using a kept reference to the button view.
 */
package com.dalredex.xdchuangke.register.examine_verify.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalredex.xdchuangke.R;

public class PaymentProcessActivity_ViewBinding implements Unbinder {
  private PaymentProcessActivity target;

  private View paymentGoPostView;

  @UiThread
  public PaymentProcessActivity_ViewBinding(PaymentProcessActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentProcessActivity_ViewBinding(final PaymentProcessActivity target, View source) {
    this.target = target;

    target.paymentList = Utils.findRequiredViewAsType(source, R.id.payment_list, "field 'paymentList'", RecyclerView.class);
    // The button is looked up once as a plain View, then cast, so the same view serves both the
    // field and the click listener.
    View view = Utils.findRequiredView(source, R.id.payment_go_post, "field 'paymentGoPost' and method 'onViewClicked'");
    target.paymentGoPost = Utils.castView(view, R.id.payment_go_post, "field 'paymentGoPost'", Button.class);
    // Kept so unbind can remove the listener even after the target's field is cleared.
    paymentGoPostView = view;
    // DebouncingOnClickListener drops taps that arrive too soon after a handled one, so a quick
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentProcessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.paymentList = null;
    target.paymentGoPost = null;

    // Removing the listener drops its hold on the target, so the cleared activity is no longer
    // reachable from the button.
    paymentGoPostView.setOnClickListener(null);
    paymentGoPostView = null;
  }
}
