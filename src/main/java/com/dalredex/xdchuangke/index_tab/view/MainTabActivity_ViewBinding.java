/*
 * Binds MainTabActivity's view fields to its layout and clears them again. The constructor looks
 * up the bottom tab layout, the page container and four plain views by id, and unbind sets each of
 * those fields back to null.
 */
package com.dalredex.xdchuangke.index_tab.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvivia.common.custom.NoScrollViewPager;
import com.galvivia.lib_tablayout.CommonTabLayout;
import com.dalredex.xdchuangke.R;

/**
 * ButterKnife binding of MainTabActivity, written by hand in the form butterknife-compiler 8.8.1 generates.
 */
public class MainTabActivity_ViewBinding implements Unbinder {
  private MainTabActivity target;

  @UiThread
  public MainTabActivity_ViewBinding(MainTabActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainTabActivity_ViewBinding(final MainTabActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from source or the view is not of the
    // given class, so a layout change that drops or retypes one of these ids fails here.
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_tab_layout, "field 'bottomLayout'", CommonTabLayout.class);
    target.containerView = Utils.findRequiredViewAsType(source, R.id.main_content_page, "field 'containerView'", NoScrollViewPager.class);
    target.view1 = Utils.findRequiredViewAsType(source, R.id.view1, "field 'view1'", View.class);
    target.view2 = Utils.findRequiredViewAsType(source, R.id.view2, "field 'view2'", View.class);
    target.view3 = Utils.findRequiredViewAsType(source, R.id.view3, "field 'view3'", View.class);
    target.view4 = Utils.findRequiredViewAsType(source, R.id.view4, "field 'view4'", View.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainTabActivity target = this.target;
    // target is cleared on the first unbind, so a second call throws instead of touching the
    // activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomLayout = null;
    target.containerView = null;
    target.view1 = null;
    target.view2 = null;
    target.view3 = null;
    target.view4 = null;
  }
}
