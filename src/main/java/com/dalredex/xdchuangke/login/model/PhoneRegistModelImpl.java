/*
 * Registration model: it requests an SMS code, posts phone, code and device token to doregister,
 * fetches get_contract with an empty parameter map, and saves the token and phone in SpCache.
 * Every call builds a new parameter map and posts it through HttpUtils.POST, tagged with this
 * model's HTTP tag.
 */
package com.dalredex.xdchuangke.login.model;

import android.content.Context;

import com.galvivia.common.base.BaseModel;
import com.galvivia.common.cache.SpCache;
import com.galvivia.common.http.response.BaseResponse;
import com.vise.utils.cipher.MD5;
import com.dalredex.http.HttpCallBack;
import com.dalredex.http.HttpUtils;
import com.dalredex.xdchuangke.login.data.ProtoclData;
import com.dalredex.xdchuangke.login.data.RegistData;

import java.util.HashMap;

public class PhoneRegistModelImpl extends BaseModel implements IPhoneRegistModel{

    public PhoneRegistModelImpl(Context context) {
        super(context);
    }

    @Override
    public void getPhoneCode(String phone, HttpCallBack<BaseResponse> httpCallBack) {
        HashMap<String, String> map = new HashMap<>();
        // Signed the same way as in the other models, as the MD5 of the phone plus a fixed suffix,
        // but with type 1 for this send.
        String sign = phone + "SMS_SALT_PLACEHOLDER";
        byte[] bytes = sign.getBytes();
        map.put("mobile", phone);
        map.put("token", MD5.getMessageDigest(bytes));
        map.put("type", String.valueOf(1));
        HttpUtils.POST("user_api.php?act=set_send_sms", getHttpTag(), map, httpCallBack);
    }

    @Override
    public void regist(String phone, String code, String driverToken, HttpCallBack<RegistData> httpCallBack) {
        HashMap<String, String> map = new HashMap<>();
        map.put("mobile",phone);
        map.put("code", code);
        // The devicetoken value comes from the driverToken parameter. devicetype is fixed at 1, as
        // in login.
        map.put("devicetype",String.valueOf(1));
        map.put("devicetoken",driverToken);
        HttpUtils.POST("user_api.php?act=doregister", getHttpTag(), map, httpCallBack);
    }

    @Override
    public void getProtocl(HttpCallBack<ProtoclData> httpCallBack) {
        HashMap<String, String> map = new HashMap<>();
        HttpUtils.POST("user_api.php?act=get_contract", getHttpTag(), map, httpCallBack);
    }

    @Override
    public void saveToken(String token) {
        // Writes the same keys as the login and binding models, so a later write from either of
        // those flows replaces these values.
        new SpCache(mContext).put("token",token);
    }

    @Override
    public void savePhone(String phone) {
        new SpCache(mContext).put("phone",phone);
    }
}
