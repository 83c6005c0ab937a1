/*
 * Contract for the registration model: request an SMS code, register with phone, code and device
 * token, fetch get_contract as ProtoclData, and store the token and phone.
 */
package com.dalredex.xdchuangke.login.model;

import com.galvivia.common.http.response.BaseResponse;
import com.dalredex.http.HttpCallBack;
import com.dalredex.xdchuangke.login.data.ProtoclData;
import com.dalredex.xdchuangke.login.data.RegistData;

public interface IPhoneRegistModel {
    void getPhoneCode(String phone , HttpCallBack<BaseResponse> httpCallBack);
    void regist(String phone , String code , String token,HttpCallBack<RegistData> httpCallBack);

    void getProtocl(HttpCallBack<ProtoclData> httpCallBack);

    void saveToken(String token);
    void savePhone(String phone);
}
