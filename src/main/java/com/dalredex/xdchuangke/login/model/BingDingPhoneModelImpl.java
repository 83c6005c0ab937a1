/*
 * Model behind binding a phone number: it asks the server to send an SMS code, posts the phone and
 * code to change the account's mobile, and writes the phone, token and login flag into SpCache.
 * Each request builds a fresh string map and sends it through HttpUtils.POST with this model's
 * HTTP tag. Results come back through the caller's HttpCallBack.
 */
package com.dalredex.xdchuangke.login.model;

import android.content.Context;

import com.galvivia.common.base.BaseModel;
import com.galvivia.common.cache.SpCache;
import com.galvivia.common.http.response.BaseResponse;
import com.vise.utils.cipher.MD5;
import com.dalredex.http.HttpCallBack;
import com.dalredex.http.HttpUtils;
import com.dalredex.xdchuangke.login.data.BingdingPhoneData;

import java.util.HashMap;

public class BingDingPhoneModelImpl extends BaseModel implements IBingDingPhoneModel {

    public BingDingPhoneModelImpl(Context context) {
        super(context);
    }

    @Override
    public void getPhoneCode(String phone, HttpCallBack<BaseResponse> httpCallBack) {
        HashMap<String, String> map = new HashMap<>();
        // The token sent with the request is the MD5 digest of the phone number followed by a
        // fixed suffix, converted to bytes in the platform default charset.
        String sign = phone + "SMS_SALT_PLACEHOLDER";
        byte[] bytes = sign.getBytes();
        map.put("mobile", phone);
        map.put("token", MD5.getMessageDigest(bytes));
        // Type 3 is used for this code request; the login model sends 2 and the registration model
        // sends 1 to the same set_send_sms endpoint.
        map.put("type", String.valueOf(3));
        HttpUtils.POST("user_api.php?act=set_send_sms", getHttpTag(), map, httpCallBack);
    }

    @Override
    public void updataPhone(String phone, String code, HttpCallBack<BingdingPhoneData> httpCallBack) {
        HashMap<String, String> map = new HashMap<>();
        map.put("mobile", phone);
        map.put("code", code);
        map.put("type", String.valueOf(2));
        HttpUtils.POST("ck_center_api.php?act=change_mobile", getHttpTag(), map, httpCallBack);
    }

    @Override
    public void savePhone(String phone) {
        // The login and registration models write the same "phone", "token" and "islogin" keys, so
        // whichever flow writes last replaces the stored values.
        new SpCache(mContext).put("phone", phone);
    }

    @Override
    public void saveToken(String token) {
        new SpCache(mContext).put("token",token);
    }

    @Override
    public void isLogin(boolean isLogin) {
        new SpCache(mContext).put("islogin",isLogin);
    }
}
