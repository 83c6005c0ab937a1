/*
 * Model with only a constructor that hands the Context to BaseModel.
 */
package com.dalredex.xdchuangke.ck_center.model;

import android.content.Context;

import com.galvivia.common.base.BaseModel;

public class CardBagModelImpl extends BaseModel implements ICardBagModel {
    public CardBagModelImpl(Context context) {
        super(context);
    }
}
