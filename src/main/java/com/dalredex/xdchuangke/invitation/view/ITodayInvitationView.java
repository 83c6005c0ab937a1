/*
 * Declares what TodayInvitationActivity can be asked to show: the list of today's invitation
 * records and the invitation code.
 */
package com.dalredex.xdchuangke.invitation.view;

import com.dalredex.xdchuangke.invitation.data.TodayInvitationData;

import java.util.ArrayList;

public interface ITodayInvitationView {
    void initTodayInvitation(ArrayList<TodayInvitationData.ContentDatas> list);
    void setCode(String code);
}
