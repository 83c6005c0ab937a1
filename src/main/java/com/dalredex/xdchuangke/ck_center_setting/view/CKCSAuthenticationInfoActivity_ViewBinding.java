/*
 * Looks up the thirteen views of CKCSAuthenticationInfoActivity by resource id, stores them in its
 * fields and nulls them all on unbind. The one-argument constructor uses the activity's decor view
 * as the search root.
 */
package com.dalredex.xdchuangke.ck_center_setting.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalredex.xdchuangke.R;

public class CKCSAuthenticationInfoActivity_ViewBinding implements Unbinder {
  private CKCSAuthenticationInfoActivity target;

  @UiThread
  public CKCSAuthenticationInfoActivity_ViewBinding(CKCSAuthenticationInfoActivity target) {
    // The decor view covers the whole window, so every id in the content layout can be found from
    // it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CKCSAuthenticationInfoActivity_ViewBinding(CKCSAuthenticationInfoActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or has a different view type, so the layout must
    // contain all thirteen ids with these types.
    target.ckcsauthenticationPresonName = Utils.findRequiredViewAsType(source, R.id.ckcsauthentication_preson_name, "field 'ckcsauthenticationPresonName'", TextView.class);
    target.ckcsauthenticationPresonSex = Utils.findRequiredViewAsType(source, R.id.ckcsauthentication_preson_sex, "field 'ckcsauthenticationPresonSex'", TextView.class);
    target.ckcsauthenticationPresonCard = Utils.findRequiredViewAsType(source, R.id.ckcsauthentication_preson_card, "field 'ckcsauthenticationPresonCard'", TextView.class);
    // This and the business LinearLayout are the section containers that showPerson and
    // showBusiness switch.
    target.ckcsauthenticationPreson = Utils.findRequiredViewAsType(source, R.id.ckcsauthentication_preson, "field 'ckcsauthenticationPreson'", LinearLayout.class);
    target.ckcsauthenticationBusineseName = Utils.findRequiredViewAsType(source, R.id.ckcsauthentication_businese_name, "field 'ckcsauthenticationBusineseName'", TextView.class);
    target.ckcsauthenticationBusineseYyzz = Utils.findRequiredViewAsType(source, R.id.ckcsauthentication_businese_yyzz, "field 'ckcsauthenticationBusineseYyzz'", TextView.class);
    target.ckcsauthenticationBusineseFare = Utils.findRequiredViewAsType(source, R.id.ckcsauthentication_businese_fare, "field 'ckcsauthenticationBusineseFare'", TextView.class);
    target.ckcsauthenticationBusineseFareCode = Utils.findRequiredViewAsType(source, R.id.ckcsauthentication_businese_fare_code, "field 'ckcsauthenticationBusineseFareCode'", TextView.class);
    target.ckcsauthenticationBusinese = Utils.findRequiredViewAsType(source, R.id.ckcsauthentication_businese, "field 'ckcsauthenticationBusinese'", LinearLayout.class);
    target.ckcsauthenticationInfoImgTitle = Utils.findRequiredViewAsType(source, R.id.ckcsauthentication_info_img_title, "field 'ckcsauthenticationInfoImgTitle'", TextView.class);
    // The three photo slots filled by setPic.
    target.ckcsauthenticationInfoIv1 = Utils.findRequiredViewAsType(source, R.id.ckcsauthentication_info_iv1, "field 'ckcsauthenticationInfoIv1'", ImageView.class);
    target.ckcsauthenticationInfoIv2 = Utils.findRequiredViewAsType(source, R.id.ckcsauthentication_info_iv2, "field 'ckcsauthenticationInfoIv2'", ImageView.class);
    target.ckcsauthenticationInfoIv3 = Utils.findRequiredViewAsType(source, R.id.ckcsauthentication_info_iv3, "field 'ckcsauthenticationInfoIv3'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CKCSAuthenticationInfoActivity target = this.target;
    // Clearing target first makes a repeated unbind fail fast instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field leaves the activity holding no views after unbind.
    target.ckcsauthenticationPresonName = null;
    target.ckcsauthenticationPresonSex = null;
    target.ckcsauthenticationPresonCard = null;
    target.ckcsauthenticationPreson = null;
    target.ckcsauthenticationBusineseName = null;
    target.ckcsauthenticationBusineseYyzz = null;
    target.ckcsauthenticationBusineseFare = null;
    target.ckcsauthenticationBusineseFareCode = null;
    target.ckcsauthenticationBusinese = null;
    target.ckcsauthenticationInfoImgTitle = null;
    target.ckcsauthenticationInfoIv1 = null;
    target.ckcsauthenticationInfoIv2 = null;
    target.ckcsauthenticationInfoIv3 = null;
  }
}
