/*
 * Attaches the six views of a right-hand goods row to a GoodsRightAdapter.Holder and detaches them
 * on unbind. These include its checkbox and the frame that receives taps. The constructor resolves
 * every field by id from the row view. unbind sets each field back to null, along with the target
 * reference.
 */
package com.dalredex.xdchuangke.goods.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalredex.xdchuangke.R;

public class GoodsRightAdapter$Holder_ViewBinding implements Unbinder {
  private GoodsRightAdapter.Holder target;

  @UiThread
  public GoodsRightAdapter$Holder_ViewBinding(GoodsRightAdapter.Holder target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing from source or the found view cannot be
    // cast to the given class. The message names the field.
    target.goodsRightPic = Utils.findRequiredViewAsType(source, R.id.goods_right_pic, "field 'goodsRightPic'", ImageView.class);
    target.goodsRightName = Utils.findRequiredViewAsType(source, R.id.goods_right_name, "field 'goodsRightName'", TextView.class);
    target.goodsRightPrice = Utils.findRequiredViewAsType(source, R.id.goods_right_price, "field 'goodsRightPrice'", TextView.class);
    target.goodsRightCheck = Utils.findRequiredViewAsType(source, R.id.goods_right_check, "field 'goodsRightCheck'", CheckBox.class);
    target.goodsRightEarnprice = Utils.findRequiredViewAsType(source, R.id.goods_right_earnprice, "field 'goodsRightEarnprice'", TextView.class);
    target.goodsRightFl = Utils.findRequiredViewAsType(source, R.id.goods_right_fl, "field 'goodsRightFl'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsRightAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the exception above.
    this.target = null;

    target.goodsRightPic = null;
    target.goodsRightName = null;
    target.goodsRightPrice = null;
    target.goodsRightCheck = null;
    target.goodsRightEarnprice = null;
    target.goodsRightFl = null;
  }
}
