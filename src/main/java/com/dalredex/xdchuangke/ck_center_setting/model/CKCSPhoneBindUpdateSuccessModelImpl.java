/*
 * Gives the success screen the phone number held in the cache under the phone key. That is the key
 * the verification model's savePhone writes, so the screen shows the number saved there.
 */
package com.dalredex.xdchuangke.ck_center_setting.model;

import android.content.Context;

import com.galvivia.common.base.BaseModel;
import com.galvivia.common.cache.SpCache;

public class CKCSPhoneBindUpdateSuccessModelImpl extends BaseModel implements ICKCSPhoneBindUpdateSuccessModel {

    public CKCSPhoneBindUpdateSuccessModelImpl(Context context) {
        super(context);
    }

    @Override
    public String getUserPhone() {
        SpCache spCache = new SpCache(mContext);
        return spCache.get("phone","");
    }
}
