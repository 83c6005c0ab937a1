/*
 * Fills rows of the invitingawards_item layout with invitation-award records taken from mDataList
 * by position. Each row shows who was invited and when. It also shows the award amount, which is
 * parsed to a float, passed through MathUtils.toEnd2 and then displayed after a coloured label.
 */
package com.dalredex.xdchuangke.wallet.monthProfit.ui;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvivia.common.base.ListBaseAdapter;
import com.galvivia.common.utils.MathUtils;
import com.galvivia.common.utils.SpanUtils;
import com.dalredex.xdchuangke.R;
import com.dalredex.xdchuangke.wallet.monthProfit.data.InvitingAwardsData;

public class InvitingAwardsAdapter extends ListBaseAdapter<InvitingAwardsData.DataBean.Bean,InvitingAwardsAdapter.Holder> {
    public InvitingAwardsAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    protected Holder createHolder(ViewGroup parent, int viewType) {
        View inflate = layoutInflater.inflate(R.layout.invitingawards_item, parent, false);
        return new Holder(inflate);
    }

    @Override
    public void BindViewHolder(Holder holder, int position) {
        InvitingAwardsData.DataBean.Bean bean = mDataList.get(position);
        int type = bean.getType();
        // Only type 1 gets the 邀请创客 label. Every other value, including 0 or any unknown type,
        // falls through to the 邀请商家 label.
        if (type==1){
            holder.invitingawardsItemContent.setText("邀请创客："+bean.getName());
        }else {
            holder.invitingawardsItemContent.setText("邀请商家："+bean.getName());
        }
        holder.invitingawardsItemTime.setText(bean.getTime());
        String awards = bean.getAwards();
        // awards must be a numeric string: "12.5" parses to 12.5f. A null value throws
        // NullPointerException and text such as "" throws NumberFormatException, which aborts the
        // bind.
        float baseawards = Float.parseFloat(awards);
        String end2 = MathUtils.toEnd2( baseawards);
        String con = "邀请奖励：￥";
        // The fixed label and the toEnd2 text are passed with color_66 and colorPrimary to
        // SpanUtils.getXXandYY, and the result is set on the reward view.
        CharSequence xxandYY = SpanUtils.getXXandYY(con, end2, mContext.getResources().getColor(R.color.color_66), mContext.getResources().getColor(R.color.colorPrimary));
        holder.invitingawardsItemReward.setText(xxandYY);
    }

     static class Holder extends RecyclerView.ViewHolder {
         @BindView(R.id.invitingawards_item_time)
        TextView invitingawardsItemTime;
         @BindView(R.id.invitingawards_item_content)
        TextView invitingawardsItemContent;
         @BindView(R.id.invitingawards_item_reward)
        TextView invitingawardsItemReward;
        Holder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
