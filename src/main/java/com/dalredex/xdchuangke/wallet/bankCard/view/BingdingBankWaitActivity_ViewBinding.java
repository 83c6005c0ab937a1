/*
 * Binds the loading image, the message text and the button of the wait screen to its fields by id,
 * and nulls them again on unbind.
 */
package com.dalredex.xdchuangke.wallet.bankCard.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalredex.xdchuangke.R;

public class BingdingBankWaitActivity_ViewBinding implements Unbinder {
  private BingdingBankWaitActivity target;

  @UiThread
  public BingdingBankWaitActivity_ViewBinding(BingdingBankWaitActivity target) {
    // With no root given, views are looked up from the activity window's decor view, which
    // requires the content view to be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BingdingBankWaitActivity_ViewBinding(BingdingBankWaitActivity target, View source) {
    this.target = target;

    // A missing id, or a view of another class, makes the lookup throw with the field name in the
    // message.
    target.bingdingbankWaitLoading = Utils.findRequiredViewAsType(source, R.id.bingdingbank_wait_loading, "field 'bingdingbankWaitLoading'", ImageView.class);
    target.bingdingbankWaitMsg = Utils.findRequiredViewAsType(source, R.id.bingdingbank_wait_msg, "field 'bingdingbankWaitMsg'", TextView.class);
    target.bingdingbankWaitKnow = Utils.findRequiredViewAsType(source, R.id.bingdingbank_wait_know, "field 'bingdingbankWaitKnow'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BingdingBankWaitActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so only the first unbind passes the check.
    this.target = null;

    target.bingdingbankWaitLoading = null;
    target.bingdingbankWaitMsg = null;
    target.bingdingbankWaitKnow = null;
  }
}
