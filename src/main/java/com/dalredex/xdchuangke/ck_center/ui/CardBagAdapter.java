/*
 * Adapts a list of CardBagData.DataBean items for a RecyclerView on top of ListBaseAdapter.
 * createHolder inflates one card_bag_item row for each new holder. The Holder constructor then
 * binds that row's six child views into its fields at once.
 */
package com.dalredex.xdchuangke.ck_center.ui;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvivia.common.base.ListBaseAdapter;
import com.dalredex.xdchuangke.R;
import com.dalredex.xdchuangke.ck_center.data.CardBagData;

public class CardBagAdapter extends ListBaseAdapter<CardBagData.DataBean, CardBagAdapter.Holder> {

    public CardBagAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    protected CardBagAdapter.Holder createHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false, so the row gets layout params from parent while the RecyclerView,
        // not the inflater, adds it to the list.
        View inflate = layoutInflater.inflate(R.layout.card_bag_item, parent, false);
        Holder holder = new Holder(inflate);
        return holder;
    }

    @Override
    public void BindViewHolder(CardBagAdapter.Holder holder, int position) {

    }

    static class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.card_bg_quota)
        TextView cardBgQuota;
        @BindView(R.id.card_bg_status)
        TextView cardBgStatus;
        @BindView(R.id.card_bg_type)
        TextView cardBgType;
        @BindView(R.id.card_bg_rule)
        TextView cardBgRule;
        @BindView(R.id.card_bg_time)
        TextView cardBgTime;
        @BindView(R.id.card_bg_card)
        CardView cardBgCard;

        Holder(View itemView) {
            super(itemView);
            // Binding in the constructor fills every @BindView field before createHolder hands the
            // holder back.
            ButterKnife.bind(this, itemView);
        }
    }
}
