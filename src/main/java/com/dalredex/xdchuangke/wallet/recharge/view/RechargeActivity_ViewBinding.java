/*
 * Binds RechargeActivity's views. The constructor finds an ImageView, two TextViews, an EditText
 * and a Button by id under the given root and stores them in the activity's fields. unbind nulls
 * those same five fields; no listeners are set, so there is nothing else to release.
 */
package com.dalredex.xdchuangke.wallet.recharge.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalredex.xdchuangke.R;

/**
 * ButterKnife binding of RechargeActivity, written by hand in the form butterknife-compiler 8.8.1 generates.
 */
public class RechargeActivity_ViewBinding implements Unbinder {
  private RechargeActivity target;

  @UiThread
  public RechargeActivity_ViewBinding(RechargeActivity target) {
    // Uses the window's decor view as root, so the activity's content view must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargeActivity_ViewBinding(final RechargeActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type, so a layout
    // mismatch shows up here at once.
    target.rechargeBankIcon = Utils.findRequiredViewAsType(source, R.id.recharge_bank_icon, "field 'rechargeBankIcon'", ImageView.class);
    target.rechargeBankName = Utils.findRequiredViewAsType(source, R.id.recharge_bank_name, "field 'rechargeBankName'", TextView.class);
    target.rechargeBankCard = Utils.findRequiredViewAsType(source, R.id.recharge_bank_card, "field 'rechargeBankCard'", TextView.class);
    target.rechargeMoney = Utils.findRequiredViewAsType(source, R.id.recharge_money, "field 'rechargeMoney'", EditText.class);
    target.rechargeNext = Utils.findRequiredViewAsType(source, R.id.recharge_next, "field 'rechargeNext'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeActivity target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rechargeBankIcon = null;
    target.rechargeBankName = null;
    target.rechargeBankCard = null;
    target.rechargeMoney = null;
    target.rechargeNext = null;
  }
}
