/*
 * Model with only a constructor that hands the Context to BaseModel.
 */
package com.dalredex.xdchuangke.ck_center.model;

import android.content.Context;

import com.galvivia.common.base.BaseModel;

public class CardBagInfoModelImpl extends BaseModel implements ICardBagInfoModel {
    public CardBagInfoModelImpl(Context context) {
        super(context);
    }
}
