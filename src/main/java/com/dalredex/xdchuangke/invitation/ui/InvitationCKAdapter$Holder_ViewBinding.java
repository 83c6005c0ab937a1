/*
 * Connects an InvitationCKAdapter.Holder to the time, content and reward TextViews of its row. The
 * constructor fills the holder's fields from source, and unbind releases them.
 */
package com.dalredex.xdchuangke.invitation.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalredex.xdchuangke.R;

public class InvitationCKAdapter$Holder_ViewBinding implements Unbinder {
  private InvitationCKAdapter.Holder target;

  @UiThread
  public InvitationCKAdapter$Holder_ViewBinding(InvitationCKAdapter.Holder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or is not a TextView. The message names
    // the field being bound.
    target.invitationItemTime = Utils.findRequiredViewAsType(source, R.id.invitation_item_time, "field 'invitationItemTime'", TextView.class);
    target.invitationItemContent = Utils.findRequiredViewAsType(source, R.id.invitation_item_content, "field 'invitationItemContent'", TextView.class);
    target.invitationItemReward = Utils.findRequiredViewAsType(source, R.id.invitation_item_reward, "field 'invitationItemReward'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvitationCKAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw instead of clearing the fields
    // twice.
    this.target = null;

    target.invitationItemTime = null;
    target.invitationItemContent = null;
    target.invitationItemReward = null;
  }
}
