/*
 * Renders each order in the list as one row of the tadayorder_item layout. createHolder inflates
 * the row and Holder binds its views through ButterKnife. BindViewHolder then fills consignee,
 * goods name and quantity, price, status and thumbnail from the bean at that position. The
 * commission and extract lines show only when their values are non-empty, with label and amount
 * passed to SpanUtils with two colors.
 */
package com.dalredex.xdchuangke.orders.ui;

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
import com.dalredex.xdchuangke.orders.data.TodayOrdersData;

/**
 * 当天订单列表 adpater
 */

public class TodayOrdersAdapter extends ListBaseAdapter<TodayOrdersData.DataBean.Bean, TodayOrdersAdapter.Holder> {
    /**
     * These fields use the same ids as Holder's; rows are filled through the holder's fields.
     */
    @BindView(R.id.todayorder_item_content)
    ProfitTextView todayorderItemContent;
    @BindView(R.id.todayorder_item_extract)
    TextView todayorderItemExtract;
    @BindView(R.id.todayorder_item_pic)
    ImageView todayorderItemPic;
    @BindView(R.id.todayorder_item_price)
    TextView todayorderItemPrice;
    @BindView(R.id.todayorder_item_revenue)
    TextView todayorderItemRevenue;
    @BindView(R.id.todayorder_item_status)
    TextView todayorderItemStatus;
    @BindView(R.id.todayorder_item_username)
    TextView todayorderItemUsername;

    public TodayOrdersAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    protected Holder createHolder(ViewGroup parent, int viewType) {
        // Inflated with the parent for layout params but not attached, since RecyclerView adds the
        // row itself.
        View inflate = layoutInflater.inflate(R.layout.tadayorder_item, parent, false);
        return new Holder(inflate);
    }

    @Override
    public void BindViewHolder(Holder holder, int position) {
        TodayOrdersData.DataBean.Bean bean = mDataList.get(position);

        String goods_name = bean.getGoods_name();
        String goods_number = bean.getGoods_number();
        // Joins name and quantity with an asterisk, e.g. "Tea" and "2" give "Tea*2"; a null part
        // is written as "null" by string concatenation.
        String content = goods_name + "*" + goods_number;

        holder.todayorderItemUsername.setText(bean.getConsignee());
        holder.todayorderItemContent.setText(content);
        String ck_fee = bean.getCk_fee();
        String ck_tc = bean.getCk_tc();
        //佣金或提成是否为空
        if (TextUtils.isEmpty(ck_tc)) {
            holder.todayorderItemExtract.setVisibility(View.GONE);
        } else {
            //文本高亮
            holder.todayorderItemExtract.setVisibility(View.VISIBLE);
            CharSequence xXandYY = SpanUtils
                    .getXXandYY("提成: " + mContext.getResources().getString(R.string.app_rmb)
                            , ck_tc
                            , mContext.getResources().getColor(R.color.color_33)
                            , mContext.getResources().getColor(R.color.colorPrimary));
            holder.todayorderItemExtract.setText(xXandYY);
        }
        if (TextUtils.isEmpty(ck_fee)) {
            holder.todayorderItemRevenue.setVisibility(View.GONE);
        } else {
            //文本高亮
            holder.todayorderItemRevenue.setVisibility(View.VISIBLE);
            CharSequence xXandYY = SpanUtils
                    .getXXandYY("佣金: " + mContext.getResources().getString(R.string.app_rmb)
                            , ck_fee
                            , mContext.getResources().getColor(R.color.color_33)
                            , mContext.getResources().getColor(R.color.colorPrimary));
            holder.todayorderItemRevenue.setText(xXandYY);
        }
        String status_code = bean.getStatus_code();
        holder.todayorderItemStatus.setText(status_code);
        holder.todayorderItemPrice.setText(bean.getGoods_price());
        // Runs on every bind, so a reused holder is pointed at this row's thumbnail URL.
        LoaderManager.getLoader().loadNet(holder.todayorderItemPic, bean.getGoods_thumb(), ILoader.Options.defaultOptions());


    }

    /**
     * Static, so a holder keeps no reference to the adapter; its fields are null until
     * ButterKnife.bind runs in the constructor, and BindViewHolder relies on them being set.
     */
    static class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.todayorder_item_pic)
        ImageView todayorderItemPic;
        @BindView(R.id.todayorder_item_username)
        TextView todayorderItemUsername;
        @BindView(R.id.todayorder_item_content)
        ProfitTextView todayorderItemContent;
        @BindView(R.id.todayorder_item_price)
        TextView todayorderItemPrice;
        @BindView(R.id.todayorder_item_status)
        TextView todayorderItemStatus;
        @BindView(R.id.todayorder_item_extract)
        TextView todayorderItemExtract;
        @BindView(R.id.todayorder_item_revenue)
        TextView todayorderItemRevenue;

        Holder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
