/*
 * Sends the ck_data POST request and hands the parsed CkDataData to the caller's callback; the
 * class keeps no state of its own.
 */
package com.dalredex.xdchuangke.ck_data.model;

import android.content.Context;

import com.galvivia.common.base.BaseModel;
import com.dalredex.http.HttpCallBack;
import com.dalredex.http.HttpUtils;
import com.dalredex.xdchuangke.ck_data.data.CkDataData;

import java.util.HashMap;

public class CKDataFragmentModelImpl extends BaseModel implements ICKDataFragmentModel {
    public CKDataFragmentModelImpl(Context context) {
        super(context);
    }

    @Override
    public void getCkData(HttpCallBack<CkDataData> httpCallBack) {
        // The tag from the base model labels this request; the map stays empty, so no request
        // parameters are added here.
        String tag = getHttpTag();
        HashMap<String, String> param = new HashMap<>();
        HttpUtils.POST("app_api.php?act=ck_data", param
                , tag, false, httpCallBack);
    }
}
