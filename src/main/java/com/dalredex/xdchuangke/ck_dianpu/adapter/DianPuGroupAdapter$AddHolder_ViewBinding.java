/*
 * Binds the AddHolder's group_add FrameLayout from its item view through ButterKnife, and clears
 * that field again on unbind.
 */
package com.dalredex.xdchuangke.ck_dianpu.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalredex.xdchuangke.R;

public class DianPuGroupAdapter$AddHolder_ViewBinding implements Unbinder {
  private DianPuGroupAdapter.AddHolder target;

  @UiThread
  public DianPuGroupAdapter$AddHolder_ViewBinding(DianPuGroupAdapter.AddHolder target,
      View source) {
    this.target = target;

    target.groupAdd = Utils.findRequiredViewAsType(source, R.id.group_add, "field 'groupAdd'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DianPuGroupAdapter.AddHolder target = this.target;
    // unbind works only once. The first call nulls target, so a second call throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.groupAdd = null;
  }
}
