/*
 * RecyclerView adapter that shows a list of goods records as rows from the `shop_good_item`
 * layout. It builds on ListBaseAdapter, using its inherited inflater, context and data list. Each
 * row shows name, thumbnail, commission and price. A tap on the row's "more" icon is reported as
 * the row position to an optional ClickCallBack. Holder gets its views through Butter Knife when
 * it is created.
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
import com.dalredex.xdchuangke.ck_dianpu.data.AllGoodsData;

public class AllGoodsAdapter extends ListBaseAdapter<AllGoodsData.DataBean.ResultBean, AllGoodsAdapter.Holder> {

    /**
     * Optional listener; while it is null, taps on the "more" icon do nothing.
     */
    private ClickCallBack clickCallBack;

    public void setClickCallBack(ClickCallBack clickCallBack){

        this.clickCallBack = clickCallBack;

    }

    public interface ClickCallBack{
        void goodsEdit(int position);
    }

    public AllGoodsAdapter(Context mContext ) {
        super(mContext);
    }


    @Override
    protected Holder createHolder(ViewGroup parent, int viewType) {
        // Passing `false` sizes the row by the parent's layout params without attaching it,
        // leaving attachment to RecyclerView.
        View inflate = layoutInflater.inflate(R.layout.shop_good_item, parent, false);
        return new Holder(inflate);
    }

    @Override
    public void BindViewHolder(Holder holder, int position) {
        // Reads the record at this adapter position from the list held by the base class.
        AllGoodsData.DataBean.ResultBean goodsBean = mDataList.get(position);
        //商品标题，缩略图，佣金，商品售价，
        holder.shopGoodsName.setText(goodsBean.getGoods_name());
        // Loads the thumbnail URL into the image view through the shared loader with its default
        // options.
        LoaderManager.getLoader().loadNet(holder.shopGoodsPic, goodsBean.getGoods_thumb(), ILoader.Options.defaultOptions());

        String yongjin = goodsBean.getYongjin();
        // The commission string is turned into styled text by SpanUtils and shown as-is.
        CharSequence money = SpanUtils.getMoneyNoRmb(yongjin);

        holder.shopGoodsMoney.setText(money);
        // The price is shown as the app_rmb string resource followed by the raw shop price value.
        holder.shopGoodsPrice.setText(mContext.getResources().getString(R.string.app_rmb) + goodsBean.getShop_price());

        // A new listener replaces the previous one each time the holder is rebound, so the icon
        // always reports the position from the latest bind.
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
     * Row holder whose annotated fields are filled by ButterKnife.bind in the constructor.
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
