/*
 * Binds the invitation code text view and share button into InvitationActivity's fields, then
 * nulls them on unbind. The one-argument form searches the window's decor view. Each lookup throws
 * if the id is missing or the view type differs.
 */
package com.dalredex.xdchuangke.ck_center.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalredex.xdchuangke.R;

public class InvitationActivity_ViewBinding implements Unbinder {
  private InvitationActivity target;

  @UiThread
  public InvitationActivity_ViewBinding(InvitationActivity target) {
    // The decor view only holds the layout once the content view is set, so binding must happen
    // afterwards.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvitationActivity_ViewBinding(InvitationActivity target, View source) {
    this.target = target;

    target.invitationCode = Utils.findRequiredViewAsType(source, R.id.invitation_code, "field 'invitationCode'", TextView.class);
    target.invitationShare = Utils.findRequiredViewAsType(source, R.id.invitation_share, "field 'invitationShare'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvitationActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.invitationCode = null;
    target.invitationShare = null;
  }
}
