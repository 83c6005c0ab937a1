/*
 * Binds the six views of GoodsSearchActivity to their fields by resource id, the history list and
 * its custom search toolbar among them, and releases them on unbind. Lookups run from the
 * activity's decor view unless a root view is passed. Each one is required and type-checked, so a
 * missing or mismatched view fails when binding rather than later.
 */
package com.dalredex.xdchuangke.goods.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalredex.xdchuangke.R;

public class GoodsSearchActivity_ViewBinding implements Unbinder {
  private GoodsSearchActivity target;

  @UiThread
  public GoodsSearchActivity_ViewBinding(GoodsSearchActivity target) {
    // Passes the window's decor view as the root to the two-argument constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsSearchActivity_ViewBinding(GoodsSearchActivity target, View source) {
    this.target = target;

    target.historyData = Utils.findRequiredViewAsType(source, R.id.lv_search_history, "field 'historyData'", ListView.class);
    target.activityToolbarLeftimage = Utils.findRequiredViewAsType(source, R.id.activity_toolbar_leftimage, "field 'activityToolbarLeftimage'", ImageView.class);
    target.activityToolbarBack = Utils.findRequiredViewAsType(source, R.id.activity_toolbar_back, "field 'activityToolbarBack'", FrameLayout.class);
    target.activityToolbarSearchContent = Utils.findRequiredViewAsType(source, R.id.activity_toolbar_search_content, "field 'activityToolbarSearchContent'", EditText.class);
    target.toolbarSearch = Utils.findRequiredViewAsType(source, R.id.toolbar_search, "field 'toolbarSearch'", TextView.class);
    target.activityToolbar = Utils.findRequiredViewAsType(source, R.id.activity_toolbar, "field 'activityToolbar'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsSearchActivity target = this.target;
    // Guards against a second unbind; the first one clears target before nulling the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the activity from holding on to views after unbinding.
    target.historyData = null;
    target.activityToolbarLeftimage = null;
    target.activityToolbarBack = null;
    target.activityToolbarSearchContent = null;
    target.toolbarSearch = null;
    target.activityToolbar = null;
  }
}
