/*
 * Binds CKRegisterThreeActivity's TextView info and Button iNow by id under a source view. It
 * routes debounced clicks on iNow to the activity's no-argument onViewClicked(). The clicked view
 * is kept in a private field so unbind() can detach its listener after nulling both target fields.
 * unbind() throws if it is called a second time.
 */
package com.dalredex.xdchuangke.register.chuangke_register.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalredex.xdchuangke.R;

public class CKRegisterThreeActivity_ViewBinding implements Unbinder {
  private CKRegisterThreeActivity target;

  /**
   * Holds the i_now view that received the click listener; unbind() clears that listener through
   * this field.
   */
  private View view2131689748;

  @UiThread
  public CKRegisterThreeActivity_ViewBinding(CKRegisterThreeActivity target) {
    // Uses the decor view as the search root, so the layout must already be set on the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CKRegisterThreeActivity_ViewBinding(final CKRegisterThreeActivity target, View source) {
    this.target = target;

    View view;
    target.info = Utils.findRequiredViewAsType(source, R.id.info, "field 'info'", TextView.class);
    view = Utils.findRequiredView(source, R.id.i_now, "field 'iNow' and method 'onViewClicked'");
    target.iNow = Utils.castView(view, R.id.i_now, "field 'iNow'", Button.class);
    view2131689748 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no view, so the clicked p0 is dropped here.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CKRegisterThreeActivity target = this.target;
    // A null target means unbind() already ran, so a repeat call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.info = null;
    target.iNow = null;

    view2131689748.setOnClickListener(null);
    view2131689748 = null;
  }
}
