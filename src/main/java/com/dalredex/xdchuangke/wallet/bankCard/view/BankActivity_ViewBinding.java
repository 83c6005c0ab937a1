/*
 * Binds BankActivity's views. The constructor finds five views by id under the given root and
 * stores them in the activity's fields, and unbind sets the same fields back to null. No click
 * listeners are set, so unbind has nothing else to release.
 */
package com.dalredex.xdchuangke.wallet.bankCard.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.support.v7.widget.CardView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalredex.xdchuangke.R;

/**
 * ButterKnife binding of BankActivity, written by hand in the form butterknife-compiler 8.8.1 generates.
 */
public class BankActivity_ViewBinding implements Unbinder {
  private BankActivity target;

  @UiThread
  public BankActivity_ViewBinding(BankActivity target) {
    // Uses the window's decor view as root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankActivity_ViewBinding(final BankActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is of another type, and the message names
    // the field.
    target.bankCardIcon = Utils.findRequiredViewAsType(source, R.id.bank_card_icon, "field 'bankCardIcon'", ImageView.class);
    target.bankCardName = Utils.findRequiredViewAsType(source, R.id.bank_card_name, "field 'bankCardName'", TextView.class);
    target.bankCardLast4number = Utils.findRequiredViewAsType(source, R.id.bank_card_last4number, "field 'bankCardLast4number'", TextView.class);
    target.bankCard = Utils.findRequiredViewAsType(source, R.id.bank_card, "field 'bankCard'", CardView.class);
    target.bankBingding = Utils.findRequiredViewAsType(source, R.id.bank_bingding, "field 'bankBingding'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BankActivity target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bankCardIcon = null;
    target.bankCardName = null;
    target.bankCardLast4number = null;
    target.bankCard = null;
    target.bankBingding = null;
  }
}
