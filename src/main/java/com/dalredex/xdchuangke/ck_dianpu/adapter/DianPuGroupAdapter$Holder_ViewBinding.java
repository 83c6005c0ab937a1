/*
 * Binds the seven views of a group card Holder from the card's item view through ButterKnife. The
 * constructor fills each field by id and expected type, and unbind nulls them all so the holder
 * keeps no references to the views. Binding must happen before the adapter reads any of these
 * fields.
 */
package com.dalredex.xdchuangke.ck_dianpu.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalredex.xdchuangke.R;

public class DianPuGroupAdapter$Holder_ViewBinding implements Unbinder {
  private DianPuGroupAdapter.Holder target;

  @UiThread
  public DianPuGroupAdapter$Holder_ViewBinding(DianPuGroupAdapter.Holder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field name in its message if the id is absent
    // or the view is not of the requested class, so a layout change surfaces here rather than as a
    // later null.
    target.groupTitle = Utils.findRequiredViewAsType(source, R.id.group_title, "field 'groupTitle'", TextView.class);
    target.groupBtnEdit = Utils.findRequiredViewAsType(source, R.id.group_btn_edit, "field 'groupBtnEdit'", ImageView.class);
    target.btnOpenClose = Utils.findRequiredViewAsType(source, R.id.btn_open_close, "field 'btnOpenClose'", ImageView.class);
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", LinearLayout.class);
    target.gvGoodsList = Utils.findRequiredViewAsType(source, R.id.gv_goods_list, "field 'gvGoodsList'", RecyclerView.class);
    target.gvGoodsAll = Utils.findRequiredViewAsType(source, R.id.gv_goods_all, "field 'gvGoodsAll'", FrameLayout.class);
    target.gvGoodsContent = Utils.findRequiredViewAsType(source, R.id.gv_goods_content, "field 'gvGoodsContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DianPuGroupAdapter.Holder target = this.target;
    // A second unbind reaches this throw, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each bound view so the holder no longer refers to its views after unbinding.
    target.groupTitle = null;
    target.groupBtnEdit = null;
    target.btnOpenClose = null;
    target.head = null;
    target.gvGoodsList = null;
    target.gvGoodsAll = null;
    target.gvGoodsContent = null;
  }
}
