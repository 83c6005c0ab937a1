/*
 * Binds a ProtocolsDialog.Holder's frame and button fields to the views with matching ids under a
 * given root view. unbind sets both fields back to null, and it may run only once.
 */
package com.dalredex.xdchuangke.login.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalredex.xdchuangke.R;

public class ProtocolsDialog$Holder_ViewBinding implements Unbinder {
  private ProtocolsDialog.Holder target;

  @UiThread
  public ProtocolsDialog$Holder_ViewBinding(ProtocolsDialog.Holder target, View source) {
    this.target = target;

    target.protocolsFrame = Utils.findRequiredViewAsType(source, R.id.protocols_frame, "field 'protocolsFrame'", FrameLayout.class);
    target.protocolsButton = Utils.findRequiredViewAsType(source, R.id.protocols_button, "field 'protocolsButton'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProtocolsDialog.Holder target = this.target;
    // The first unbind sets target to null, so a second call throws instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.protocolsFrame = null;
    target.protocolsButton = null;
  }
}
