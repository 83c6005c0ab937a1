/*
 * Attaches the six views of one card-bag row to a CardBagAdapter.Holder and detaches them again.
 * The constructor looks up each id under the source view as the declared TextView or CardView
 * type. unbind sets the same six fields back to null, so the holder no longer points at those
 * views.
 */
package com.dalredex.xdchuangke.ck_center.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalredex.xdchuangke.R;

public class CardBagAdapter$Holder_ViewBinding implements Unbinder {
  private CardBagAdapter.Holder target;

  @UiThread
  public CardBagAdapter$Holder_ViewBinding(CardBagAdapter.Holder target, View source) {
    this.target = target;

    // A missing id, or a view of another class under that id, throws here; the quoted field name
    // only labels that error.
    target.cardBgQuota = Utils.findRequiredViewAsType(source, R.id.card_bg_quota, "field 'cardBgQuota'", TextView.class);
    target.cardBgStatus = Utils.findRequiredViewAsType(source, R.id.card_bg_status, "field 'cardBgStatus'", TextView.class);
    target.cardBgType = Utils.findRequiredViewAsType(source, R.id.card_bg_type, "field 'cardBgType'", TextView.class);
    target.cardBgRule = Utils.findRequiredViewAsType(source, R.id.card_bg_rule, "field 'cardBgRule'", TextView.class);
    target.cardBgTime = Utils.findRequiredViewAsType(source, R.id.card_bg_time, "field 'cardBgTime'", TextView.class);
    target.cardBgCard = Utils.findRequiredViewAsType(source, R.id.card_bg_card, "field 'cardBgCard'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CardBagAdapter.Holder target = this.target;
    // A second unbind on the same binding finds target already null and throws, so each binding
    // can be cleared once only.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardBgQuota = null;
    target.cardBgStatus = null;
    target.cardBgType = null;
    target.cardBgRule = null;
    target.cardBgTime = null;
    target.cardBgCard = null;
  }
}
