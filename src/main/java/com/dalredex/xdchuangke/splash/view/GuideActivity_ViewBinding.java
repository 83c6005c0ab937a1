/*
 * Binds GuideActivity's views. The constructor finds the ViewPager and the TextView by id under
 * the given root, stores them in the activity's fields and sends clicks on the TextView to
 * onViewClicked. unbind clears both fields and the listener, and can run only once.
 */
package com.dalredex.xdchuangke.splash.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalredex.xdchuangke.R;

/**
 * ButterKnife binding of GuideActivity, written by hand in the form butterknife-compiler 8.8.1 generates.
 */
public class GuideActivity_ViewBinding implements Unbinder {
  private GuideActivity target;

  private View view_into;

  @UiThread
  public GuideActivity_ViewBinding(GuideActivity target) {
    // Uses the window's decor view as root, so the activity's content view must already be set or
    // the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuideActivity_ViewBinding(final GuideActivity target, View source) {
    this.target = target;

    View view;
    target.page = Utils.findRequiredViewAsType(source, R.id.page, "field 'page'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.into, "field 'into' and method 'onViewClicked'");
    target.into = Utils.castView(view, R.id.into, "field 'into'", TextView.class);
    view_into = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GuideActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.page = null;
    target.into = null;

    view_into.setOnClickListener(null);
    view_into = null;
  }
}
