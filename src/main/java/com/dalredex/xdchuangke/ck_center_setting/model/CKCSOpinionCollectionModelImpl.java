/*
 * Sends user feedback to the server. The text goes as the single content field of a POST to the
 * feedback action, and the callback receives the BaseResponse.
 */
package com.dalredex.xdchuangke.ck_center_setting.model;

import android.content.Context;

import com.galvivia.common.base.BaseModel;
import com.galvivia.common.http.response.BaseResponse;
import com.dalredex.http.HttpCallBack;
import com.dalredex.http.HttpUtils;

import java.util.HashMap;

public class CKCSOpinionCollectionModelImpl extends BaseModel implements ICKCSOpinionCollectionModel {

    public CKCSOpinionCollectionModelImpl(Context context) {
        super(context);
    }

    @Override
    public void submitIdea(String content, HttpCallBack<BaseResponse> httpCallBack) {
        HashMap<String,String> map = new HashMap<>();
        // The text is sent as given; the presenter has already rejected empty and all-space input
        // before calling here.
        map.put("content",content);
        HttpUtils.POST("ck_center_api.php?act=feedback",map,getHttpTag(),true,httpCallBack);
    }
}
