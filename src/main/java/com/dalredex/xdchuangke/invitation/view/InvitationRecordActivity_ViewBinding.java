/*
 * Finds the six views of InvitationRecordActivity and stores them in its fields, then clears them
 * on unbind. Lookups start from the window's decor view unless another root is given.
 */
package com.dalredex.xdchuangke.invitation.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvivia.lib_tablayout.SlidingTabLayout;
import com.dalredex.xdchuangke.R;

public class InvitationRecordActivity_ViewBinding implements Unbinder {
  private InvitationRecordActivity target;

  @UiThread
  public InvitationRecordActivity_ViewBinding(InvitationRecordActivity target) {
    // Using the decor view as the root means the whole window, including the layout set from
    // getLayoutId, is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvitationRecordActivity_ViewBinding(InvitationRecordActivity target, View source) {
    this.target = target;

    // Every lookup here is required: a missing id or a view of another type throws, and the
    // message names the failing field.
    target.invitationRecordInfo = Utils.findRequiredViewAsType(source, R.id.invitation_record_info, "field 'invitationRecordInfo'", TextView.class);
    target.invitationRecordMoney = Utils.findRequiredViewAsType(source, R.id.invitation_record_money, "field 'invitationRecordMoney'", TextView.class);
    target.invitationRecordCode = Utils.findRequiredViewAsType(source, R.id.invitation_record_code, "field 'invitationRecordCode'", TextView.class);
    target.invitationRecordTablayout = Utils.findRequiredViewAsType(source, R.id.invitation_record_tablayout, "field 'invitationRecordTablayout'", SlidingTabLayout.class);
    target.invitationRecordPage = Utils.findRequiredViewAsType(source, R.id.invitation_record_page, "field 'invitationRecordPage'", ViewPager.class);
    target.invitationRecordShare = Utils.findRequiredViewAsType(source, R.id.invitation_record_share, "field 'invitationRecordShare'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvitationRecordActivity target = this.target;
    // Single-use: target is cleared first, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.invitationRecordInfo = null;
    target.invitationRecordMoney = null;
    target.invitationRecordCode = null;
    target.invitationRecordTablayout = null;
    target.invitationRecordPage = null;
    target.invitationRecordShare = null;
  }
}
