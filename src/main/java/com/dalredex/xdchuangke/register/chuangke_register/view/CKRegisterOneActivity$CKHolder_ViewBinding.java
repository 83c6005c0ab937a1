/*
 * Butter Knife binding that fills the type-choice holder's three TextView fields from an inflated
 * view and clears them again on unbind.
 */
package com.dalredex.xdchuangke.register.chuangke_register.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalredex.xdchuangke.R;

public class CKRegisterOneActivity$CKHolder_ViewBinding implements Unbinder {
  private CKRegisterOneActivity.CKHolder target;

  @UiThread
  public CKRegisterOneActivity$CKHolder_ViewBinding(CKRegisterOneActivity.CKHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the view or the view is not a
    // TextView.
    target.registChooseBussines = Utils.findRequiredViewAsType(source, R.id.regist_choose_bussines, "field 'registChooseBussines'", TextView.class);
    target.registChoosePerson = Utils.findRequiredViewAsType(source, R.id.regist_choose_person, "field 'registChoosePerson'", TextView.class);
    target.registChooseCancle = Utils.findRequiredViewAsType(source, R.id.regist_choose_cancle, "field 'registChooseCancle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CKRegisterOneActivity.CKHolder target = this.target;
    // Unbinding works only once: target is cleared afterwards, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.registChooseBussines = null;
    target.registChoosePerson = null;
    target.registChooseCancle = null;
  }
}
