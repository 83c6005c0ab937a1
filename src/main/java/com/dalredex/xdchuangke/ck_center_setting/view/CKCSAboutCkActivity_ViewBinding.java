/*
 * Binds the WebView and TextView of CKCSAboutCkActivity by resource id and clears them on unbind.
 * The one-argument constructor searches the activity's decor view; the two-argument one searches
 * any given root.
 */
package com.dalredex.xdchuangke.ck_center_setting.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalredex.xdchuangke.R;

public class CKCSAboutCkActivity_ViewBinding implements Unbinder {
  private CKCSAboutCkActivity target;

  @UiThread
  public CKCSAboutCkActivity_ViewBinding(CKCSAboutCkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CKCSAboutCkActivity_ViewBinding(CKCSAboutCkActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, so a layout
    // lacking either id fails at bind time.
    target.aboutUsContent = Utils.findRequiredViewAsType(source, R.id.about_us_content, "field 'aboutUsContent'", WebView.class);
    target.aboutUsVerson = Utils.findRequiredViewAsType(source, R.id.about_us_verson, "field 'aboutUsVerson'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CKCSAboutCkActivity target = this.target;
    // A second unbind throws instead of passing silently, because target is cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.aboutUsContent = null;
    target.aboutUsVerson = null;
  }
}
