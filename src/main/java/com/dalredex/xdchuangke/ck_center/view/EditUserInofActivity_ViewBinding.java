/*
 * Binds three views of EditUserInofActivity into its fields and nulls them again on unbind. The
 * one-argument constructor searches the activity window's decor view. The two-argument constructor
 * searches a supplied root and throws when an id is missing or the view has the wrong type.
 */
package com.dalredex.xdchuangke.ck_center.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalredex.xdchuangke.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class EditUserInofActivity_ViewBinding implements Unbinder {
  private EditUserInofActivity target;

  @UiThread
  public EditUserInofActivity_ViewBinding(EditUserInofActivity target) {
    // Uses the decor view as root, so it must run after the activity's layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditUserInofActivity_ViewBinding(EditUserInofActivity target, View source) {
    this.target = target;

    target.editUserinfoHead = Utils.findRequiredViewAsType(source, R.id.edit_userinfo_head, "field 'editUserinfoHead'", CircleImageView.class);
    target.editUserinfoShopName = Utils.findRequiredViewAsType(source, R.id.edit_userinfo_shop_name, "field 'editUserinfoShopName'", TextView.class);
    target.editUserinfoHeadLL = Utils.findRequiredViewAsType(source, R.id.edit_userinfo_head_ll, "field 'editUserinfoHeadLL'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditUserInofActivity target = this.target;
    // Guards against a second unbind by throwing, since the target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editUserinfoHead = null;
    target.editUserinfoShopName = null;
    target.editUserinfoHeadLL = null;
  }
}
