/*
 * Looks up the phone-binding screen's number label and change button, stores them in the
 * activity's fields, and routes change-button clicks to onViewClicked(). The binding must be built
 * after the layout is set and released with exactly one unbind() call.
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
 * ButterKnife binding of CKCSPhoneBindActivity, written by hand in the form butterknife-compiler 8.8.1 generates.
 */
public class CKCSPhoneBindActivity_ViewBinding implements Unbinder {
  private CKCSPhoneBindActivity target;

  private View view_updata_phone;

  @UiThread
  public CKCSPhoneBindActivity_ViewBinding(CKCSPhoneBindActivity target) {
    // Searches from the decor view, which works only once setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CKCSPhoneBindActivity_ViewBinding(final CKCSPhoneBindActivity target, View source) {
    this.target = target;

    View view;
    target.phoneNumber = Utils.findRequiredViewAsType(source, R.id.phone_number, "field 'phoneNumber'", TextView.class);
    // The same view serves both as the field and as the click source, so it is kept in
    // view_updata_phone for unbind().
    view = Utils.findRequiredView(source, R.id.updata_phone, "field 'updataPhone' and method 'onViewClicked'");
    target.updataPhone = Utils.castView(view, R.id.updata_phone, "field 'updataPhone'", Button.class);
    view_updata_phone = view;
    // Debouncing drops a second click that lands before the first has finished dispatching, so one
    // quick double tap starts a single change flow.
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
    CKCSPhoneBindActivity target = this.target;
    // Throws on a repeat call so that a double teardown fails loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneNumber = null;
    target.updataPhone = null;

    // Clears the listener that holds target, so the button no longer references the activity.
    view_updata_phone.setOnClickListener(null);
    view_updata_phone = null;
  }
}
