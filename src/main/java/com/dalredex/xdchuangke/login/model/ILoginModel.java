/*
 * Contract for the login model: request an SMS code, then log in either with phone and code or
 * through postWx with a unionid. Each login call carries a device token. Afterwards the model
 * stores the token, phone and login flag.
 */
package com.dalredex.xdchuangke.login.model;

import com.galvivia.common.http.response.BaseResponse;
import com.dalredex.http.HttpCallBack;
import com.dalredex.xdchuangke.login.data.LoginData;
import com.dalredex.xdchuangke.login.data.WxLoginData;

public interface ILoginModel {
    void getCode(String phone , HttpCallBack<BaseResponse> httpCallBack);
    void login(String phone , String code , String token,HttpCallBack<LoginData> httpCallBack);

    void saveToken(String token);
    void savePhone(String phone);

    void postWx(String unionid , String token,HttpCallBack<WxLoginData> httpCallBack);

    void isLogin(boolean isLogin);
}
