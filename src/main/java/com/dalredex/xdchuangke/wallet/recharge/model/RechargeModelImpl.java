/*
 * Model for the recharge screen; its only behaviour is passing the given Context to BaseModel's
 * constructor.
 */
package com.dalredex.xdchuangke.wallet.recharge.model;

import android.content.Context;

import com.galvivia.common.base.BaseModel;

public class RechargeModelImpl extends BaseModel implements IRechargeModel {

    public RechargeModelImpl(Context context) {
        super(context);
    }
}
