/*
 * Requests the ck_invite_record action by POST, always for page 1, and tags the call with this
 * model's HTTP tag.
 */
package com.dalredex.xdchuangke.invitation.model;

import android.content.Context;

import com.galvivia.common.base.BaseModel;
import com.dalredex.http.HttpCallBack;
import com.dalredex.http.HttpUtils;
import com.dalredex.xdchuangke.invitation.data.InvitationRecordData;

import java.util.HashMap;

public class InvitationRecordModelImpl extends BaseModel implements IInvitationRecordModel {
    public InvitationRecordModelImpl(Context context) {
        super(context);
    }

    @Override
    public void getRecord(HttpCallBack<InvitationRecordData> callBack) {
        String tag = getHttpTag();
        HashMap<String, String> result = new HashMap<>();
        // The page is fixed, so this model cannot load later pages; the paged models take the page
        // as a parameter.
        result.put("page", "1");
        // The argument order here is url, tag, params, callback, while the paged models pass
        // params before tag and add a false flag.
        HttpUtils.POST("app_api.php?act=ck_invite_record", tag, result, callBack);
    }
}
