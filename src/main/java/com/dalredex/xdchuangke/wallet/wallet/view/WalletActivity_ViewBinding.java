/*
 * Binds WalletActivity's seven view fields by resource id from a root view, and releases them.
 * Each lookup uses Utils.findRequiredViewAsType, which fails if the id is missing or the view has
 * a different type, naming the quoted field in its message. unbind nulls the same seven fields and
 * can succeed only once.
 */
package com.dalredex.xdchuangke.wallet.wallet.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalredex.xdchuangke.R;

public class WalletActivity_ViewBinding implements Unbinder {
  private WalletActivity target;

  @UiThread
  public WalletActivity_ViewBinding(WalletActivity target) {
    // The root defaults to the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletActivity_ViewBinding(WalletActivity target, View source) {
    this.target = target;

    // The layout must match these types: wallet_put_forward is a Button, wallet_back and the two
    // balance rows are FrameLayouts, and the rest are TextViews.
    target.walletBalance = Utils.findRequiredViewAsType(source, R.id.wallet_balance, "field 'walletBalance'", TextView.class);
    target.walletKt = Utils.findRequiredViewAsType(source, R.id.wallet_kt, "field 'walletKt'", TextView.class);
    target.walletPutForward = Utils.findRequiredViewAsType(source, R.id.wallet_put_forward, "field 'walletPutForward'", Button.class);
    target.walletBack = Utils.findRequiredViewAsType(source, R.id.wallet_back, "field 'walletBack'", FrameLayout.class);
    target.walletCard = Utils.findRequiredViewAsType(source, R.id.wallet_card, "field 'walletCard'", TextView.class);
    target.walletBalanceOpeningnote = Utils.findRequiredViewAsType(source, R.id.wallet_balance_openingnote, "field 'walletBalanceOpeningnote'", FrameLayout.class);
    target.walletBalanceWithholding = Utils.findRequiredViewAsType(source, R.id.wallet_balance_withholding, "field 'walletBalanceWithholding'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletActivity target = this.target;
    // target was cleared by the first unbind, so a repeated call fails here instead of nulling
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.walletBalance = null;
    target.walletKt = null;
    target.walletPutForward = null;
    target.walletBack = null;
    target.walletCard = null;
    target.walletBalanceOpeningnote = null;
    target.walletBalanceWithholding = null;
  }
}
