/*
 * Fills payment-record rows from a list of PaymentRecordData.DataBean.RecordBean. createHolder
 * inflates payment_recoder_item and binds its four TextViews. BindViewHolder reads the record at
 * the row position from the inherited mDataList. It then writes the time, a remaining-amount line,
 * an optional zhengshu line and a payment line, the two amount lines as two-color text from
 * SpanUtils.getXXandYY.
 */
package com.dalredex.xdchuangke.ck_center.ui;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvivia.common.base.ListBaseAdapter;
import com.galvivia.common.utils.SpanUtils;
import com.dalredex.xdchuangke.R;
import com.dalredex.xdchuangke.ck_center.data.PaymentRecordData;

public class PaymentRecidAdapter extends ListBaseAdapter<PaymentRecordData.DataBean.RecordBean, PaymentRecidAdapter.Holder> {


    public PaymentRecidAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    protected PaymentRecidAdapter.Holder createHolder(ViewGroup parent, int viewType) {

        View inflate = layoutInflater.inflate(R.layout.payment_recoder_item, parent, false);

        Holder holder = new Holder(inflate);

        return holder;

    }

    @Override
    public void BindViewHolder(PaymentRecidAdapter.Holder holder, int position) {

        // position must lie within mDataList, or get throws.
        PaymentRecordData.DataBean.RecordBean recordBean = mDataList.get(position);

        holder.postPaymentItemTime.setText(recordBean.getTime());

        String arrear = recordBean.getArrear();

        // The label joins the literal 剩余待缴： with the app_rmb string and is paired with arrear;
        // here the two colors differ, color_66 then colorPrimary.
        CharSequence shengyu = SpanUtils.getXXandYY("剩余待缴：" + mContext.getResources().getString(R.string.app_rmb), arrear,
                mContext.getResources().getColor(R.color.color_66),
                mContext.getResources().getColor(R.color.colorPrimary));


        holder.postPaymentItemShengyu.setText(shengyu);


        String zhengshu = recordBean.getZhengshu();

        // isEmpty is true for null as well as for an empty string, and GONE frees the row space.
        // The else branch sets VISIBLE again because a recycled holder may still carry GONE from
        // an earlier record.
        if(TextUtils.isEmpty(zhengshu)){

            holder.postPaymentItemZhengshu.setVisibility(View.GONE);

        }else {

            holder.postPaymentItemZhengshu.setVisibility(View.VISIBLE);

            holder.postPaymentItemZhengshu.setText(zhengshu);

        }


        String money = recordBean.getMoney();

        String type = recordBean.getType();

        // With plain concatenation, a null type yields the text null followed by a space. Both
        // colors on this line are color_66.
        CharSequence jiaofei = SpanUtils.getXXandYY(type + " " + mContext.getResources().getString(R.string.app_rmb), money,
                mContext.getResources().getColor(R.color.color_66),
                mContext.getResources().getColor(R.color.color_66));

        holder.postPaymentItemJiaofei.setText(jiaofei);



    }

    static class Holder extends RecyclerView.ViewHolder{

        @BindView(R.id.post_payment_item_time)
        TextView postPaymentItemTime;
        @BindView(R.id.post_payment_item_jiaofei)
        TextView postPaymentItemJiaofei;
        @BindView(R.id.post_payment_item_zhengshu)
        TextView postPaymentItemZhengshu;
        @BindView(R.id.post_payment_item_shengyu)
        TextView postPaymentItemShengyu;

        Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
