/*
 * Model contract for loading a numbered page of invitation records into the callback's
 * InvitationRecordData.
 */
package com.dalredex.xdchuangke.invitation.model;

import com.dalredex.http.HttpCallBack;
import com.dalredex.xdchuangke.invitation.data.InvitationRecordData;

/**
 * 邀请创客
 */
public interface IInvitingCKFragmentModel {
    void getRecord(int page, HttpCallBack<InvitationRecordData> callBack);
}
