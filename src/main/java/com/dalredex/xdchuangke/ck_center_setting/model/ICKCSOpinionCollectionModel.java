/*
 * Contract for submitting feedback text, with the server's reply delivered through a callback.
 */
package com.dalredex.xdchuangke.ck_center_setting.model;

import com.galvivia.common.http.response.BaseResponse;
import com.dalredex.http.HttpCallBack;

public interface ICKCSOpinionCollectionModel {

    void submitIdea(String content, HttpCallBack<BaseResponse> httpCallBack);
}
