/*
 * Draws the payment-process list with one TextView per row, built in code. getItemViewType picks
 * the row kind from the position alone, createHolder styles the TextView for that kind, and
 * BindViewHolder fills in its text. The first and last rows use fixed text, so only the middle
 * entries of mDataList are read. setNumber stores the phone number and redraws every row.
 */
package com.dalredex.xdchuangke.register.examine_verify.ui;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galvivia.common.base.ListBaseAdapter;
import com.dalredex.xdchuangke.register.examine_verify.data.PaymentProcessData;

/**
 * 缴费流程列表。PaymentProcessActivity在列表首尾各放一个空的AccountInfoBean：
 * 第一行显示缴费说明，最后一行显示客服电话，中间每行是一个收款账户。
 */
public class PaymentAdapter extends ListBaseAdapter<PaymentProcessData.DataBean.AccountInfoBean, PaymentAdapter.Holder> {

    /**
     * Row kinds returned by getItemViewType and matched in createHolder and BindViewHolder; only
     * their being distinct matters.
     */
    private int HEAD = 1;
    private int ACCOUNT = 2;
    private int PHONE = 3;
    /**
     * Null until setNumber runs; until then the phone row shows its prefix with nothing after it.
     */
    private String number;

    public PaymentAdapter(Context mContext) {
        super(mContext);
    }

    /**
     * 客服电话
     */
    public void setNumber(String number) {
        this.number = number;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is tested first, so a one-item list shows only the header row, and a two-item
        // list shows the header and then the phone row with no account.
        if (position == 0) {
            return HEAD;
        } else if (position == mDataList.size() - 1) {
            return PHONE;
        }
        return ACCOUNT;
    }

    @Override
    protected Holder createHolder(ViewGroup parent, int viewType) {
        TextView textView = new TextView(mContext);
        int padding = dp(16);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textView.setLayoutParams(params);
        textView.setPadding(padding, padding, padding, padding);
        textView.setLineSpacing(dp(4), 1f);
        // params is already set on the view, so raising bottomMargin here still takes effect.
        if (viewType == ACCOUNT) {
            // 账户之间留出间隔
            params.bottomMargin = dp(10);
            textView.setBackgroundColor(Color.WHITE);
            textView.setTextColor(Color.parseColor("#333333"));
            textView.setTextSize(15);
        } else {
            textView.setTextColor(Color.parseColor("#666666"));
            textView.setTextSize(14);
        }
        return new Holder(textView);
    }

    @Override
    public void BindViewHolder(Holder holder, int position) {
        int type = getItemViewType(position);
        if (type == HEAD) {
            holder.text.setText("请将缴费金额转账至以下任一收款账户，转账完成后上传付款凭证");
        } else if (type == PHONE) {
            holder.text.setText("如有疑问请联系客服：" + (number == null ? "" : number));
        } else {
            PaymentProcessData.DataBean.AccountInfoBean bean = mDataList.get(position);
            holder.text.setText("户名：" + bean.getName()
                    + "\n开户行：" + bean.getBank()
                    + "\n账号：" + bean.getAccount());
        }
    }

    private int dp(int value) {
        // The cast drops any fraction; for example 3dp at density 1.5 is 4.5, which becomes 4px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, mContext.getResources().getDisplayMetrics());
    }

    static class Holder extends RecyclerView.ViewHolder {
        TextView text;

        Holder(TextView view) {
            super(view);
            text = view;
        }
    }
}
