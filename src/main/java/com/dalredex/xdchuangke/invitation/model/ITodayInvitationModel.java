/*
 * Model contract for fetching today's invitation data, delivered to the callback as
 * TodayInvitationData.
 */
package com.dalredex.xdchuangke.invitation.model;

import com.dalredex.http.HttpCallBack;
import com.dalredex.xdchuangke.invitation.data.TodayInvitationData;

/**
 * 今日邀请
 */
public interface ITodayInvitationModel {
    void getTodayInvitationData(HttpCallBack<TodayInvitationData> callBack);
}
