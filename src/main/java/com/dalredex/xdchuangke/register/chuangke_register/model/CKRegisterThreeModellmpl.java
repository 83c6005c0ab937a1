/*
 * Model for the third step; it only passes the Context to BaseModel and sends no requests.
 */
package com.dalredex.xdchuangke.register.chuangke_register.model;

import android.content.Context;

import com.galvivia.common.base.BaseModel;

public class CKRegisterThreeModellmpl extends BaseModel implements ICKRegisterThreeModel {
    public CKRegisterThreeModellmpl(Context context) {
        super(context);
    }
}
