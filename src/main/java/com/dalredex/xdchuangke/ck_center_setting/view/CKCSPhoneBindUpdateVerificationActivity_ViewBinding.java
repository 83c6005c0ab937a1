/*
 * Connects the four view fields of CKCSPhoneBindUpdateVerificationActivity to their views and
 * wires the get-code label's clicks to the activity's onViewClicked. It keeps the clicked view in
 * a field so unbind can detach the listener as well as set the view fields to null. A second
 * unbind throws because target is already null.
 */
package com.dalredex.xdchuangke.ck_center_setting.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalredex.weidgt.DiscolorationBotton;
import com.dalredex.xdchuangke.R;

public class CKCSPhoneBindUpdateVerificationActivity_ViewBinding implements Unbinder {
  private CKCSPhoneBindUpdateVerificationActivity target;

  /**
   * Holds the get-code view so unbind can remove its click listener later.
   */
  private View view2131689716;

  @UiThread
  public CKCSPhoneBindUpdateVerificationActivity_ViewBinding(CKCSPhoneBindUpdateVerificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CKCSPhoneBindUpdateVerificationActivity_ViewBinding(final CKCSPhoneBindUpdateVerificationActivity target,
      View source) {
    this.target = target;

    View view;
    target.updataPhonePhone = Utils.findRequiredViewAsType(source, R.id.updata_phone_phone, "field 'updataPhonePhone'", TextView.class);
    target.updataPhoneCode = Utils.findRequiredViewAsType(source, R.id.updata_phone_code, "field 'updataPhoneCode'", EditText.class);
    // The view is first found as a plain View so the same reference can both get the listener and
    // be cast to TextView for the field.
    view = Utils.findRequiredView(source, R.id.updata_phone_getcode, "field 'updataPhoneGetcode' and method 'onViewClicked'");
    target.updataPhoneGetcode = Utils.castView(view, R.id.updata_phone_getcode, "field 'updataPhoneGetcode'", TextView.class);
    view2131689716 = view;
    // DebouncingOnClickListener ignores clicks that follow another too quickly, so a fast double
    // tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.updataPhoneSubmite = Utils.findRequiredViewAsType(source, R.id.updata_phone_submite, "field 'updataPhoneSubmite'", DiscolorationBotton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CKCSPhoneBindUpdateVerificationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.updataPhonePhone = null;
    target.updataPhoneCode = null;
    target.updataPhoneGetcode = null;
    target.updataPhoneSubmite = null;

    // Removing the listener drops the anonymous listener's hold on the activity; the view
    // reference is then cleared too.
    view2131689716.setOnClickListener(null);
    view2131689716 = null;
  }
}
