/*
 * Connects MonthProfitActivity's view fields to the views in its layout and later releases them.
 * The constructor looks up each id under a root view and stores the result in the matching field.
 * unbind sets those fields back to null and can run only once.
 */
package com.dalredex.xdchuangke.wallet.monthProfit.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvivia.lib_tablayout.SlidingTabLayout;
import com.dalredex.xdchuangke.R;

public class MonthProfitActivity_ViewBinding implements Unbinder {
  private MonthProfitActivity target;

  @UiThread
  public MonthProfitActivity_ViewBinding(MonthProfitActivity target) {
    // With no root given, the activity window's decor view is used, so the activity's layout must
    // already be in the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MonthProfitActivity_ViewBinding(MonthProfitActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the quoted field if the id is missing or
    // the view is not of the given class, so a mismatched layout shows up here at bind time.
    target.monthProfitBackIcon = Utils.findRequiredViewAsType(source, R.id.month_profit_back_icon, "field 'monthProfitBackIcon'", ImageView.class);
    target.monthProfitBack = Utils.findRequiredViewAsType(source, R.id.month_profit_back, "field 'monthProfitBack'", FrameLayout.class);
    target.monthProfitTitle = Utils.findRequiredViewAsType(source, R.id.month_profit_title, "field 'monthProfitTitle'", TextView.class);
    target.monthProfitProfit = Utils.findRequiredViewAsType(source, R.id.month_profit_profit, "field 'monthProfitProfit'", TextView.class);
    target.monthProfitPage = Utils.findRequiredViewAsType(source, R.id.month_profit_page, "field 'monthProfitPage'", ViewPager.class);
    target.monthProfitTablayout = Utils.findRequiredViewAsType(source, R.id.month_profit_tablayout, "field 'monthProfitTablayout'", SlidingTabLayout.class);
    target.monthProfitBackAppbar = Utils.findRequiredViewAsType(source, R.id.month_profit_back_appbar, "field 'monthProfitBackAppbar'", AppBarLayout.class);
    target.monthProfitFl = Utils.findRequiredViewAsType(source, R.id.month_profit_fl, "field 'monthProfitFl'", CardView.class);
    target.monthProfitBlueBg = Utils.findRequiredViewAsType(source, R.id.month_profit_blue_bg, "field 'monthProfitBlueBg'", FrameLayout.class);
    // These two are kept as plain View, so only their presence is checked.
    target.monthProfitToolbarLine = Utils.findRequiredView(source, R.id.month_profit_toolbar_line, "field 'monthProfitToolbarLine'");
    target.monthProfitCardLine = Utils.findRequiredView(source, R.id.month_profit_card_line, "field 'monthProfitCardLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MonthProfitActivity target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the binding no longer holds the activity.
    this.target = null;

    target.monthProfitBackIcon = null;
    target.monthProfitBack = null;
    target.monthProfitTitle = null;
    target.monthProfitProfit = null;
    target.monthProfitPage = null;
    target.monthProfitTablayout = null;
    target.monthProfitBackAppbar = null;
    target.monthProfitFl = null;
    target.monthProfitBlueBg = null;
    target.monthProfitToolbarLine = null;
    target.monthProfitCardLine = null;
  }
}
