/*
 * Shows one invitation award per RecyclerView row. createHolder inflates invitingawards_item and
 * binds its views into a Holder. BindViewHolder fills them from the bean at the row's position in
 * the inherited mDataList. The row text depends on the bean's type. The award amount is parsed to
 * a float, passed through MathUtils.toEnd2, then styled with SpanUtils before display.
 */
package com.dalredex.xdchuangke.wallet.history_profit.view.fragment.adapter;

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
import com.dalredex.xdchuangke.wallet.history_profit.data.HInvitingAwardsData;

/**
 * 邀请奖励
 */


public class HInvitingAwardsAdapter extends ListBaseAdapter<HInvitingAwardsData.DataBean.Bean
        , HInvitingAwardsAdapter.Holder> {

    public HInvitingAwardsAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    protected HInvitingAwardsAdapter.Holder createHolder(ViewGroup parent, int viewType) {
        View inflate = layoutInflater.inflate(R.layout.invitingawards_item, parent, false);
        HInvitingAwardsAdapter.Holder holder = new HInvitingAwardsAdapter.Holder(inflate);
        return holder;
    }

    @Override
    public void BindViewHolder(HInvitingAwardsAdapter.Holder holder, int position) {
        HInvitingAwardsData.DataBean.Bean bean = mDataList.get(position);

        // Only type 1 gets the "邀请创客：" prefix. Every other value, including unknown ones, falls
        // through to "邀请商家：".
        if (bean.getType() == 1) {
            holder.invitingawardsItemContent.setText("邀请创客：" + bean.getName());
        } else {
            holder.invitingawardsItemContent.setText("邀请商家：" + bean.getName());
        }
        holder.invitingawardsItemTime.setText(bean.getTime());

        String awards = bean.getAwards();
        // awards must be a numeric string. A null value throws NullPointerException, and text such
        // as "abc" throws NumberFormatException, either of which escapes the bind call.
        String toEnd2 = MathUtils.toEnd2(Float.parseFloat(awards));

        // The label here is a literal that includes the ￥ sign, not the app_rmb resource. It uses
        // color_66 alongside colorPrimary.
        CharSequence xXandYY = SpanUtils.getXXandYY("邀请奖励：￥", toEnd2, mContext.getResources().getColor(R.color.color_66), mContext.getResources().getColor(R.color.colorPrimary));

        holder.invitingawardsItemReward.setText(xXandYY);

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
