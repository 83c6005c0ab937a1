/*
 * Sends the same request as the business-invitation model: the ck_invite_record action with the
 * page as its only parameter, so both models send identical requests for a given page.
 */
package com.dalredex.xdchuangke.invitation.model;

import android.content.Context;

import com.galvivia.common.base.BaseModel;
import com.dalredex.http.HttpCallBack;
import com.dalredex.http.HttpUtils;
import com.dalredex.xdchuangke.invitation.data.InvitationRecordData;

import java.util.HashMap;

public class InvitingCKFragmentModelImpl extends BaseModel implements IInvitingCKFragmentModel {
    public InvitingCKFragmentModelImpl(Context context) {
        super(context);
    }

    @Override
    public void getRecord(int page, HttpCallBack<InvitationRecordData> callBack) {
        String tag = getHttpTag();
        HashMap<String, String> param = new HashMap<>();
        // The page is converted with String.valueOf, so page 3 is sent as "3".
        param.put("page", String.valueOf(page));
        HttpUtils.POST("app_api.php?act=ck_invite_record", param, tag, false, callBack);
    }
}
