/*
 * Binds the activity's tab layout and pager fields to views found by id under a root view, and
 * clears them again on unbind. The one-argument constructor uses the window's decor view as that
 * root. Utils.findRequiredViewAsType fails when a view is missing or has another type. A second
 * unbind throws, because the first one sets target to null.
 */
package com.dalredex.xdchuangke.orders.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvivia.lib_tablayout.SlidingTabLayout;
import com.dalredex.xdchuangke.R;

public class TodayOrderActivity_ViewBinding implements Unbinder {
  private TodayOrderActivity target;

  @UiThread
  public TodayOrderActivity_ViewBinding(TodayOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TodayOrderActivity_ViewBinding(TodayOrderActivity target, View source) {
    this.target = target;

    target.todayOrderTablayout = Utils.findRequiredViewAsType(source, R.id.today_order_tablayout, "field 'todayOrderTablayout'", SlidingTabLayout.class);
    target.todayOrderPage = Utils.findRequiredViewAsType(source, R.id.today_order_page, "field 'todayOrderPage'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TodayOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.todayOrderTablayout = null;
    target.todayOrderPage = null;
  }
}
