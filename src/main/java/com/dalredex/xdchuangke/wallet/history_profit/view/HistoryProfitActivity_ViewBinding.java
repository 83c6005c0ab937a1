/*
 * Binds HistoryProfitActivity's annotated fields to views found by id under a source view,
 * checking each view's type. It also routes clicks on btn_show_date to onViewClicked. unbind
 * reverses this: it nulls every bound field, removes the click listener and clears target, so a
 * second unbind throws IllegalStateException.
 */
package com.dalredex.xdchuangke.wallet.history_profit.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvivia.lib_tablayout.SlidingTabLayout;
import com.dalredex.xdchuangke.R;

public class HistoryProfitActivity_ViewBinding implements Unbinder {
  private HistoryProfitActivity target;

  /**
   * Kept so that unbind can remove the click listener set on it.
   */
  private View btnShowDateView;

  @UiThread
  public HistoryProfitActivity_ViewBinding(HistoryProfitActivity target) {
    // Uses the window's decor view as the root, so ids are looked up across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HistoryProfitActivity_ViewBinding(final HistoryProfitActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call fails with the quoted field description when the id is missing. The
    // AsType variants also fail when the view found has a different type.
    target.jiesuanY = Utils.findRequiredViewAsType(source, R.id.jiesuan_y, "field 'jiesuanY'", TextView.class);
    target.historyProfitPage = Utils.findRequiredViewAsType(source, R.id.history_profit_page, "field 'historyProfitPage'", ViewPager.class);
    target.historyProfitTablayout = Utils.findRequiredViewAsType(source, R.id.history_profit_tablayout, "field 'historyProfitTablayout'", SlidingTabLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_show_date, "field 'btnShowDate' and method 'onViewClicked'");
    target.btnShowDate = Utils.castView(view, R.id.btn_show_date, "field 'btnShowDate'", LinearLayout.class);
    btnShowDateView = view;
    // DebouncingOnClickListener drops quick repeat clicks, so a double tap reaches onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", TextView.class);
    target.HProfitBack = Utils.findRequiredViewAsType(source, R.id.h_profit_back, "field 'HProfitBack'", FrameLayout.class);
    target.leijiY = Utils.findRequiredViewAsType(source, R.id.leiji_y, "field 'leijiY'", TextView.class);
    target.HProfitTitle = Utils.findRequiredViewAsType(source, R.id.h_profit_title, "field 'HProfitTitle'", TextView.class);
    target.HProfitBackAppbar = Utils.findRequiredViewAsType(source, R.id.h_profit_back_appbar, "field 'HProfitBackAppbar'", AppBarLayout.class);
    target.HProfitFl = Utils.findRequiredViewAsType(source, R.id.h_profit_fl, "field 'HProfitFl'", CardView.class);
    target.HProfitBlueBg = Utils.findRequiredViewAsType(source, R.id.h_profit_blue_bg, "field 'HProfitBlueBg'", FrameLayout.class);
    target.HProfitToolbarLine = Utils.findRequiredView(source, R.id.h_profit_toolbar_line, "field 'HProfitToolbarLine'");
    target.HProfitCardLine = Utils.findRequiredView(source, R.id.h_profit_card_line, "field 'HProfitCardLine'");
    target.HProfitBackIcon = Utils.findRequiredViewAsType(source, R.id.h_profit_back_icon, "field 'HProfitBackIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryProfitActivity target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jiesuanY = null;
    target.historyProfitPage = null;
    target.historyProfitTablayout = null;
    target.btnShowDate = null;
    target.txtDate = null;
    target.HProfitBack = null;
    target.leijiY = null;
    target.HProfitTitle = null;
    target.HProfitBackAppbar = null;
    target.HProfitFl = null;
    target.HProfitBlueBg = null;
    target.HProfitToolbarLine = null;
    target.HProfitCardLine = null;
    target.HProfitBackIcon = null;

    // The listener is removed through the saved view, because the btnShowDate field was nulled
    // just above.
    btnShowDateView.setOnClickListener(null);
    btnShowDateView = null;
  }
}
