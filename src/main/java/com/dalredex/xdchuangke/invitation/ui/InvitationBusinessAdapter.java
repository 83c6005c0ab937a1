/*
 * Shows each InviteCjBean record as a RecyclerView row. createHolder inflates
 * invitation_business_item and wraps it in Holder, whose constructor binds the time and content
 * TextViews. BindViewHolder then reads the record at that position from the inherited mDataList
 * and writes its styled content line and its time. layoutInflater, mDataList and mContext are not
 * declared here, so they come from ListBaseAdapter.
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

public class InvitationBusinessAdapter extends ListBaseAdapter<InvitationRecordData.DataBean.InviteCjBean, InvitationBusinessAdapter.Holder> {


    public InvitationBusinessAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    protected Holder createHolder(ViewGroup parent, int viewType) {
        // With attachToRoot false the row is inflated against parent's layout params but not added
        // to it; RecyclerView attaches rows itself.
        View inflate = layoutInflater.inflate(R.layout.invitation_business_item, parent, false);
        return new Holder(inflate);
    }

    @Override
    public void BindViewHolder(Holder holder, int position) {
        InvitationRecordData.DataBean.InviteCjBean inviteCjBean = mDataList.get(position);
        // The record's name sits between a fixed opening phrase and a closing phrase. Three colors
        // follow in the same order as the three strings: color_33, colorPrimary for the name, then
        // color_33.
        CharSequence contentStr = SpanUtils.getXXandYYandZZ("邀请商家“",inviteCjBean.getName(),"”入驻", mContext.getResources().getColor(R.color.color_33), mContext.getResources().getColor(R.color.colorPrimary), mContext.getResources().getColor(R.color.color_33));
        holder.invitationItemContent.setText(contentStr);
        holder.invitationItemTime.setText(inviteCjBean.getTime());

    }

    /**
     * The two fields must stay package-visible and non-final so the ButterKnife binding can assign
     * and clear them.
     */
    static class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.invitation_item_time)
        TextView invitationItemTime;
        @BindView(R.id.invitation_item_content)
        TextView invitationItemContent;

        Holder(View itemView) {
            super(itemView);
            // Binding in the constructor means the view lookups run once per inflated row, not on
            // every rebind.
            ButterKnife.bind(this, itemView);
        }
    }

}
