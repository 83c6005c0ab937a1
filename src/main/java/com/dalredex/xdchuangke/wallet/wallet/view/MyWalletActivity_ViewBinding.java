/*
 * Fills the wallet screen's ten view fields from the layout by id and clears them in unbind. One
 * constructor uses the activity's window as the search root, the other takes any root view. unbind
 * drops the target first, so it works only once and throws IllegalStateException if called again.
 */
package com.dalredex.xdchuangke.wallet.wallet.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalredex.xdchuangke.R;

public class MyWalletActivity_ViewBinding implements Unbinder {
  private MyWalletActivity target;

  @UiThread
  public MyWalletActivity_ViewBinding(MyWalletActivity target) {
    // The decor view covers the whole window, so setContentView must already have run or every
    // required lookup below throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyWalletActivity_ViewBinding(MyWalletActivity target, View source) {
    this.target = target;

    // Every lookup is required and typed: an absent id, or a view that is not the declared
    // ImageView, FrameLayout, LinearLayout or TextView, throws here instead of leaving a null
    // field.
    target.mywalletBackIcon = Utils.findRequiredViewAsType(source, R.id.mywallet_back_icon, "field 'mywalletBackIcon'", ImageView.class);
    target.mywalletBack = Utils.findRequiredViewAsType(source, R.id.mywallet_back, "field 'mywalletBack'", FrameLayout.class);
    target.mywalletPutforward = Utils.findRequiredViewAsType(source, R.id.mywallet_putforward, "field 'mywalletPutforward'", FrameLayout.class);
    target.mywalletRechange = Utils.findRequiredViewAsType(source, R.id.mywallet_rechange, "field 'mywalletRechange'", FrameLayout.class);
    target.mywalletMonthProfit = Utils.findRequiredViewAsType(source, R.id.mywallet_month_profit, "field 'mywalletMonthProfit'", LinearLayout.class);
    target.mywalletHostProfit = Utils.findRequiredViewAsType(source, R.id.mywallet_host_profit, "field 'mywalletHostProfit'", LinearLayout.class);
    target.mywalletBalanceDetail = Utils.findRequiredViewAsType(source, R.id.mywallet_balance_detail, "field 'mywalletBalanceDetail'", FrameLayout.class);
    target.mywalletBank = Utils.findRequiredViewAsType(source, R.id.mywallet_bank, "field 'mywalletBank'", FrameLayout.class);
    target.mywalletCallgetBalance = Utils.findRequiredViewAsType(source, R.id.mywallet_callget_balance, "field 'mywalletCallgetBalance'", TextView.class);
    target.mywalletKt = Utils.findRequiredViewAsType(source, R.id.mywallet_kt, "field 'mywalletKt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyWalletActivity target = this.target;
    // Checking the target before touching fields keeps a second unbind from silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the views so the finished activity does not keep its view tree
    // alive through them.
    target.mywalletBackIcon = null;
    target.mywalletBack = null;
    target.mywalletPutforward = null;
    target.mywalletRechange = null;
    target.mywalletMonthProfit = null;
    target.mywalletHostProfit = null;
    target.mywalletBalanceDetail = null;
    target.mywalletBank = null;
    target.mywalletCallgetBalance = null;
    target.mywalletKt = null;
  }
}
