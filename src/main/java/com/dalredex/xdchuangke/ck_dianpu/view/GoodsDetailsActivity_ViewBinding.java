/*
 * Binds the goods detail screen's image banner, name, price, sales, earnings, left and right text
 * views and info text, and releases them on unbind.
 */
package com.dalredex.xdchuangke.ck_dianpu.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jude.rollviewpager.RollPagerView;
import com.dalredex.xdchuangke.R;

public class GoodsDetailsActivity_ViewBinding implements Unbinder {
  private GoodsDetailsActivity target;

  @UiThread
  public GoodsDetailsActivity_ViewBinding(GoodsDetailsActivity target) {
    // With no root given, the window's decor view is used, so every id is searched across the
    // whole activity layout. The window must already have its content set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsDetailsActivity_ViewBinding(GoodsDetailsActivity target, View source) {
    this.target = target;

    // Each lookup fails at once if its id is absent or has the wrong type, so the layout must
    // contain all eight views.
    target.goodDetailPic = Utils.findRequiredViewAsType(source, R.id.good_detail_pic, "field 'goodDetailPic'", RollPagerView.class);
    target.goodDetailName = Utils.findRequiredViewAsType(source, R.id.good_detail_name, "field 'goodDetailName'", TextView.class);
    target.goodDetailPrice = Utils.findRequiredViewAsType(source, R.id.good_detail_price, "field 'goodDetailPrice'", TextView.class);
    target.goodDetailSell = Utils.findRequiredViewAsType(source, R.id.good_detail_sell, "field 'goodDetailSell'", TextView.class);
    target.goodDetailEarn = Utils.findRequiredViewAsType(source, R.id.good_detail_earn, "field 'goodDetailEarn'", TextView.class);
    target.goodsDetailLeft = Utils.findRequiredViewAsType(source, R.id.goods_detail_left, "field 'goodsDetailLeft'", TextView.class);
    target.goodsDetailRight = Utils.findRequiredViewAsType(source, R.id.goods_detail_right, "field 'goodsDetailRight'", TextView.class);
    target.goodsDetailInfo = Utils.findRequiredViewAsType(source, R.id.good_detail_info, "field 'goodsDetailInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsDetailsActivity target = this.target;
    // Clearing target before the fields makes a repeated unbind() throw IllegalStateException.
    // Nulling the fields then releases the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goodDetailPic = null;
    target.goodDetailName = null;
    target.goodDetailPrice = null;
    target.goodDetailSell = null;
    target.goodDetailEarn = null;
    target.goodsDetailLeft = null;
    target.goodsDetailRight = null;
    target.goodsDetailInfo = null;
  }
}
