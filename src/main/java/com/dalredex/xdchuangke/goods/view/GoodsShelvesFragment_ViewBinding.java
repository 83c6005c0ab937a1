/*
 * Looks up the five views of GoodsShelvesFragment in a root view, checks their types and assigns
 * them to the fragment's fields. unbind sets those fields back to null. The constructor must run
 * before the fragment uses its views, and unbind may run only once per binding.
 */
package com.dalredex.xdchuangke.goods.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jude.rollviewpager.RollPagerView;
import com.galvivia.lib_tablayout.SlidingTabLayout;
import com.dalredex.xdchuangke.R;

public class GoodsShelvesFragment_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear the fields; null means the bindings are already cleared.
   */
  private GoodsShelvesFragment target;

  @UiThread
  public GoodsShelvesFragment_ViewBinding(GoodsShelvesFragment target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type, and the quoted field name goes
    // into that error.
    target.goodsshelvesSearch = Utils.findRequiredViewAsType(source, R.id.goodsshelves_search, "field 'goodsshelvesSearch'", FrameLayout.class);
    target.goodsshelvesBanner = Utils.findRequiredViewAsType(source, R.id.goodsshelves_banner, "field 'goodsshelvesBanner'", RollPagerView.class);
    target.goodsshelvesBatch = Utils.findRequiredViewAsType(source, R.id.goodsshelves_batch, "field 'goodsshelvesBatch'", TextView.class);
    target.goodsshelvesTab = Utils.findRequiredViewAsType(source, R.id.goodsshelves_tab, "field 'goodsshelvesTab'", SlidingTabLayout.class);
    target.goodsshelvesPage = Utils.findRequiredViewAsType(source, R.id.goodsshelves_page, "field 'goodsshelvesPage'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsShelvesFragment target = this.target;
    // Calling unbind a second time ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind call fails at the check above.
    this.target = null;

    target.goodsshelvesSearch = null;
    target.goodsshelvesBanner = null;
    target.goodsshelvesBatch = null;
    target.goodsshelvesTab = null;
    target.goodsshelvesPage = null;
  }
}
