/*
 * Connects the three text views of an invitation-award row to HInvitingAwardsAdapter.Holder. The
 * constructor finds each id under the source view and stores it, typed as TextView, in the holder.
 * unbind clears the holder's fields and the binding's own reference.
 */
package com.dalredex.xdchuangke.wallet.history_profit.view.fragment.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalredex.xdchuangke.R;

public class HInvitingAwardsAdapter$Holder_ViewBinding implements Unbinder {
  private HInvitingAwardsAdapter.Holder target;

  @UiThread
  public HInvitingAwardsAdapter$Holder_ViewBinding(HInvitingAwardsAdapter.Holder target,
      View source) {
    this.target = target;

    // If any id is missing or is not a TextView, an error naming the quoted field is raised.
    target.invitingawardsItemTime = Utils.findRequiredViewAsType(source, R.id.invitingawards_item_time, "field 'invitingawardsItemTime'", TextView.class);
    target.invitingawardsItemContent = Utils.findRequiredViewAsType(source, R.id.invitingawards_item_content, "field 'invitingawardsItemContent'", TextView.class);
    target.invitingawardsItemReward = Utils.findRequiredViewAsType(source, R.id.invitingawards_item_reward, "field 'invitingawardsItemReward'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HInvitingAwardsAdapter.Holder target = this.target;
    // A second unbind finds the reference already null and throws, so each binding is unbound
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.invitingawardsItemTime = null;
    target.invitingawardsItemContent = null;
    target.invitingawardsItemReward = null;
  }
}
