/*
 * Shows commission-income records in RecyclerView rows built from the commissionincome_item
 * layout, one CommissionIncomeData.DataBean.Bean per row. createHolder inflates a row and wraps it
 * in Holder, whose ButterKnife binding fills the view fields. BindViewHolder then reads the bean
 * at the given position from mDataList and writes its image, consignee, shop name, goods line,
 * price, status and commission into those fields. The list, inflater and context are inherited
 * from ListBaseAdapter.
 */
package com.dalredex.xdchuangke.wallet.monthProfit.ui;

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
import com.dalredex.xdchuangke.wallet.monthProfit.data.CommissionIncomeData;

public class CommissionIncomeAdapter extends ListBaseAdapter<CommissionIncomeData.DataBean.Bean,CommissionIncomeAdapter.Holder> {
    public CommissionIncomeAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    protected Holder createHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the row's layout params come from the
        // RecyclerView, while leaving the adding of the row to the RecyclerView itself.
        View inflate = layoutInflater.inflate(R.layout.commissionincome_item, parent, false);
        return new Holder(inflate);
    }

    @Override
    public void BindViewHolder(Holder holder, int position) {
        CommissionIncomeData.DataBean.Bean bean = mDataList.get(position);
        LoaderManager.getLoader().loadNet(holder.commissionincomeItemPic,bean.getGoods_thumb(), ILoader.Options.defaultOptions());
        holder.commissionincomeItemUsername.setText(bean.getConsignee());
        holder.commissionincomeItemShopNmae.setText(bean.getShop_name());
        String goods_number = bean.getGoods_number();
        String goods_name = bean.getGoods_name();
        // The goods line joins name and count with an asterisk, so name "Tea" and number "2" give
        // "Tea*2". A null count is rendered as the text "null" by string concatenation.
        String name = goods_name+"*"+goods_number;
        holder.commissionincomeItemContent.setText(name);

        // The price text is the app_rmb string resource with the raw goods_price appended, with no
        // number formatting.
        holder.commissionincomeItemPrice.setText(mContext.getResources().getString(R.string.app_rmb)+bean.getGoods_price());
        holder.commissionincomeItemStatus.setText(bean.getStatus_code());
        String ck_fee = bean.getCk_fee();
        // The revenue line is set only when ck_fee is non-empty. For null or "", the view is
        // cleared.
        if (!TextUtils.isEmpty(ck_fee)){
            // The label is the literal 佣金 prefix plus the app_rmb string. It goes to
            // SpanUtils.getXXandYY together with ck_fee, color_33 and colorPrimary, and the
            // returned CharSequence is shown as is.
            String con = "佣金: "+mContext.getResources().getString(R.string.app_rmb);
            CharSequence xxandYY = SpanUtils.getXXandYY(con, ck_fee, mContext.getResources().getColor(R.color.color_33), mContext.getResources().getColor(R.color.colorPrimary));
            holder.commissionincomeItemRevenue.setText(xxandYY);
        } else {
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
        @BindView(R.id.commissionincome_item_price)
        TextView commissionincomeItemPrice;
        @BindView(R.id.commissionincome_item_shopname)
        TextView commissionincomeItemShopNmae;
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
