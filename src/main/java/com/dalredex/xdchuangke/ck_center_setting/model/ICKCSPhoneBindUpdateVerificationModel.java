/*
 * Contract for the phone-change verification step: request a code, submit the number with that
 * code, and cache the number locally.
 */
package com.dalredex.xdchuangke.ck_center_setting.model;

import com.galvivia.common.http.response.BaseResponse;
import com.dalredex.http.HttpCallBack;

public interface ICKCSPhoneBindUpdateVerificationModel {
    void getPhoneCode(String phone, HttpCallBack<BaseResponse> httpCallBack);

    void updataPhone(String phone, String code, HttpCallBack<BaseResponse> httpCallBack);

    void savePhone(String phone);
}
