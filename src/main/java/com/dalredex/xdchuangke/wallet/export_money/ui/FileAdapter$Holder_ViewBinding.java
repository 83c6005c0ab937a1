/*
 * Binds the one username text view of a FileAdapter row holder from its inflated row view, and
 * clears it on unbind. A missing view or one of the wrong type makes binding fail at once, and
 * calling unbind a second time throws.
 */
package com.dalredex.xdchuangke.wallet.export_money.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalredex.xdchuangke.R;

public class FileAdapter$Holder_ViewBinding implements Unbinder {
  private FileAdapter.Holder target;

  @UiThread
  public FileAdapter$Holder_ViewBinding(FileAdapter.Holder target, View source) {
    this.target = target;

    target.revenueItemUsername = Utils.findRequiredViewAsType(source, R.id.revenue_item_username, "field 'revenueItemUsername'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FileAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.revenueItemUsername = null;
  }
}
