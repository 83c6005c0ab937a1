/*
 * Contract for the second step's model: regist submits a new shop and account form, and updata
 * resubmits it against oldData. registUser must be a RegistBusinies or a RegistPerson.
 */
package com.dalredex.xdchuangke.register.chuangke_register.model;

import com.galvivia.common.http.response.BaseResponse;
import com.dalredex.http.HttpCallBack;
import com.dalredex.xdchuangke.register.chuangke_register.data.RegistShop;
import com.dalredex.xdchuangke.register.chuangke_register.data.UserDetailData;

import java.io.Serializable;

public interface ICKRegisterTwoModel {
    void regist(RegistShop registShop, Serializable registUser, HttpCallBack<BaseResponse> callBack);

    void updata(RegistShop registShop, UserDetailData.DataBean oldData, Serializable registUser, HttpCallBack<BaseResponse> callBack);
}
