/*
 * Binds the three views of the update dialog into an ApkService.Holder for ButterKnife. The
 * constructor looks up each id in source and casts it to the field's type, and unbind sets those
 * fields back to null.
 */
package com.dalredex.xdchuangke.verson;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.dalredex.xdchuangke.R;

public class ApkService$Holder_ViewBinding implements Unbinder {
    private ApkService.Holder target;

    @UiThread
    public ApkService$Holder_ViewBinding(ApkService.Holder target, View source) {
        this.target = target;

        // Each lookup is required, so a missing view makes ButterKnife throw, and the quoted field
        // name appears in the message.
        target.updailogProgress = Utils.findRequiredViewAsType(source, R.id.updailog_progress, "field 'updailogProgress'", NumberProgressBar.class);
        target.updailogAgin = Utils.findRequiredViewAsType(source, R.id.updailog_agin, "field 'updailogAgin'", TextView.class);
        target.updailogCancle = Utils.findRequiredViewAsType(source, R.id.updailog_cancle, "field 'updailogCancle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ApkService.Holder target = this.target;
        // target is cleared on the first call, so a second unbind throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.updailogProgress = null;
        target.updailogAgin = null;
        target.updailogCancle = null;
    }
}
