/*
 * Connects an InvitationBusinessAdapter.Holder to the two TextViews in its row view and later cuts
 * that link. The constructor looks up each view in source and stores it in the holder's fields,
 * and unbind nulls those fields.
 */
package com.dalredex.xdchuangke.invitation.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalredex.xdchuangke.R;

public class InvitationBusinessAdapter$Holder_ViewBinding implements Unbinder {
  private InvitationBusinessAdapter.Holder target;

  @UiThread
  public InvitationBusinessAdapter$Holder_ViewBinding(InvitationBusinessAdapter.Holder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if source has no view with this id or the view is not a
    // TextView. The quoted field name is used in that error message.
    target.invitationItemTime = Utils.findRequiredViewAsType(source, R.id.invitation_item_time, "field 'invitationItemTime'", TextView.class);
    target.invitationItemContent = Utils.findRequiredViewAsType(source, R.id.invitation_item_content, "field 'invitationItemContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvitationBusinessAdapter.Holder target = this.target;
    // unbind works once only. target is nulled before the fields are cleared, so a second call
    // finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.invitationItemTime = null;
    target.invitationItemContent = null;
  }
}
