/*
 * Binds the shop-home fragment's header image, name, edit button, group list, status stub and
 * refresh layout from a root view, and clears them again on unbind under butterknife's Unbinder
 * contract.
 */
package com.dalredex.xdchuangke.ck_dianpu.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvivia.common.status.ViewStub;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalredex.xdchuangke.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class CKDianPuFragment_ViewBinding implements Unbinder {
  private CKDianPuFragment target;

  @UiThread
  public CKDianPuFragment_ViewBinding(CKDianPuFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType looks up each id under source and casts the result. A missing or
    // differently typed view fails here, and the message names the field.
    target.shopGoodsHead = Utils.findRequiredViewAsType(source, R.id.shop_goods_head, "field 'shopGoodsHead'", CircleImageView.class);
    target.shopGoodsName = Utils.findRequiredViewAsType(source, R.id.shop_goods_name, "field 'shopGoodsName'", TextView.class);
    target.btnEditDianPu = Utils.findRequiredViewAsType(source, R.id.btnEditDianPu, "field 'btnEditDianPu'", TextView.class);
    // The group list is bound to the id base_recylview_refresh_rl, not to an id named after the
    // field.
    target.listGroup = Utils.findRequiredViewAsType(source, R.id.base_recylview_refresh_rl, "field 'listGroup'", RecyclerView.class);
    target.baseRecylviewRefreshViewstub = Utils.findRequiredViewAsType(source, R.id.base_recylview_refresh_viewstub, "field 'baseRecylviewRefreshViewstub'", ViewStub.class);
    target.baseRecylviewRefresh = Utils.findRequiredViewAsType(source, R.id.base_recylview_refresh, "field 'baseRecylviewRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CKDianPuFragment target = this.target;
    // target is nulled first, so a second unbind() throws instead of running twice. The view
    // fields are then cleared so the fragment no longer holds the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shopGoodsHead = null;
    target.shopGoodsName = null;
    target.btnEditDianPu = null;
    target.listGroup = null;
    target.baseRecylviewRefreshViewstub = null;
    target.baseRecylviewRefresh = null;
  }
}
