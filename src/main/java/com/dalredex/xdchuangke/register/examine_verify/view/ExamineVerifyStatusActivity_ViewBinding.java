/*
 * Binds the status screen's icon, title, detail text and button to its fields, looking them up in
 * the window's decor view unless another root is given, and clears them on unbind.
 */
package com.dalredex.xdchuangke.register.examine_verify.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalredex.xdchuangke.R;

public class ExamineVerifyStatusActivity_ViewBinding implements Unbinder {
  private ExamineVerifyStatusActivity target;

  @UiThread
  public ExamineVerifyStatusActivity_ViewBinding(ExamineVerifyStatusActivity target) {
    // With no root given, the activity's whole window decor view is the lookup root, so
    // setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExamineVerifyStatusActivity_ViewBinding(ExamineVerifyStatusActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or has the wrong type; all four fields are required.
    target.statusLogo = Utils.findRequiredViewAsType(source, R.id.status_logo, "field 'statusLogo'", ImageView.class);
    target.statusText = Utils.findRequiredViewAsType(source, R.id.status_text, "field 'statusText'", TextView.class);
    target.statusInfo = Utils.findRequiredViewAsType(source, R.id.status_info, "field 'statusInfo'", TextView.class);
    target.statusIknow = Utils.findRequiredViewAsType(source, R.id.status_iknow, "field 'statusIknow'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamineVerifyStatusActivity target = this.target;
    // Unbind works only once; afterwards the target reference is gone and a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusLogo = null;
    target.statusText = null;
    target.statusInfo = null;
    target.statusIknow = null;
  }
}
