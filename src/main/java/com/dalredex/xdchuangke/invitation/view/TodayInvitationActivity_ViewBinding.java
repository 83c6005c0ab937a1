/*
 * Finds the four views of TodayInvitationActivity, stores them in its fields, and sends
 * share-button clicks to onViewClicked. The share view is kept in todayInvitationShareView, so
 * unbind can both clear the fields and detach the listener.
 */
package com.dalredex.xdchuangke.invitation.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalredex.xdchuangke.R;

public class TodayInvitationActivity_ViewBinding implements Unbinder {
  private TodayInvitationActivity target;

  /**
   * Kept separately because unbind nulls target's field first but still needs the view to remove
   * its listener.
   */
  private View todayInvitationShareView;

  @UiThread
  public TodayInvitationActivity_ViewBinding(TodayInvitationActivity target) {
    // Searches from the window's decor view, which covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TodayInvitationActivity_ViewBinding(final TodayInvitationActivity target,
      View source) {
    this.target = target;

    target.todayInvitationCode = Utils.findRequiredViewAsType(source, R.id.today_invitation_code, "field 'todayInvitationCode'", TextView.class);
    target.todayInvitationList = Utils.findRequiredViewAsType(source, R.id.today_invitation_list, "field 'todayInvitationList'", RecyclerView.class);
    View view;
    // The description names both the field and the method, so a missing view gives an error that
    // points at both.
    view = Utils.findRequiredView(source, R.id.today_invitation_share, "field 'todayInvitationShare' and method 'onViewClicked'");
    // castView throws if the found view is not a Button.
    target.todayInvitationShare = Utils.castView(view, R.id.today_invitation_share, "field 'todayInvitationShare'", Button.class);
    todayInvitationShareView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so one fast
    // double tap triggers share only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener captures the final target, so it holds the activity until unbind removes
        // it.
        target.onViewClicked();
      }
    });
    target.todayInvitation = Utils.findRequiredViewAsType(source, R.id.today_invitation, "field 'todayInvitation'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TodayInvitationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Once target is null, any further unbind throws.
    this.target = null;

    target.todayInvitationCode = null;
    target.todayInvitationList = null;
    target.todayInvitationShare = null;
    target.todayInvitation = null;

    // Detaching the listener releases the captured activity, and nulling the view drops the
    // binding's own reference.
    todayInvitationShareView.setOnClickListener(null);
    todayInvitationShareView = null;
  }
}
