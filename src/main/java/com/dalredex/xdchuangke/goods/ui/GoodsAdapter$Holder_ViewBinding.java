/*
 * Wires the six views of a goods list row into a GoodsAdapter.Holder and later clears them. The
 * constructor looks up each view by id in the row and assigns it to the matching holder field.
 * unbind nulls those fields again and can run only once per binding object.
 */
package com.dalredex.xdchuangke.goods.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalredex.xdchuangke.R;

public class GoodsAdapter$Holder_ViewBinding implements Unbinder {
  private GoodsAdapter.Holder target;

  @UiThread
  public GoodsAdapter$Holder_ViewBinding(GoodsAdapter.Holder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the requested
    // class. The quoted field name goes into that error message.
    target.goodsItemPic = Utils.findRequiredViewAsType(source, R.id.goods_item_pic, "field 'goodsItemPic'", ImageView.class);
    target.goodsItemName = Utils.findRequiredViewAsType(source, R.id.goods_item_name, "field 'goodsItemName'", TextView.class);
    target.goodsItemPrice = Utils.findRequiredViewAsType(source, R.id.goods_item_price, "field 'goodsItemPrice'", TextView.class);
    target.goodsItemEarnprice = Utils.findRequiredViewAsType(source, R.id.goods_item_earnprice, "field 'goodsItemEarnprice'", TextView.class);
    target.goodsItemShare = Utils.findRequiredViewAsType(source, R.id.goods_item_share, "field 'goodsItemShare'", TextView.class);
    target.goodsItemGrounding = Utils.findRequiredViewAsType(source, R.id.goods_item_grounding, "field 'goodsItemGrounding'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsAdapter.Holder target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goodsItemPic = null;
    target.goodsItemName = null;
    target.goodsItemPrice = null;
    target.goodsItemEarnprice = null;
    target.goodsItemShare = null;
    target.goodsItemGrounding = null;
  }
}
