/*
 * Model for the binding-wait screen; it adds nothing to BaseModel beyond the constructor and makes
 * no requests.
 */
package com.dalredex.xdchuangke.wallet.bankCard.model;

import android.content.Context;

import com.galvivia.common.base.BaseModel;

public class BingdingBankWaitModelImpl extends BaseModel implements  IBingdingBankWaitModel{

    public BingdingBankWaitModelImpl(Context context) {
        super(context);
    }
}
