/*
 * Model behind the recharge-success screen; its only behaviour is handing the given Context to
 * BaseModel's constructor.
 */
package com.dalredex.xdchuangke.wallet.recharge.model;

import android.content.Context;

import com.galvivia.common.base.BaseModel;

public class RechargeSuccesModelImpl extends BaseModel implements IRechargeSuccesModel {

    public RechargeSuccesModelImpl(Context context) {
        super(context);
    }
}
