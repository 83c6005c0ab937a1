/*
 * Looks up the three text views of an InvitingAwardsAdapter.Holder inside one row view and assigns
 * them to its fields, then clears them again in unbind().
 */
package com.dalredex.xdchuangke.wallet.monthProfit.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalredex.xdchuangke.R;

public class InvitingAwardsAdapter$Holder_ViewBinding implements Unbinder {
  private InvitingAwardsAdapter.Holder target;

  @UiThread
  public InvitingAwardsAdapter$Holder_ViewBinding(InvitingAwardsAdapter.Holder target, View source
      ) {
    this.target = target;

    // Each lookup is required, so a missing id or a view that is not a TextView makes construction
    // throw with the quoted field name.
    target.invitingawardsItemTime = Utils.findRequiredViewAsType(source, R.id.invitingawards_item_time, "field 'invitingawardsItemTime'", TextView.class);
    target.invitingawardsItemContent = Utils.findRequiredViewAsType(source, R.id.invitingawards_item_content, "field 'invitingawardsItemContent'", TextView.class);
    target.invitingawardsItemReward = Utils.findRequiredViewAsType(source, R.id.invitingawards_item_reward, "field 'invitingawardsItemReward'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvitingAwardsAdapter.Holder target = this.target;
    // target doubles as the bound flag. After the first unbind() it is null, so a repeat call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.invitingawardsItemTime = null;
    target.invitingawardsItemContent = null;
    target.invitingawardsItemReward = null;
  }
}
