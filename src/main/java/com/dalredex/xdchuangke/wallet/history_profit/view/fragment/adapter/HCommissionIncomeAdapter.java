/*
 * Shows one commission-income record per RecyclerView row. createHolder inflates
 * commissionincome_item and wraps it in a Holder, whose ButterKnife.bind call fills the view
 * fields through HCommissionIncomeAdapter$Holder_ViewBinding. BindViewHolder then reads the bean
 * at the row's position from the inherited mDataList and writes it into those views. Both methods
 * override ListBaseAdapter hooks, and that class also supplies layoutInflater and mContext.
 */
package com.dalredex.xdchuangke.wallet.history_profit.view.fragment.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvivia.common.base.ListBaseAdapter;
import com.galvivia.common.custom.ProfitTextView;
import com.galvivia.common.loader.ILoader;
import com.galvivia.common.loader.LoaderManager;
import com.galvivia.common.utils.SpanUtils;
import com.dalredex.xdchuangke.R;
import com.dalredex.xdchuangke.wallet.history_profit.data.HCommissionIncomeData;

public class HCommissionIncomeAdapter extends ListBaseAdapter<HCommissionIncomeData.DataBean.Bean
        , HCommissionIncomeAdapter.Holder> {
    public HCommissionIncomeAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    protected HCommissionIncomeAdapter.Holder createHolder(ViewGroup parent, int viewType) {
        // Passing false lets the row take its layout params from the RecyclerView without being
        // attached. RecyclerView adds the view itself and rejects a child that already has a
        // parent.
        View inflate = layoutInflater.inflate(R.layout.commissionincome_item, parent, false);
        HCommissionIncomeAdapter.Holder holder = new HCommissionIncomeAdapter.Holder(inflate);
        return holder;
    }

    @Override
    public void BindViewHolder(HCommissionIncomeAdapter.Holder holder, int position) {
        // position must lie within mDataList, or get throws IndexOutOfBoundsException.
        HCommissionIncomeData.DataBean.Bean bean = mDataList.get(position);

        LoaderManager.getLoader().loadNet(holder.commissionincomeItemPic,
                bean.getGoods_thumb(), ILoader.Options.defaultOptions());

        holder.commissionincomeItemUsername.setText(bean.getConsignee());
        holder.commissionincomeItemShopName.setText(bean.getShop_name());

        String goods_number = bean.getGoods_number();
        String goods_name = bean.getGoods_name();
        // Name and quantity are joined with an asterisk, so "Tea" and "3" give "Tea*3". A null
        // part is written as the text "null".
        holder.commissionincomeItemContent.setText(goods_name + "*" + goods_number);


        // The price is the app_rmb string resource followed by goods_price, with no formatting.
        holder.commissionincomeItemPrice.setText(mContext.getResources().getString(R.string.app_rmb) + bean.getGoods_price());
        holder.commissionincomeItemStatus.setText(bean.getStatus_code());

        String ck_fee = bean.getCk_fee();
        // A null or empty ck_fee clears the revenue view.
        if (!TextUtils.isEmpty(ck_fee)) {
            // getXXandYY receives the label (the prefix plus app_rmb), the fee, and two colours,
            // color_33 then colorPrimary. Its result becomes the revenue text.
            CharSequence xXandYY = SpanUtils.getXXandYY("佣金: " + mContext.getResources().getString(R.string.app_rmb), ck_fee, mContext.getResources().getColor(R.color.color_33), mContext.getResources().getColor(R.color.colorPrimary));
            holder.commissionincomeItemRevenue.setText(xXandYY);
        } else {
            // Rows are recycled, so without this branch a record with no fee would keep the
            // commission text of whatever record the row showed before.
            holder.commissionincomeItemRevenue.setText("");
        }
    }

    static class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.commissionincome_item_pic)
        ImageView commissionincomeItemPic;
        @BindView(R.id.commissionincome_item_username)
        TextView commissionincomeItemUsername;
        @BindView(R.id.commissionincome_item_content)
        ProfitTextView commissionincomeItemContent;
        @BindView(R.id.commissionincome_item_shopname)
        TextView commissionincomeItemShopName;
        @BindView(R.id.commissionincome_item_price)
        TextView commissionincomeItemPrice;
        @BindView(R.id.commissionincome_item_status)
        TextView commissionincomeItemStatus;
        @BindView(R.id.commissionincome_item_revenue)
        TextView commissionincomeItemRevenue;

        Holder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
