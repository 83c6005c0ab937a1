/*
 * Looks up the dialog's list and cancel button by id under a root view and assigns them to its
 * fields. unbind clears both fields and releases the dialog.
 */
package com.dalredex.widget_dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalredex.xdchuangke.R;

public class UserCatzDialog_ViewBinding implements Unbinder {
  private UserCatzDialog target;

  @UiThread
  public UserCatzDialog_ViewBinding(UserCatzDialog target) {
    // Uses the window's decor view as the search root. UserCatzDialog's own init binds against its
    // inflated layout through the two-argument constructor instead.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserCatzDialog_ViewBinding(UserCatzDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, naming the
    // field in the message.
    target.userCaztList = Utils.findRequiredViewAsType(source, R.id.user_cazt_list, "field 'userCaztList'", RecyclerView.class);
    target.userCaztCancle = Utils.findRequiredViewAsType(source, R.id.user_cazt_cancle, "field 'userCaztCancle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserCatzDialog target = this.target;
    // target is cleared on the first call, so unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userCaztList = null;
    target.userCaztCancle = null;
  }
}
