/*
 * Reads and writes the login-related values the setting screen keeps in the shared-preferences
 * cache: phone, token, a login flag and the wxbd entry. Each call builds a new SpCache over the
 * inherited context, so no cache object is held between calls.
 */
package com.dalredex.xdchuangke.ck_center_setting.model;

import android.content.Context;

import com.galvivia.common.base.BaseModel;
import com.galvivia.common.cache.SpCache;

public class CKCenterSettingModelImpl extends BaseModel implements ICKCenterSettingModel {

    public CKCenterSettingModelImpl(Context context) {
        super(context);
    }

    @Override
    public String getUserPhone() {
        SpCache spCache = new SpCache(mContext);
        return spCache.get("phone","");
    }

    @Override
    public void saveToken(String token) {
        SpCache spCache = new SpCache(mContext);
        spCache.put("token",token);
    }

    @Override
    public void savePhone(String phone) {
        SpCache spCache = new SpCache(mContext);
        spCache.put("phone",phone);
    }

    @Override
    public void isLogin(boolean islogin) {
        SpCache spCache = new SpCache(mContext);
        spCache.put("islogin",islogin);
    }

    @Override
    public String getWxbd() {
        SpCache spCache = new SpCache(mContext);
        return spCache.get("wxbd","");
    }
}
