/*
 * Wires the phone-change success screen: a message label and a finish button go into the
 * activity's fields, and a click on the finish button calls onViewClicked(). All lookups happen in
 * the constructor and throw if a required id is missing. unbind() clears everything once and
 * throws if called again.
 */
package com.dalredex.xdchuangke.ck_center_setting.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalredex.xdchuangke.R;

/**
 * ButterKnife binding of CKCSPhoneBindUpdateSuccessActivity, written by hand in the form butterknife-compiler 8.8.1 generates.
 */
public class CKCSPhoneBindUpdateSuccessActivity_ViewBinding implements Unbinder {
  private CKCSPhoneBindUpdateSuccessActivity target;

  private View view_up_phone_finsh;

  @UiThread
  public CKCSPhoneBindUpdateSuccessActivity_ViewBinding(CKCSPhoneBindUpdateSuccessActivity target) {
    // Defaults the lookup root to the decor view, so the activity layout has to be in place first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CKCSPhoneBindUpdateSuccessActivity_ViewBinding(final CKCSPhoneBindUpdateSuccessActivity target, View source) {
    this.target = target;

    View view;
    target.upPhoneSucces = Utils.findRequiredViewAsType(source, R.id.up_phone_succes, "field 'upPhoneSucces'", TextView.class);
    // The finish button is found once and reused as both the field value and the click source;
    // view_up_phone_finsh keeps it so unbind() can detach the listener.
    view = Utils.findRequiredView(source, R.id.up_phone_finsh, "field 'upPhoneFinsh' and method 'onViewClicked'");
    target.upPhoneFinsh = Utils.castView(view, R.id.up_phone_finsh, "field 'upPhoneFinsh'", Button.class);
    view_up_phone_finsh = view;
    // The debouncing listener drops a second click that arrives before the first has finished
    // dispatching, which keeps a double tap from running the finish action twice.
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
    CKCSPhoneBindUpdateSuccessActivity target = this.target;
    // Fails instead of doing nothing when the bindings are already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.upPhoneSucces = null;
    target.upPhoneFinsh = null;

    // Detaching the listener releases its captured reference to the activity.
    view_up_phone_finsh.setOnClickListener(null);
    view_up_phone_finsh = null;
  }
}
