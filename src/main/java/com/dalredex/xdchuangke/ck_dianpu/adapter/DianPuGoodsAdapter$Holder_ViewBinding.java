/*
 * Butter Knife binding for DianPuGoodsAdapter.Holder that fills the row's five view fields from
 * the `shop_good_item` layout and clears them on unbind. Each lookup uses a resource id under
 * `source` and casts to the field type. The binding can be released only once, after which all
 * five fields are null.
 */
package com.dalredex.xdchuangke.ck_dianpu.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalredex.xdchuangke.R;

public class DianPuGoodsAdapter$Holder_ViewBinding implements Unbinder {
    /**
     * Holder currently bound; null once unbind has run.
     */
    private DianPuGoodsAdapter.Holder target;

    @UiThread
    public DianPuGoodsAdapter$Holder_ViewBinding(DianPuGoodsAdapter.Holder target, View source) {
        this.target = target;

        // Throws if this id is missing from the row or is not an ImageView; the text fields are
        // checked as TextView in the same way.
        target.shopGoodsPic = Utils.findRequiredViewAsType(source, R.id.shop_goods_pic, "field 'shopGoodsPic'", ImageView.class);
        target.shopGoodsName = Utils.findRequiredViewAsType(source, R.id.shop_goods_name, "field 'shopGoodsName'", TextView.class);
        target.shopGoodsMoney = Utils.findRequiredViewAsType(source, R.id.shop_goods_money, "field 'shopGoodsMoney'", TextView.class);
        target.shopGoodsPrice = Utils.findRequiredViewAsType(source, R.id.shop_goods_price, "field 'shopGoodsPrice'", TextView.class);
        target.shopGoodsMore = Utils.findRequiredViewAsType(source, R.id.shop_goods_more, "field 'shopGoodsMore'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DianPuGoodsAdapter.Holder target = this.target;
        // Calling unbind a second time throws, which exposes a double release.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields lets the row's views be collected even if the holder object
        // survives.
        target.shopGoodsPic = null;
        target.shopGoodsName = null;
        target.shopGoodsMoney = null;
        target.shopGoodsPrice = null;
        target.shopGoodsMore = null;
    }
}
