/*
 * Binds the title, content frame and submit button of the bank-binding screen to its fields, and
 * nulls them again on unbind.
 */
package com.dalredex.xdchuangke.wallet.bankCard.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalredex.weidgt.DiscolorationBotton;
import com.dalredex.xdchuangke.R;

public class BingdingBankActivity_ViewBinding implements Unbinder {
  private BingdingBankActivity target;

  @UiThread
  public BingdingBankActivity_ViewBinding(BingdingBankActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BingdingBankActivity_ViewBinding(BingdingBankActivity target, View source) {
    this.target = target;

    target.bingdingBankTitle = Utils.findRequiredViewAsType(source, R.id.bingding_bank_title, "field 'bingdingBankTitle'", TextView.class);
    target.bingdingBankContent = Utils.findRequiredViewAsType(source, R.id.bingding_bank_content, "field 'bingdingBankContent'", FrameLayout.class);
    // The submit button is looked up as the custom DiscolorationBotton class, so the layout must
    // declare that class for this id.
    target.bingdingBankSsubmit = Utils.findRequiredViewAsType(source, R.id.bingding_bank_ssubmit, "field 'bingdingBankSsubmit'", DiscolorationBotton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BingdingBankActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail the null check.
    this.target = null;

    target.bingdingBankTitle = null;
    target.bingdingBankContent = null;
    target.bingdingBankSsubmit = null;
  }
}
