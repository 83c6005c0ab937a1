/*
 * Posts to the today_invite_record action with an empty parameter map and returns the result
 * through the callback as TodayInvitationData.
 */
package com.dalredex.xdchuangke.invitation.model;

import android.content.Context;

import com.galvivia.common.base.BaseModel;
import com.dalredex.http.HttpCallBack;
import com.dalredex.http.HttpUtils;
import com.dalredex.xdchuangke.invitation.data.TodayInvitationData;

import java.util.HashMap;

public class TodayInvitationModelImpl extends BaseModel implements ITodayInvitationModel {
    public TodayInvitationModelImpl(Context context) {
        super(context);
    }

    @Override
    public void getTodayInvitationData(HttpCallBack<TodayInvitationData> callBack) {
        String tag = getHttpTag();
        HashMap<String, String> param = new HashMap<>();
        // The map is sent empty: unlike the record models, no page number is added, yet this call
        // uses the same params-first overload.
        HttpUtils.POST("app_api.php?act=today_invite_record", param, tag, false, callBack);
    }
}
