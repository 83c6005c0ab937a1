/*
 * Adds nothing beyond BaseModel: the constructor only hands the context up, and ICKUpdateInfoModel
 * declares no methods.
 */
package com.dalredex.xdchuangke.register.examine_verify.model;

import android.content.Context;

import com.galvivia.common.base.BaseModel;

public class CKUpdateInfoModelImpl extends BaseModel implements ICKUpdateInfoModel{
    public CKUpdateInfoModelImpl(Context context) {
        super(context);
    }
}
