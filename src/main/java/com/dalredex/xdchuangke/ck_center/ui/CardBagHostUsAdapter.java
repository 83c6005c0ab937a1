/*
 * Adapts a list of CardHostUsData.DataBean items for a RecyclerView. createHolder inflates
 * card_bag_host_item for each new row and wraps it in a Holder, which binds the row's three
 * TextViews by id when it is constructed.
 */
package com.dalredex.xdchuangke.ck_center.ui;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvivia.common.base.ListBaseAdapter;
import com.dalredex.xdchuangke.R;
import com.dalredex.xdchuangke.ck_center.data.CardHostUsData;

public class CardBagHostUsAdapter extends ListBaseAdapter<CardHostUsData.DataBean, CardBagHostUsAdapter.Holder> {

    public CardBagHostUsAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    protected CardBagHostUsAdapter.Holder createHolder(ViewGroup parent, int viewType) {
        // Inflating against parent without attaching lets the row use RecyclerView layout params;
        // the RecyclerView attaches the row itself later.
        View inflate = layoutInflater.inflate(R.layout.card_bag_host_item, parent, false);
        Holder holder = new Holder(inflate);
        return holder;
    }
    @Override
    public void BindViewHolder(CardBagHostUsAdapter.Holder holder, int position) {

    }

    static class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.card_bag_host_item_time)
        TextView cardBagHostItemTime;
        @BindView(R.id.card_bag_host_item_name)
        TextView cardBagHostItemName;
        @BindView(R.id.card_bag_host_item_money)
        TextView cardBagHostItemMoney;

        Holder(View itemView) {
            super(itemView);
            // After this call the three fields refer to views inside itemView, ready for any later
            // binding of a position.
            ButterKnife.bind(this, itemView);
        }
    }
}
