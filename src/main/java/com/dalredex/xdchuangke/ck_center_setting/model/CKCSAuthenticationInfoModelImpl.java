/*
 * Fetches the account's stored verification details by posting to the renzheng_information action
 * with no parameters. The reply is parsed as UserDetailData and passed to the callback, which the
 * authentication-info presenter uses to fill its screen.
 */
package com.dalredex.xdchuangke.ck_center_setting.model;

import android.content.Context;

import com.galvivia.common.base.BaseModel;
import com.dalredex.http.HttpCallBack;
import com.dalredex.http.HttpUtils;
import com.dalredex.xdchuangke.register.chuangke_register.data.UserDetailData;

import java.util.HashMap;

public class CKCSAuthenticationInfoModelImpl extends BaseModel implements ICKCSAuthenticationInfoModel {

    public CKCSAuthenticationInfoModelImpl(Context context) {
        super(context);
    }

    @Override
    public void getOldData(HttpCallBack<UserDetailData> httpCallBack) {
        HashMap<String, String> map = new HashMap<>();
        HttpUtils.POST("ck_center_api.php?act=renzheng_information", map, getHttpTag(), true, httpCallBack);
    }
}
