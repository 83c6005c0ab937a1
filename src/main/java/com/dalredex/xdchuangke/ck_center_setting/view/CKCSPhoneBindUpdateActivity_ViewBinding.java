/*
 * Fills the two view fields of CKCSPhoneBindUpdateActivity by finding each id in a source view and
 * casting it, then sets them back to null in unbind. The one-argument constructor uses the
 * activity's window decor view as the source. The two-argument constructor accepts any view that
 * contains the layout.
 */
package com.dalredex.xdchuangke.ck_center_setting.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalredex.weidgt.DiscolorationBotton;
import com.dalredex.xdchuangke.R;

public class CKCSPhoneBindUpdateActivity_ViewBinding implements Unbinder {
  private CKCSPhoneBindUpdateActivity target;

  @UiThread
  public CKCSPhoneBindUpdateActivity_ViewBinding(CKCSPhoneBindUpdateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CKCSPhoneBindUpdateActivity_ViewBinding(CKCSPhoneBindUpdateActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has another type, so the
    // layout must hold both ids with exactly these widget types.
    target.updataPhoneNew = Utils.findRequiredViewAsType(source, R.id.updata_phone_new, "field 'updataPhoneNew'", EditText.class);
    target.updataPhoneNext = Utils.findRequiredViewAsType(source, R.id.updata_phone_next, "field 'updataPhoneNext'", DiscolorationBotton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CKCSPhoneBindUpdateActivity target = this.target;
    // The first unbind sets target to null, so a second call throws instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.updataPhoneNew = null;
    target.updataPhoneNext = null;
  }
}
