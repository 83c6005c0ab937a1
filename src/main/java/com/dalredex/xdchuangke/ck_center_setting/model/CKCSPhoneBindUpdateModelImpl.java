/*
 * Backs the new-phone entry screen in two steps. The cached current number lets the presenter
 * reject an unchanged entry without a request. A POST to the check_mobile action then asks the
 * server whether the new number may be used.
 */
package com.dalredex.xdchuangke.ck_center_setting.model;

import android.content.Context;

import com.galvivia.common.base.BaseModel;
import com.galvivia.common.cache.SpCache;
import com.galvivia.common.http.response.BaseResponse;
import com.dalredex.http.HttpCallBack;
import com.dalredex.http.HttpUtils;

import java.util.HashMap;

public class CKCSPhoneBindUpdateModelImpl extends BaseModel implements ICKCSPhoneBindUpdateModel {

    public CKCSPhoneBindUpdateModelImpl(Context context) {
        super(context);
    }

    @Override
    public String getOldPhone() {
        SpCache spCache = new SpCache(mContext);
        return spCache.get("phone","");
    }

    @Override
    public void checkPhone(String phone, HttpCallBack<BaseResponse> httpCallBack) {
        HashMap<String,String> map = new HashMap<>();
        // The server takes the number under the mobile field, not phone.
        map.put("mobile",phone);
        HttpUtils.POST("ck_center_api.php?act=check_mobile",map,getHttpTag(),true,httpCallBack);

    }
}
