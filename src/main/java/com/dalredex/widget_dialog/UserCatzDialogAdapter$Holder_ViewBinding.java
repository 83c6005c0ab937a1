/*
 * Finds the row's TextView by id in the inflated item view and assigns it to the holder's name
 * field. unbind clears that field again and releases the holder.
 */
package com.dalredex.widget_dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalredex.xdchuangke.R;

public class UserCatzDialogAdapter$Holder_ViewBinding implements Unbinder {
  private UserCatzDialogAdapter.Holder target;

  @UiThread
  public UserCatzDialogAdapter$Holder_ViewBinding(UserCatzDialogAdapter.Holder target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.usercatz_item_name, "field 'name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserCatzDialogAdapter.Holder target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
  }
}
