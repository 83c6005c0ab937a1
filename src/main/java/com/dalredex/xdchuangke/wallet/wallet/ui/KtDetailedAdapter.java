/*
 * Shows Kt detail entries as rows of four text fields. createHolder inflates one row layout and
 * the holder binds its views. BindViewHolder then reads the entry at each position from the base
 * adapter's mDataList and writes its time, desc, freeze_money and type into those views.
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
import com.dalredex.xdchuangke.ck_center.data.KtDetaiData;

public class KtDetailedAdapter extends ListBaseAdapter<KtDetaiData.DataBean.Data, KtDetailedAdapter.KtDetailedHolder> {
    public KtDetailedAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    protected KtDetailedHolder createHolder(ViewGroup parent, int viewType) {
        // Not attached to the parent, since the RecyclerView attaches each row itself.
        View view = layoutInflater.inflate(R.layout.ktdetailed_item,parent,false);
        return new KtDetailedHolder(view);
    }

    @Override
    public void BindViewHolder(KtDetailedHolder holder, int position) {
        // The position must be a valid index into mDataList.
        KtDetaiData.DataBean.Data data =mDataList.get(position);
        holder.ktDetailedItemTime.setText(data.getAdd_time());
        holder.ktDetailedItemBalance.setText(data.getDesc());
        holder.ktDetailedItemMoney.setText(data.getFreeze_money());
        holder.ktDetailedItemType.setText(data.getType());
    }

    /**
     * Field names and ids must match the binding class that ButterKnife.bind uses, or the views
     * stay unset.
     */
    static class KtDetailedHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.kt_detailed_item_type)
        TextView ktDetailedItemType;
        @BindView(R.id.kt_detailed_item_time)
        TextView ktDetailedItemTime;
        @BindView(R.id.kt_detailed_item_balance)
        TextView ktDetailedItemBalance;
        @BindView(R.id.kt_detailed_item_money)
        TextView ktDetailedItemMoney;

        KtDetailedHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
