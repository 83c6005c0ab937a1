/*
 * Reads the bound phone number from the shared-preferences cache under the phone key. The
 * verification model's savePhone writes that same key after a number change.
 */
package com.dalredex.xdchuangke.ck_center_setting.model;

import android.content.Context;

import com.galvivia.common.base.BaseModel;
import com.galvivia.common.cache.SpCache;

public class CKCSPhoneBindModelImpl extends BaseModel implements ICKCSPhoneBindModel {

    public CKCSPhoneBindModelImpl(Context context) {
        super(context);
    }

    @Override
    public String getUserPhone() {
        SpCache spCache = new SpCache(mContext);
        return spCache.get("phone","");
    }
}
