/*
 * Shows InviteCkBean records in a RecyclerView. createHolder inflates todayinvitation_item and
 * Holder binds its three TextViews once. BindViewHolder fills them with a styled invite line, the
 * record's time and a styled reward line, taking each record from mDataList by position. mContext
 * supplies the colors and the currency string, and mDataList, mContext and layoutInflater are
 * inherited from ListBaseAdapter.
 */
package com.dalredex.xdchuangke.invitation.ui;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvivia.common.base.ListBaseAdapter;
import com.galvivia.common.utils.SpanUtils;
import com.dalredex.xdchuangke.R;
import com.dalredex.xdchuangke.invitation.data.InvitationRecordData;

public class InvitationCKAdapter extends ListBaseAdapter<InvitationRecordData.DataBean.InviteCkBean, InvitationCKAdapter.Holder> {


    public InvitationCKAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    protected Holder createHolder(ViewGroup parent, int viewType) {
        // This is the same layout TodayInvitationAdapter inflates, so Holder binds the same three
        // ids: invitation_item_time, invitation_item_content and invitation_item_reward.
        View inflate = layoutInflater.inflate(R.layout.todayinvitation_item, parent, false);
        return new Holder(inflate);
    }

    @Override
    public void BindViewHolder(Holder holder, int position) {
        InvitationRecordData.DataBean.InviteCkBean inviteCkBean = mDataList.get(position);
        // The fixed prefix takes color_33 and the invited user's name takes colorPrimary,
        // following the argument order.
        CharSequence contentStr = SpanUtils.getXXandYY("邀请用户", inviteCkBean.getName(), mContext.getResources().getColor(R.color.color_33), mContext.getResources().getColor(R.color.colorPrimary));
        // The reward prefix is fixed text joined directly to the app_rmb string resource, with no
        // space between them. getAwards() supplies the highlighted part.
        CharSequence rewardStr = SpanUtils.getXXandYY("奖励"+mContext.getString(R.string.app_rmb), inviteCkBean.getAwards(), mContext.getResources().getColor(R.color.color_33), mContext.getResources().getColor(R.color.colorPrimary));
        holder.invitationItemContent.setText(contentStr);
        holder.invitationItemTime.setText(inviteCkBean.getTime());
        holder.invitationItemReward.setText(rewardStr);

    }

    /**
     * Holder has three views where InvitationBusinessAdapter.Holder has two, because this layout
     * also has a reward line.
     */
    static class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.invitation_item_time)
        TextView invitationItemTime;
        @BindView(R.id.invitation_item_content)
        TextView invitationItemContent;
        @BindView(R.id.invitation_item_reward)
        TextView invitationItemReward;

        Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
