/*
 * Login model for user_api.php: it requests an SMS code, logs in with phone and code or with a
 * unionid, and stores the token, phone and login flag in SpCache. Each request builds a new string
 * map and hands it to HttpUtils.POST with this model's HTTP tag. The caller's HttpCallBack
 * receives the parsed LoginData or WxLoginData.
 */
package com.dalredex.xdchuangke.login.model;

import android.content.Context;

import com.galvivia.common.base.BaseModel;
import com.galvivia.common.cache.SpCache;
import com.galvivia.common.http.response.BaseResponse;
import com.vise.utils.cipher.MD5;
import com.dalredex.http.HttpCallBack;
import com.dalredex.http.HttpUtils;
import com.dalredex.xdchuangke.login.data.LoginData;
import com.dalredex.xdchuangke.login.data.WxLoginData;

import java.util.HashMap;

public class LoginModelImpl extends BaseModel implements ILoginModel {

    public LoginModelImpl(Context context) {
        super(context);
    }

    @Override
    public void getCode(String phone, HttpCallBack<BaseResponse> httpCallBack) {
        HashMap<String, String> map = new HashMap<>();
        // The token field is the MD5 digest of the phone plus a fixed suffix. Type 2 separates
        // this send from registration, which uses 1, and binding, which uses 3.
        String sign = phone + "SMS_SALT_PLACEHOLDER";
        byte[] bytes = sign.getBytes();
        map.put("mobile", phone);
        map.put("token", MD5.getMessageDigest(bytes));
        map.put("type", String.valueOf(2));
        HttpUtils.POST("user_api.php?act=set_send_sms", getHttpTag(), map, httpCallBack);
    }

    @Override
    public void login(String phone, String code, String token, HttpCallBack<LoginData> httpCallBack) {
        HashMap<String, String> map = new HashMap<>();
        map.put("mobile",phone);
        map.put("code", code);
        // In this code devicetype is always "1", and devicetoken carries the token that the caller
        // passes in.
        map.put("devicetype","1");
        map.put("devicetoken",token);
        HttpUtils.POST("user_api.php?act=dologin", getHttpTag(), map, httpCallBack);
    }

    @Override
    public void saveToken(String token) {
        new SpCache(mContext).put("token",token);
    }

    @Override
    public void savePhone(String phone) {
        new SpCache(mContext).put("phone",phone);
    }

    @Override
    public void postWx(String unionid, String token, HttpCallBack<WxLoginData> httpCallBack) {
        HashMap<String, String> map = new HashMap<>();
        // The unionid argument is sent under the key "code", not "unionid".
        map.put("code", unionid);
        map.put("devicetype","1");
        map.put("devicetoken",token);
        HttpUtils.POST("user_api.php?act=wxlogin", getHttpTag(), map, httpCallBack);
    }

    @Override
    public void isLogin(boolean isLogin) {
        new SpCache(mContext).put("islogin",isLogin);
    }
}
