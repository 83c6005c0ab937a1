/*
 * Binds WithholdingActivity's views. The constructor finds a content TextView and two Buttons by
 * id under the given root, stores them in the activity's fields, and routes clicks on both buttons
 * to one onViewClicked method. The button views are also kept here, so unbind can clear their
 * listeners after nulling the activity's fields. unbind can run only once.
 */
package com.dalredex.xdchuangke.wallet.wallet.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalredex.xdchuangke.R;

/**
 * ButterKnife binding of WithholdingActivity, written by hand in the form butterknife-compiler 8.8.1 generates.
 */
public class WithholdingActivity_ViewBinding implements Unbinder {
  private WithholdingActivity target;

  private View view_withholding_download_ck;

  private View view_withholding_download_dianzi;

  @UiThread
  public WithholdingActivity_ViewBinding(WithholdingActivity target) {
    // Roots the lookup at the window's decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithholdingActivity_ViewBinding(final WithholdingActivity target, View source) {
    this.target = target;

    View view;
    target.withholdingContent = Utils.findRequiredViewAsType(source, R.id.withholding_content, "field 'withholdingContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.withholding_download_ck, "field 'withholdingDownloadCk' and method 'onViewClicked'");
    target.withholdingDownloadCk = Utils.castView(view, R.id.withholding_download_ck, "field 'withholdingDownloadCk'", Button.class);
    view_withholding_download_ck = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap triggers a single call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view, which onViewClicked can use to tell the two buttons apart.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.withholding_download_dianzi, "field 'withholdingDownloadDianzi' and method 'onViewClicked'");
    target.withholdingDownloadDianzi = Utils.castView(view, R.id.withholding_download_dianzi, "field 'withholdingDownloadDianzi'", Button.class);
    view_withholding_download_dianzi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WithholdingActivity target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.withholdingContent = null;
    target.withholdingDownloadCk = null;
    target.withholdingDownloadDianzi = null;

    // Removes the listener, which holds the activity, from the button view.
    view_withholding_download_ck.setOnClickListener(null);
    view_withholding_download_ck = null;

    view_withholding_download_dianzi.setOnClickListener(null);
    view_withholding_download_dianzi = null;
  }
}
