/*
 * Model for the activity screen; adds nothing beyond BaseModel and its context.
 */
package com.dalredex.xdchuangke.orders.model;

import android.content.Context;

import com.galvivia.common.base.BaseModel;

/**
 * TodayOrder Model
 */

public class TodayOrderModelImpl extends BaseModel implements ITodayOrderModel {


    public TodayOrderModelImpl(Context context) {
        super(context);
    }
}
