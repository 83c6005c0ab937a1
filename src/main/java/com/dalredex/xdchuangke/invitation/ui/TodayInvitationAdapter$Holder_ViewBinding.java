/*
 * Connects a TodayInvitationAdapter.Holder to the three TextViews of its row and later clears
 * them. The binding keeps the holder in target only until unbind.
 */
package com.dalredex.xdchuangke.invitation.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalredex.xdchuangke.R;

public class TodayInvitationAdapter$Holder_ViewBinding implements Unbinder {
  private TodayInvitationAdapter.Holder target;

  @UiThread
  public TodayInvitationAdapter$Holder_ViewBinding(TodayInvitationAdapter.Holder target,
      View source) {
    this.target = target;

    target.invitationItemTime = Utils.findRequiredViewAsType(source, R.id.invitation_item_time, "field 'invitationItemTime'", TextView.class);
    // The invitationItemName field is filled from R.id.invitation_item_content, matching the
    // @BindView id on that field.
    target.invitationItemName = Utils.findRequiredViewAsType(source, R.id.invitation_item_content, "field 'invitationItemName'", TextView.class);
    target.invitationItemReward = Utils.findRequiredViewAsType(source, R.id.invitation_item_reward, "field 'invitationItemReward'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TodayInvitationAdapter.Holder target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.invitationItemTime = null;
    target.invitationItemName = null;
    target.invitationItemReward = null;
  }
}
