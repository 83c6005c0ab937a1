/*
 * Binds eight views into CardBagInfoActivity's @BindView fields and clears them on unbind. The
 * one-argument constructor searches the activity window's decor view, so it only finds views once
 * the content view is set. The two-argument form searches any given root. Each lookup throws if
 * the id is missing or the view is of another type. unbind works only once per binding.
 */
package com.dalredex.xdchuangke.ck_center.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalredex.xdchuangke.R;

public class CardBagInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. A null value means the bindings were already cleared.
   */
  private CardBagInfoActivity target;

  @UiThread
  public CardBagInfoActivity_ViewBinding(CardBagInfoActivity target) {
    // Delegates with the decor view as root, so ids anywhere in the window, toolbar included, can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CardBagInfoActivity_ViewBinding(CardBagInfoActivity target, View source) {
    this.target = target;

    // The quoted field name appears in the exception message when this lookup fails.
    target.cardInfoBgQuota = Utils.findRequiredViewAsType(source, R.id.card_info_bg_quota, "field 'cardInfoBgQuota'", TextView.class);
    target.cardInfoBgStatus = Utils.findRequiredViewAsType(source, R.id.card_info_bg_status, "field 'cardInfoBgStatus'", TextView.class);
    target.cardInfoBgType = Utils.findRequiredViewAsType(source, R.id.card_info_bg_type, "field 'cardInfoBgType'", TextView.class);
    target.cardInfoBgRule = Utils.findRequiredViewAsType(source, R.id.card_info_bg_rule, "field 'cardInfoBgRule'", TextView.class);
    target.cardInfoBgTime = Utils.findRequiredViewAsType(source, R.id.card_info_bg_time, "field 'cardInfoBgTime'", TextView.class);
    target.cardInfoBgCard = Utils.findRequiredViewAsType(source, R.id.card_info_bg_card, "field 'cardInfoBgCard'", CardView.class);
    target.cardInfoBgList = Utils.findRequiredViewAsType(source, R.id.card_info_bg_list, "field 'cardInfoBgList'", RecyclerView.class);
    target.cardInfoBgUs = Utils.findRequiredViewAsType(source, R.id.card_info_bg_us, "field 'cardInfoBgUs'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CardBagInfoActivity target = this.target;
    // A second unbind throws IllegalStateException rather than clearing fields that may already be
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardInfoBgQuota = null;
    target.cardInfoBgStatus = null;
    target.cardInfoBgType = null;
    target.cardInfoBgRule = null;
    target.cardInfoBgTime = null;
    target.cardInfoBgCard = null;
    target.cardInfoBgList = null;
    target.cardInfoBgUs = null;
  }
}
