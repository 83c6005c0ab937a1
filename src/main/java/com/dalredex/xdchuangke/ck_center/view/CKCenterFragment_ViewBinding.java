/*
 * Binds twelve views of CKCenterFragment's layout into the fragment's fields and clears them
 * again. The constructor looks up each view in the given root by resource id with
 * Utils.findRequiredViewAsType, which throws when a view is missing or has another type. The
 * binding keeps the fragment as its target until unbind runs. unbind nulls that target and then
 * every bound field, so each binding can be cleared only once.
 */
package com.dalredex.xdchuangke.ck_center.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalredex.xdchuangke.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class CKCenterFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment whose fields are filled. It is null after unbind, and unbind uses that null
   * to detect a second call.
   */
  private CKCenterFragment target;

  /**
   * Only a two-argument form exists here, unlike the activity bindings below, so the caller must
   * pass the inflated root view to search.
   */
  @UiThread
  public CKCenterFragment_ViewBinding(CKCenterFragment target, View source) {
    this.target = target;

    // The quoted string names the field in the exception thrown when the id is absent or the view
    // cannot be cast.
    target.ckCenterSetting = Utils.findRequiredViewAsType(source, R.id.ck_center_setting, "field 'ckCenterSetting'", TextView.class);
    target.ckCenterHead = Utils.findRequiredViewAsType(source, R.id.ck_center_head, "field 'ckCenterHead'", CircleImageView.class);
    target.ckCenterName = Utils.findRequiredViewAsType(source, R.id.ck_center_name, "field 'ckCenterName'", TextView.class);
    target.ckCenterCertificate = Utils.findRequiredViewAsType(source, R.id.ck_center_certificate, "field 'ckCenterCertificate'", ImageView.class);
    target.ckCenterBanner = Utils.findRequiredViewAsType(source, R.id.ck_center_banner, "field 'ckCenterBanner'", ImageView.class);
    target.ckCenterBalanceDetail = Utils.findRequiredViewAsType(source, R.id.ck_center_balance_detail, "field 'ckCenterBalanceDetail'", FrameLayout.class);
    target.ckCenterCangetBanlacTv = Utils.findRequiredViewAsType(source, R.id.ck_center_canget_banlac_tv, "field 'ckCenterCangetBanlacTv'", TextView.class);
    target.ckCenterCangetBanlac = Utils.findRequiredViewAsType(source, R.id.ck_center_canget_banlac, "field 'ckCenterCangetBanlac'", LinearLayout.class);
    target.ckCenterKtTv = Utils.findRequiredViewAsType(source, R.id.ck_center_kt_tv, "field 'ckCenterKtTv'", TextView.class);
    target.ckCenterKt = Utils.findRequiredViewAsType(source, R.id.ck_center_kt, "field 'ckCenterKt'", LinearLayout.class);
    target.ckCenterCardbagContent = Utils.findRequiredViewAsType(source, R.id.ck_center_cardbag_content, "field 'ckCenterCardbagContent'", TextView.class);
    target.ckCenterCardbag = Utils.findRequiredViewAsType(source, R.id.ck_center_cardbag, "field 'ckCenterCardbag'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CKCenterFragment target = this.target;
    // A repeated unbind fails loudly instead of silently nulling fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are cleared, so even this call marks the
    // binding as spent.
    this.target = null;

    target.ckCenterSetting = null;
    target.ckCenterHead = null;
    target.ckCenterName = null;
    target.ckCenterCertificate = null;
    target.ckCenterBanner = null;
    target.ckCenterBalanceDetail = null;
    target.ckCenterCangetBanlacTv = null;
    target.ckCenterCangetBanlac = null;
    target.ckCenterKtTv = null;
    target.ckCenterKt = null;
    target.ckCenterCardbagContent = null;
    target.ckCenterCardbag = null;
  }
}
