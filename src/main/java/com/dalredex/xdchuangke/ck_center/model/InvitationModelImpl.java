/*
 * Posts an empty parameter map to the ck_invite action and hands the InvitationData result to the
 * caller's callback.
 */
package com.dalredex.xdchuangke.ck_center.model;

import android.content.Context;

import com.galvivia.common.base.BaseModel;
import com.dalredex.http.HttpCallBack;
import com.dalredex.http.HttpUtils;
import com.dalredex.xdchuangke.ck_center.data.InvitationData;

import java.util.HashMap;

public class InvitationModelImpl extends BaseModel implements IInvitationModel {
    public InvitationModelImpl(Context context) {
        super(context);
    }

    @Override
    public void getInvitationData(HttpCallBack<InvitationData> callBack) {
        HashMap<String, String> params = new HashMap<>();
        // Passes true as the fourth HttpUtils.POST argument, where PaymentRecordModelImpl passes
        // false for its request.
        HttpUtils.POST("ck_center_api.php?act=ck_invite", params, getHttpTag(), true, callBack);
    }
}
