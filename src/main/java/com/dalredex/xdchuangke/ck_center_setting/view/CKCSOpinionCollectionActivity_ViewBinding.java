/*
 * Binds the feedback screen's input field and submit button onto the activity's fields and sends
 * submit clicks to its onViewClicked(). The constructor does every lookup at once and fails if a
 * required view is missing. unbind() reverses the work by clearing the fields and the listener,
 * and it may run only once.
 */
package com.dalredex.xdchuangke.ck_center_setting.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalredex.xdchuangke.R;

/**
 * ButterKnife binding of CKCSOpinionCollectionActivity, written by hand in the form butterknife-compiler 8.8.1 generates.
 */
public class CKCSOpinionCollectionActivity_ViewBinding implements Unbinder {
  private CKCSOpinionCollectionActivity target;

  private View view_submit;

  @UiThread
  public CKCSOpinionCollectionActivity_ViewBinding(CKCSOpinionCollectionActivity target) {
    // With no explicit root, views are looked up in the window's decor view, so the activity's
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CKCSOpinionCollectionActivity_ViewBinding(final CKCSOpinionCollectionActivity target, View source) {
    this.target = target;

    View view;
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", Button.class);
    view_submit = view;
    // ButterKnife's debouncing listener drops a click that arrives before the previous one has
    // finished dispatching, so a quick double tap submits once.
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
    CKCSOpinionCollectionActivity target = this.target;
    // A second unbind() throws instead of quietly doing nothing, which makes a double teardown
    // visible.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
    target.submit = null;

    // The listener captures target, so removing it stops the button from keeping the activity
    // reachable after unbind.
    view_submit.setOnClickListener(null);
    view_submit = null;
  }
}
