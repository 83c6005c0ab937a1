/*
 * Model contract for fetching one numbered page of invitation records, delivered through the given
 * callback.
 */
package com.dalredex.xdchuangke.invitation.model;

import com.dalredex.http.HttpCallBack;
import com.dalredex.xdchuangke.invitation.data.InvitationRecordData;

public interface IInvitingBusinessFragmentModel {
    void getRecord(int page, HttpCallBack<InvitationRecordData> callBack);
}
