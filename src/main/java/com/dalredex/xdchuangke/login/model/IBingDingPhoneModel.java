/*
 * Contract for the phone-binding model: request an SMS code, submit phone and code to change the
 * mobile, and store the phone, token and login flag locally.
 */
package com.dalredex.xdchuangke.login.model;

import com.galvivia.common.http.response.BaseResponse;
import com.dalredex.http.HttpCallBack;
import com.dalredex.xdchuangke.login.data.BingdingPhoneData;

public interface IBingDingPhoneModel {
    void getPhoneCode(String phone , HttpCallBack<BaseResponse> httpCallBack);
    void updataPhone(String phone , String code  , HttpCallBack<BingdingPhoneData> httpCallBack);
    void savePhone(String phone);
    void saveToken(String token);

    void isLogin(boolean islogin);
}
