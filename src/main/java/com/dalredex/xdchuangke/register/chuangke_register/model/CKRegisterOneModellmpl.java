/*
 * Sends the first registration step's requests: it uploads one image file, fetches the
 * certification details already submitted, and posts an account status with a parent code. Each
 * call builds string or file maps, tags the request with getHttpTag() from BaseModel, and reports
 * through the caller's HttpCallBack.
 */
package com.dalredex.xdchuangke.register.chuangke_register.model;

import android.content.Context;

import com.galvivia.common.base.BaseModel;
import com.galvivia.common.http.response.BaseResponse;
import com.dalredex.http.HttpCallBack;
import com.dalredex.http.HttpUtils;
import com.dalredex.xdchuangke.register.chuangke_register.data.PostResult;
import com.dalredex.xdchuangke.register.chuangke_register.data.UserDetailData;

import java.io.File;
import java.util.HashMap;

public class CKRegisterOneModellmpl extends BaseModel implements ICKRegisterOneModel {
    public CKRegisterOneModellmpl(Context context) {
        super(context);
    }

    @Override
    public void postPic(String type, File file, HttpCallBack<PostResult> callBack) {
        HashMap<String, File> p=new HashMap<>();
        HashMap<String, String> p2=new HashMap<>();
        // The type string is used twice: as the key of the file entry and as the value of the form
        // field type.
        p.put(type,file);
        p2.put("type",type);
        HttpUtils.UP("user_api.php?act=upload",p,p2,getHttpTag(),callBack);
    }

    @Override
    public void getOldData(HttpCallBack<UserDetailData> callBack) {
        // The map stays empty, so the request carries no fields of its own.
        HashMap<String, String> p2=new HashMap<>();
        HttpUtils.POST("ck_center_api.php?act=renzheng_information",p2,getHttpTag(),true,callBack);
    }

    @Override
    public void postInfo(int account_status,String parent_code, HttpCallBack<BaseResponse> callBack){
        HashMap<String, String> p2=new HashMap<>();
        p2.put("parent_code",parent_code);
        p2.put("account_status",String.valueOf(account_status));
        HttpUtils.POST("user_api.php?act=check_xcx_info",p2,getHttpTag(),true,callBack);
    }
}
