/*
 * RecyclerView adapter that shows a shop's goods as rows from the `shop_good_item` layout, using
 * the inflater, context and data list inherited from ListBaseAdapter. Each row shows name,
 * thumbnail, commission and price. A tap on the "more" icon passes the row position to an optional
 * ClickCallBack. The constructor also takes a group position and stores it.
 */
package com.dalredex.xdchuangke.ck_dianpu.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvivia.common.base.ListBaseAdapter;
import com.galvivia.common.loader.ILoader;
import com.galvivia.common.loader.LoaderManager;
import com.galvivia.common.utils.SpanUtils;
import com.dalredex.xdchuangke.R;
import com.dalredex.xdchuangke.ck_dianpu.data.DianPuHomeData;

public class DianPuGoodsAdapter extends ListBaseAdapter<DianPuHomeData.DataBean.GoodsBean, DianPuGoodsAdapter.Holder> {

    /**
     * Optional receiver for "more" taps; if null, taps are ignored.
     */
    private ClickCallBack clickCallBack;
    /**
     * Group index given to the constructor and kept for the adapter's lifetime.
     */
    private int groupPosition;

    public void setClickCallBack(ClickCallBack clickCallBack){

        this.clickCallBack = clickCallBack;

    }

    public interface ClickCallBack{
        void goodsEdit(int position);
    }

    public DianPuGoodsAdapter(Context mContext, int groupPosition) {
        super(mContext);
        this.groupPosition = groupPosition;
    }


    @Override
    protected Holder createHolder(ViewGroup parent, int viewType) {
        // The row is inflated against the parent for its layout params but not attached, because
        // RecyclerView adds it itself.
        View inflate = layoutInflater.inflate(R.layout.shop_good_item, parent, false);
        return new Holder(inflate);
    }

    @Override
    public void BindViewHolder(Holder holder, int position) {
        // Fetches the goods record for this position from the base class's data list.
        DianPuHomeData.DataBean.GoodsBean goodsBean = mDataList.get(position);
        //商品标题，缩略图，佣金，商品售价，
        holder.shopGoodsName.setText(goodsBean.getGoods_name());
        // The thumbnail URL is loaded asynchronously into the row image by the shared loader with
        // its default options.
        LoaderManager.getLoader().loadNet(holder.shopGoodsPic, goodsBean.getGoods_thumb(), ILoader.Options.defaultOptions());

        String yongjin = goodsBean.getYongjin();
        // SpanUtils converts the commission string into the styled text the row displays.
        CharSequence money = SpanUtils.getMoneyNoRmb(yongjin);

        holder.shopGoodsMoney.setText(money);
        // The price text is the app_rmb string resource joined to the raw shop price, for example
        // that prefix followed by "59.00" when getShop_price returns "59.00".
        holder.shopGoodsPrice.setText(mContext.getResources().getString(R.string.app_rmb) + goodsBean.getShop_price());

        // Rebinding sets a new listener over the old one, so a recycled row reports the position
        // from its latest bind.
        holder.shopGoodsMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickCallBack!=null){
                    clickCallBack.goodsEdit(position);
                }
            }
        });


    }

    /**
     * Row holder whose view fields are injected by ButterKnife.bind at construction.
     */
    static class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.shop_goods_pic)
        ImageView shopGoodsPic;
        @BindView(R.id.shop_goods_name)
        TextView shopGoodsName;
        @BindView(R.id.shop_goods_money)
        TextView shopGoodsMoney;
        @BindView(R.id.shop_goods_price)
        TextView shopGoodsPrice;
        @BindView(R.id.shop_goods_more)
        ImageView shopGoodsMore;

        Holder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
