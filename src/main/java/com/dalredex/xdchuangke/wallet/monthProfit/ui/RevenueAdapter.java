/*
 * Displays revenue records from mDataList in rows inflated from revenue_item. createHolder builds
 * a Holder whose ButterKnife binding fills its fields. BindViewHolder copies the bean at the
 * position into those fields: the image via LoaderManager, the consignee, shop name, goods line,
 * price, status and the 提成 amount. The row content matches the commission-income list and differs
 * in layout, bean type and revenue label.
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
import com.dalredex.xdchuangke.wallet.monthProfit.data.RevenueData;

public class RevenueAdapter extends ListBaseAdapter<RevenueData.DataBean.Bean,RevenueAdapter.Holder> {
    public RevenueAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    protected Holder createHolder(ViewGroup parent, int viewType) {
        View inflate = layoutInflater.inflate(R.layout.revenue_item, parent, false);
        return new Holder(inflate);
    }

    @Override
    public void BindViewHolder(Holder holder, int position) {
        RevenueData.DataBean.Bean bean = mDataList.get(position);
        LoaderManager.getLoader().loadNet(holder.revenueItemPic,bean.getGoods_thumb(), ILoader.Options.defaultOptions());
        holder.revenueItemUsername.setText(bean.getConsignee());
        holder.revenueItemShopName.setText(bean.getShop_name());
        String goods_number = bean.getGoods_number();
        String goods_name = bean.getGoods_name();
        // The goods line is name, asterisk, count. For example, "Pen" and "3" give "Pen*3", and a
        // null part appears as "null".
        String name = goods_name+"*"+goods_number;
        holder.revenueItemContent.setText(name);

        // The price is the app_rmb resource string followed by the unformatted goods_price text.
        holder.revenueItemPrice.setText(mContext.getResources().getString(R.string.app_rmb)+bean.getGoods_price());
        holder.revenueItemStatus.setText(bean.getStatus_code());

        String ck_fee = bean.getCk_fee();
        // With null or empty ck_fee, the revenue view is cleared so no earlier text remains.
        if (!TextUtils.isEmpty(ck_fee)){
            // The 提成 label plus app_rmb and the ck_fee text go to SpanUtils.getXXandYY with
            // color_33 and colorPrimary. The returned CharSequence fills the revenue view.
            String con = "提成: "+mContext.getResources().getString(R.string.app_rmb);
            CharSequence xxandYY = SpanUtils.getXXandYY(con, ck_fee, mContext.getResources().getColor(R.color.color_33), mContext.getResources().getColor(R.color.colorPrimary));
            holder.revenueItemRevenue.setText(xxandYY);
        } else {
            holder.revenueItemRevenue.setText("");
        }
    }

    static class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.revenue_item_pic)
        ImageView revenueItemPic;
        @BindView(R.id.revenue_item_username)
        TextView revenueItemUsername;
        @BindView(R.id.revenue_item_content)
        ProfitTextView revenueItemContent;
        @BindView(R.id.revenue_item_price)
        TextView revenueItemPrice;
        @BindView(R.id.revenue_item_status)
        TextView revenueItemStatus;
        @BindView(R.id.revenue_item_revenue)
        TextView revenueItemRevenue;
        @BindView(R.id.commissionincome_item_shopname)
        TextView revenueItemShopName;
        Holder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
