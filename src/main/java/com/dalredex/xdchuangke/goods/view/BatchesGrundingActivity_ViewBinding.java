/*
 * Binds the four views of BatchesGrundingActivity to its annotated fields by resource id, and
 * clears them again on unbind. The one-argument constructor searches the activity's decor view,
 * while the two-argument one searches any given root. Each lookup is required and typed, so a
 * missing id or a wrong view class fails at bind time rather than at first use.
 */
package com.dalredex.xdchuangke.goods.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvivia.common.status.ViewStub;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalredex.xdchuangke.R;

public class BatchesGrundingActivity_ViewBinding implements Unbinder {
  private BatchesGrundingActivity target;

  @UiThread
  public BatchesGrundingActivity_ViewBinding(BatchesGrundingActivity target) {
    // The whole window's decor view is the search root, so any view in the activity layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BatchesGrundingActivity_ViewBinding(BatchesGrundingActivity target, View source) {
    this.target = target;

    target.batchesGrundingLeft = Utils.findRequiredViewAsType(source, R.id.batches_grunding_left, "field 'batchesGrundingLeft'", RadioGroup.class);
    target.batchesGrundingRight = Utils.findRequiredViewAsType(source, R.id.batches_grunding_right, "field 'batchesGrundingRight'", RecyclerView.class);
    target.batchesGrundingRefresh = Utils.findRequiredViewAsType(source, R.id.batches_grunding_refresh, "field 'batchesGrundingRefresh'", SmartRefreshLayout.class);
    target.batchesGrundingViewstub = Utils.findRequiredViewAsType(source, R.id.batches_grunding_viewstub, "field 'batchesGrundingViewstub'", ViewStub.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BatchesGrundingActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.batchesGrundingLeft = null;
    target.batchesGrundingRight = null;
    target.batchesGrundingRefresh = null;
    target.batchesGrundingViewstub = null;
  }
}
