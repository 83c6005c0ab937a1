/*
 * Model contract for fetching the invitation record, delivered asynchronously through the given
 * callback.
 */
package com.dalredex.xdchuangke.invitation.model;

import com.dalredex.http.HttpCallBack;
import com.dalredex.xdchuangke.invitation.data.InvitationRecordData;

public interface IInvitationRecordModel {
    void getRecord(HttpCallBack<InvitationRecordData> callBack);
}
