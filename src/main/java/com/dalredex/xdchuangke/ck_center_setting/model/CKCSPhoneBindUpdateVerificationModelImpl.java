/*
 * Drives the verification step of a phone change. getPhoneCode asks the server to send a code for
 * the new number, and updataPhone submits the number with that code to the change_mobile action.
 * savePhone writes the number into the cache's phone key, which the other setting models read.
 */
package com.dalredex.xdchuangke.ck_center_setting.model;

import android.content.Context;

import com.galvivia.common.base.BaseModel;
import com.galvivia.common.cache.SpCache;
import com.galvivia.common.http.response.BaseResponse;
import com.vise.utils.cipher.MD5;
import com.dalredex.http.HttpCallBack;
import com.dalredex.http.HttpUtils;

import java.util.HashMap;

public class CKCSPhoneBindUpdateVerificationModelImpl extends BaseModel implements ICKCSPhoneBindUpdateVerificationModel {

    public CKCSPhoneBindUpdateVerificationModelImpl(Context context) {
        super(context);
    }

    @Override
    public void getPhoneCode(String phone, HttpCallBack<BaseResponse> httpCallBack) {
        HashMap<String, String> map = new HashMap<>();
        // The token is the MD5 digest of the phone number with a fixed suffix appended, computed
        // over the string's default-charset bytes.
        String  streams= phone+"XDKJ";
        byte[] str=streams.getBytes();
        map.put("mobile", phone);
        map.put("token", MD5.getMessageDigest(str));
        map.put("type", String.valueOf(3));
        // Unlike most requests here, this uses the four-argument POST overload, where the tag
        // comes before the map.
        HttpUtils.POST("user_api.php?act=set_send_sms", getHttpTag(), map, httpCallBack);
    }

    @Override
    public void updataPhone(String phone, String code, HttpCallBack<BaseResponse> httpCallBack) {
        HashMap<String,String> map = new HashMap<>();
        map.put("mobile",phone);
        map.put("code",code);
        map.put("type", String.valueOf(1));
        HttpUtils.POST("ck_center_api.php?act=change_mobile",getHttpTag(),map,httpCallBack);

    }

    @Override
    public void savePhone(String phone) {

        SpCache spCache = new SpCache(mContext);
        spCache.put("phone",phone);
    }
}
