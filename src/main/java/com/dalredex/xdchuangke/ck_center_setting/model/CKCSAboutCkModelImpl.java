/*
 * Supplies the about screen's data. It posts an empty parameter map to the about_ck action and
 * hands the parsed AboutCkData to the caller's callback. It also reads the app's version name from
 * the package through the inherited context.
 */
package com.dalredex.xdchuangke.ck_center_setting.model;

import android.content.Context;

import com.galvivia.common.base.BaseModel;
import com.galvivia.common.utils.PackageUtil;
import com.dalredex.http.HttpCallBack;
import com.dalredex.http.HttpUtils;
import com.dalredex.xdchuangke.ck_center_setting.data.AboutCkData;

import java.util.HashMap;

public class CKCSAboutCkModelImpl extends BaseModel implements ICKCSAboutCkModel {

    public CKCSAboutCkModelImpl(Context context) {
        super(context);
    }

    @Override
    public void getContent(HttpCallBack<AboutCkData> httpCallBack) {
        HashMap<String, String> map = new HashMap<>();
        HttpUtils.POST("ck_center_api.php?act=about_ck", map, getHttpTag(), true, httpCallBack);
    }

    @Override
    public String getVerson() {
        // This is read synchronously from the package, so the caller can show it before any
        // network reply arrives.
        String verson = PackageUtil.getVersionName(mContext);
        return verson;
    }

}
