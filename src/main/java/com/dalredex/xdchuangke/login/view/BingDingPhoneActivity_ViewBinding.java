/*
 * Fills BingDingPhoneActivity's four view fields from its layout and sends get-code clicks to
 * onViewClicked through a debouncing listener. unbind nulls the fields, detaches that listener,
 * and may run only once.
 */
package com.dalredex.xdchuangke.login.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalredex.weidgt.DiscolorationBotton;
import com.dalredex.xdchuangke.R;

public class BingDingPhoneActivity_ViewBinding implements Unbinder {
  private BingDingPhoneActivity target;

  /**
   * Kept so unbind can still detach the click listener after the target's fields are cleared.
   */
  private View view2131689668;

  @UiThread
  public BingDingPhoneActivity_ViewBinding(BingDingPhoneActivity target) {
    // The window's decor view is the root, so the lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BingDingPhoneActivity_ViewBinding(final BingDingPhoneActivity target, View source) {
    this.target = target;

    View view;
    target.bingdingPhonePhone = Utils.findRequiredViewAsType(source, R.id.bingding_phone_phone, "field 'bingdingPhonePhone'", EditText.class);
    target.bingdingPhoneCode = Utils.findRequiredViewAsType(source, R.id.bingding_phone_code, "field 'bingdingPhoneCode'", EditText.class);
    // The view is found as a plain View first because the same object gets the click listener and
    // is also cast for the field.
    view = Utils.findRequiredView(source, R.id.bingding_phone_getcode, "field 'bingdingPhoneGetcode' and method 'onViewClicked'");
    target.bingdingPhoneGetcode = Utils.castView(view, R.id.bingding_phone_getcode, "field 'bingdingPhoneGetcode'", Button.class);
    view2131689668 = view;
    // Butter Knife's debouncing listener filters rapid repeat clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bingdingPhoneSubmit = Utils.findRequiredViewAsType(source, R.id.bingding_phone_submit, "field 'bingdingPhoneSubmit'", DiscolorationBotton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BingDingPhoneActivity target = this.target;
    // A second unbind throws because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bingdingPhonePhone = null;
    target.bingdingPhoneCode = null;
    target.bingdingPhoneGetcode = null;
    target.bingdingPhoneSubmit = null;

    // Removing the listener stops the button from calling into the activity after unbind.
    view2131689668.setOnClickListener(null);
    view2131689668 = null;
  }
}
