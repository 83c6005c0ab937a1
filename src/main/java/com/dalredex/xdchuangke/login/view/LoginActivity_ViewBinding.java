/*
 * Binds LoginActivity's view fields to its layout and clears them again. The constructor looks up
 * the register and login texts, the WeChat icon, the code request text and the phone and code
 * input fields by id, and unbind sets all six fields back to null.
 */
package com.dalredex.xdchuangke.login.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalredex.xdchuangke.R;

/**
 * ButterKnife binding of LoginActivity, written by hand in the form butterknife-compiler 8.8.1 generates.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Searches the window's decor view, so setContentView must have run before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent or the view is not of the stated class, such as an
    // EditText for login_phone, so a layout change that breaks this fails at bind time.
    target.loginRegist = Utils.findRequiredViewAsType(source, R.id.login_regist, "field 'loginRegist'", TextView.class);
    target.loginWechat = Utils.findRequiredViewAsType(source, R.id.login_wechat, "field 'loginWechat'", ImageView.class);
    target.loginLogin = Utils.findRequiredViewAsType(source, R.id.login_login, "field 'loginLogin'", TextView.class);
    target.loginPhone = Utils.findRequiredViewAsType(source, R.id.login_phone, "field 'loginPhone'", EditText.class);
    target.loginGetcode = Utils.findRequiredViewAsType(source, R.id.login_getcode, "field 'loginGetcode'", TextView.class);
    target.loginCode = Utils.findRequiredViewAsType(source, R.id.login_code, "field 'loginCode'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginRegist = null;
    target.loginWechat = null;
    target.loginLogin = null;
    target.loginPhone = null;
    target.loginGetcode = null;
    target.loginCode = null;
  }
}
