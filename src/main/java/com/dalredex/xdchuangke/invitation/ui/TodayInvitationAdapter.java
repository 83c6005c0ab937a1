/*
 * Shows TodayInvitationData.ContentDatas records in a RecyclerView. createHolder inflates
 * todayinvitation_item and Holder binds its time, name and reward TextViews. BindViewHolder takes
 * the record at position from mDataList and writes its time, an invite line whose prefix depends
 * on the record type, and a reward line. mContext provides the colors and the currency string.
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
import com.dalredex.xdchuangke.invitation.data.TodayInvitationData;

public class TodayInvitationAdapter extends ListBaseAdapter<TodayInvitationData.ContentDatas, TodayInvitationAdapter.Holder> {


    public TodayInvitationAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    protected Holder createHolder(ViewGroup parent, int viewType) {
        // This layout is shared with InvitationCKAdapter, so the view ids bound in Holder must
        // exist in it.
        View inflate = layoutInflater.inflate(R.layout.todayinvitation_item, parent, false);
        return new Holder(inflate);
    }

    @Override
    public void BindViewHolder(Holder holder, int position) {
        TodayInvitationData.ContentDatas contentDatas = mDataList.get(position);
        holder.invitationItemTime.setText(contentDatas.getTime());
        // getType() == 1 selects the first prefix and any other value, such as 0 or 2, selects the
        // second. Both prefixes end in a space before the name. mDataList.get(position) here is
        // the same element as contentDatas.
        final CharSequence username = SpanUtils.getXXandYY(contentDatas.getType() == 1?"邀请用户 ":"邀请商家 ", mDataList.get(position).getName(), mContext.getResources().getColor(R.color.color_33), mContext.getResources().getColor(R.color.colorPrimary));
        holder.invitationItemName.setText(username);
        // The prefix is fixed text, a space, the app_rmb string and another space. getAwards()
        // follows it in colorPrimary.
        final CharSequence reword = SpanUtils.getXXandYY("奖励 "+mContext.getString(R.string.app_rmb) +" ", mDataList.get(position).getAwards(), mContext.getResources().getColor(R.color.color_33), mContext.getResources().getColor(R.color.colorPrimary));
        holder.invitationItemReward.setText(reword);
    }

    static class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.invitation_item_time)
        TextView invitationItemTime;
        @BindView(R.id.invitation_item_content)
        TextView invitationItemName;
        @BindView(R.id.invitation_item_reward)
        TextView invitationItemReward;

        /**
         * Views are looked up once here, and BindViewHolder only sets their text.
         */
        Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
