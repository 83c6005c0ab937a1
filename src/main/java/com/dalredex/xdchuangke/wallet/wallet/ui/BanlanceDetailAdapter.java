/*
 * Shows balance detail entries as rows of four text fields. The base adapter supplies the inflater
 * and mDataList. createHolder inflates one row and lets the holder bind its views, then
 * BindViewHolder copies the entry at each position into them.
 */
package com.dalredex.xdchuangke.wallet.wallet.ui;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvivia.common.base.ListBaseAdapter;
import com.dalredex.xdchuangke.R;
import com.dalredex.xdchuangke.wallet.wallet.data.BanlanceDetailData;

public class BanlanceDetailAdapter extends ListBaseAdapter<BanlanceDetailData.DataBean.MingxiBean,BanlanceDetailAdapter.KtDetailedHolder> {
    public BanlanceDetailAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    protected KtDetailedHolder createHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row to the parent itself; the
        // parent is passed only so the row's layout params are resolved.
        View view = layoutInflater.inflate(R.layout.banlancedetail_item,parent,false);
        return new KtDetailedHolder(view);
    }

    @Override
    public void BindViewHolder(KtDetailedHolder holder, int position) {
        // position indexes mDataList directly and must lie within the list the adapter holds;
        // invoice_option lands in the balance view and withdraw_money in the detail view.
        BanlanceDetailData.DataBean.MingxiBean mingxiBean= mDataList.get(position);
        holder.banlancedetailItemType.setText(mingxiBean.getType());
        holder.banlancedetailItemTime.setText(mingxiBean.getAdd_time());
        holder.banlancedetailItemBalance.setText(mingxiBean.getInvoice_option());
        holder.banlancedetailItemDetail.setText(mingxiBean.getWithdraw_money());
    }

    /**
     * ButterKnife.bind fills these fields by id through the matching binding class, so the field
     * names, types and ids here must stay in step with it.
     */
    static class KtDetailedHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.banlancedetail_item_type)
        TextView banlancedetailItemType;
        @BindView(R.id.banlancedetail_item_time)
        TextView banlancedetailItemTime;
        @BindView(R.id.banlancedetail_item_balance)
        TextView banlancedetailItemBalance;
        @BindView(R.id.banlancedetail_item_detail)
        TextView banlancedetailItemDetail;

        KtDetailedHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
