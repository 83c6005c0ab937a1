/*
 * Contract for the first step's model: upload one image under a type key, load the certification
 * data submitted earlier, and post an account status with a parent code. Results arrive through
 * HttpCallBack.
 */
package com.dalredex.xdchuangke.register.chuangke_register.model;

import com.galvivia.common.http.response.BaseResponse;
import com.dalredex.http.HttpCallBack;
import com.dalredex.xdchuangke.register.chuangke_register.data.PostResult;
import com.dalredex.xdchuangke.register.chuangke_register.data.UserDetailData;

import java.io.File;

public interface ICKRegisterOneModel {
    void postPic(String type, File newImg, HttpCallBack<PostResult> callBack);
    void getOldData(HttpCallBack<UserDetailData> callBack);

    void postInfo(int account_status,String parent_code, HttpCallBack<BaseResponse> callBack);
}
