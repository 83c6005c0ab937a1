/*
 * Shows one revenue record per RecyclerView row, following the same flow as the commission-income
 * list. createHolder inflates revenue_item and lets ButterKnife fill a Holder through
 * HRevenueAdapter$Holder_ViewBinding. BindViewHolder copies the bean at the row's position in the
 * inherited mDataList into those views. The only label difference is the "提成: " prefix on the
 * revenue text.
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
import com.dalredex.xdchuangke.wallet.history_profit.data.HRevenueData;

public class HRevenueAdapter extends ListBaseAdapter<HRevenueData.DataBean.Bean, HRevenueAdapter.Holder> {



    public HRevenueAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    protected HRevenueAdapter.Holder createHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot set to false leaves attaching to the RecyclerView, which
        // adds rows itself.
        View inflate = layoutInflater.inflate(R.layout.revenue_item, parent, false);
        HRevenueAdapter.Holder holder = new HRevenueAdapter.Holder(inflate);
        return holder;
    }

    @Override
    public void BindViewHolder(HRevenueAdapter.Holder holder, int position) {
        // position has to be a valid index into mDataList.
        HRevenueData.DataBean.Bean bean = mDataList.get(position);

        // The thumbnail address and the image view go to the loader from LoaderManager with
        // default options. How the image is fetched is up to that loader.
        LoaderManager.getLoader().loadNet(holder.revenueItemPic,
                bean.getGoods_thumb(), ILoader.Options.defaultOptions());

        holder.revenueItemUsername.setText(bean.getConsignee());



        holder.revenueItemShopName.setText(bean.getShop_name());

        String goods_number = bean.getGoods_number();
        String goods_name = bean.getGoods_name();
        // For example, name "Pen" and number "2" give "Pen*2", and a null part appears as "null".
        holder.revenueItemContent.setText(goods_name + "*" + goods_number);

        holder.revenueItemPrice.setText(mContext.getResources().getString(R.string.app_rmb) + bean.getGoods_price());


        holder.revenueItemStatus.setText(bean.getStatus_code());

        // A null or empty ck_fee clears the revenue view's text.
        String ck_fee = bean.getCk_fee();
        if (!TextUtils.isEmpty(ck_fee)) {
            // getXXandYY is given the label, the fee, and the colours color_33 and colorPrimary.
            // Its result is set as the revenue text.
            CharSequence xXandYY = SpanUtils.getXXandYY("提成: " + mContext.getResources().getString(R.string.app_rmb), ck_fee, mContext.getResources().getColor(R.color.color_33), mContext.getResources().getColor(R.color.colorPrimary));
            holder.revenueItemRevenue.setText(xXandYY);
        } else {
            // This is needed because holders are reused: a record with no fee would otherwise show
            // the previous record's figure.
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
        @BindView(R.id.commissionincome_item_shopname)
        TextView revenueItemShopName;
        @BindView(R.id.revenue_item_price)
        TextView revenueItemPrice;
        @BindView(R.id.revenue_item_status)
        TextView revenueItemStatus;
        @BindView(R.id.revenue_item_revenue)
        TextView revenueItemRevenue;

        Holder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}
