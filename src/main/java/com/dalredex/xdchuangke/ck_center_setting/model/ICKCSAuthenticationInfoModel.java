/*
 * Contract for fetching the account's stored verification details through an HTTP callback.
 */
package com.dalredex.xdchuangke.ck_center_setting.model;

import com.dalredex.http.HttpCallBack;
import com.dalredex.xdchuangke.register.chuangke_register.data.UserDetailData;

public interface ICKCSAuthenticationInfoModel {

    void getOldData(HttpCallBack<UserDetailData> httpCallBack);
}
