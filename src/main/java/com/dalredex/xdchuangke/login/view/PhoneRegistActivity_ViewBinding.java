/*
 * Fills PhoneRegistActivity's five view fields from its layout and sends get-code clicks to
 * onViewClicked through a debouncing listener. unbind nulls every field, detaches that listener,
 * and may run only once.
 */
package com.dalredex.xdchuangke.login.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalredex.weidgt.DiscolorationBotton;
import com.dalredex.xdchuangke.R;

public class PhoneRegistActivity_ViewBinding implements Unbinder {
  private PhoneRegistActivity target;

  /**
   * Kept so unbind can detach the get-code listener after the target's fields are cleared.
   */
  private View view2131689903;

  @UiThread
  public PhoneRegistActivity_ViewBinding(PhoneRegistActivity target) {
    // The window's decor view is the root, so ids are looked up across the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneRegistActivity_ViewBinding(final PhoneRegistActivity target, View source) {
    this.target = target;

    View view;
    target.registPhone = Utils.findRequiredViewAsType(source, R.id.regist_phone, "field 'registPhone'", EditText.class);
    target.registCode = Utils.findRequiredViewAsType(source, R.id.regist_code, "field 'registCode'", EditText.class);
    // The view is found as a plain View first because the same object receives the click listener
    // and is then cast for the field.
    view = Utils.findRequiredView(source, R.id.regist_getcode, "field 'registGetcode' and method 'onViewClicked'");
    target.registGetcode = Utils.castView(view, R.id.regist_getcode, "field 'registGetcode'", Button.class);
    view2131689903 = view;
    // Rapid repeat clicks are filtered before onViewClicked runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.registProtocol = Utils.findRequiredViewAsType(source, R.id.regist_protocol, "field 'registProtocol'", TextView.class);
    target.registSubmit = Utils.findRequiredViewAsType(source, R.id.regist_submit, "field 'registSubmit'", DiscolorationBotton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhoneRegistActivity target = this.target;
    // A second unbind throws because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.registPhone = null;
    target.registCode = null;
    target.registGetcode = null;
    target.registProtocol = null;
    target.registSubmit = null;

    // Detaching the listener stops get-code clicks from reaching the activity after unbind.
    view2131689903.setOnClickListener(null);
    view2131689903 = null;
  }
}
