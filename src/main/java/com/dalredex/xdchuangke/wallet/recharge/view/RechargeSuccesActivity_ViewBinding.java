/*
 * Binds the success screen's five widgets into RechargeSuccesActivity's fields and clears them
 * again. The one-argument constructor searches under the window's decor view; the two-argument one
 * searches under any given root. unbind nulls every bound field and may run only once per binding.
 */
package com.dalredex.xdchuangke.wallet.recharge.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalredex.xdchuangke.R;

public class RechargeSuccesActivity_ViewBinding implements Unbinder {
  private RechargeSuccesActivity target;

  @UiThread
  public RechargeSuccesActivity_ViewBinding(RechargeSuccesActivity target) {
    // The decor view is used as the root so that every view in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargeSuccesActivity_ViewBinding(RechargeSuccesActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field in the message, when the id is missing under source or
    // the view is not of the expected class. A layout change therefore fails at bind time rather
    // than later.
    target.rechargeSucIcon = Utils.findRequiredViewAsType(source, R.id.recharge_suc_icon, "field 'rechargeSucIcon'", ImageView.class);
    target.rechargeSucName = Utils.findRequiredViewAsType(source, R.id.recharge_suc_name, "field 'rechargeSucName'", TextView.class);
    target.rechargeSucCard = Utils.findRequiredViewAsType(source, R.id.recharge_suc_card, "field 'rechargeSucCard'", TextView.class);
    target.rechargeSucMoney = Utils.findRequiredViewAsType(source, R.id.recharge_suc_money, "field 'rechargeSucMoney'", TextView.class);
    target.rechargeSucOk = Utils.findRequiredViewAsType(source, R.id.recharge_suc_ok, "field 'rechargeSucOk'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeSuccesActivity target = this.target;
    // target is cleared on the first call, so a second unbind fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rechargeSucIcon = null;
    target.rechargeSucName = null;
    target.rechargeSucCard = null;
    target.rechargeSucMoney = null;
    target.rechargeSucOk = null;
  }
}
