/*
 * Binds the settings screen: two text labels plus four clickable rows and an exit button go into
 * the activity's fields. Each of the five clickable views gets a debounced listener that calls the
 * same onViewClicked(View), passing the clicked view so the handler can branch on it. Every lookup
 * runs in the constructor and throws if a required id is missing. unbind() nulls the seven fields,
 * detaches the five listeners and may run only once.
 */
package com.dalredex.xdchuangke.ck_center_setting.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalredex.xdchuangke.R;

/**
 * ButterKnife binding of CKCenterSettingActivity, written by hand in the form butterknife-compiler 8.8.1 generates.
 */
public class CKCenterSettingActivity_ViewBinding implements Unbinder {
  private CKCenterSettingActivity target;

  private View view_setting_phone;

  private View view_setting_ckcsauthentication_info;

  private View view_setting_idea;

  private View view_setting_about_ck;

  private View view_exit_app;

  @UiThread
  public CKCenterSettingActivity_ViewBinding(CKCenterSettingActivity target) {
    // Uses the decor view as the lookup root, which requires the content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CKCenterSettingActivity_ViewBinding(final CKCenterSettingActivity target, View source) {
    this.target = target;

    View view;
    target.settingPhoneNumber = Utils.findRequiredViewAsType(source, R.id.setting_phone_number, "field 'settingPhoneNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.setting_phone, "field 'settingPhone' and method 'onViewClicked'");
    target.settingPhone = Utils.castView(view, R.id.setting_phone, "field 'settingPhone'", LinearLayout.class);
    view_setting_phone = view;
    // Passes p0, the clicked view, so one handler can tell the rows apart, for example by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // settingWx is only looked up; it gets no click listener, so a tap on it does nothing here.
    target.settingWx = Utils.findRequiredViewAsType(source, R.id.setting_wx, "field 'settingWx'", TextView.class);
    view = Utils.findRequiredView(source, R.id.setting_ckcsauthentication_info, "field 'settingCkcsauthenticationInfo' and method 'onViewClicked'");
    target.settingCkcsauthenticationInfo = Utils.castView(view, R.id.setting_ckcsauthentication_info, "field 'settingCkcsauthenticationInfo'", LinearLayout.class);
    view_setting_ckcsauthentication_info = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_idea, "field 'settingIdea' and method 'onViewClicked'");
    target.settingIdea = Utils.castView(view, R.id.setting_idea, "field 'settingIdea'", LinearLayout.class);
    view_setting_idea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_about_ck, "field 'settingAboutCk' and method 'onViewClicked'");
    target.settingAboutCk = Utils.castView(view, R.id.setting_about_ck, "field 'settingAboutCk'", LinearLayout.class);
    view_setting_about_ck = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The exit button shares the same handler as the rows, so onViewClicked must handle its id as
    // well.
    view = Utils.findRequiredView(source, R.id.exit_app, "field 'exitApp' and method 'onViewClicked'");
    target.exitApp = Utils.castView(view, R.id.exit_app, "field 'exitApp'", Button.class);
    view_exit_app = view;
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
    CKCenterSettingActivity target = this.target;
    // A second call throws, which exposes a double teardown.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Field clearing covers all seven views, including the two labels that have no listener.
    target.settingPhoneNumber = null;
    target.settingPhone = null;
    target.settingWx = null;
    target.settingCkcsauthenticationInfo = null;
    target.settingIdea = null;
    target.settingAboutCk = null;
    target.exitApp = null;

    // Each stored click source drops its listener, releasing the captured activity; the labels
    // have no stored view because nothing was attached to them.
    view_setting_phone.setOnClickListener(null);
    view_setting_phone = null;

    view_setting_ckcsauthentication_info.setOnClickListener(null);
    view_setting_ckcsauthentication_info = null;

    view_setting_idea.setOnClickListener(null);
    view_setting_idea = null;

    view_setting_about_ck.setOnClickListener(null);
    view_setting_about_ck = null;

    view_exit_app.setOnClickListener(null);
    view_exit_app = null;
  }
}
