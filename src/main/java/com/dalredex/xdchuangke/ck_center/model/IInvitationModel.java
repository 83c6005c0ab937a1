/*
 * One request, implemented by InvitationModelImpl, that delivers InvitationData through the
 * callback.
 */
package com.dalredex.xdchuangke.ck_center.model;

import com.dalredex.http.HttpCallBack;
import com.dalredex.xdchuangke.ck_center.data.InvitationData;

public interface IInvitationModel {
    void getInvitationData(HttpCallBack<InvitationData> callBack);
}
