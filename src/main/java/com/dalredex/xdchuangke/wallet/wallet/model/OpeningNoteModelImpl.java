/*
 * Model for the opening note screen; it only passes the context up to BaseModel.
 */
package com.dalredex.xdchuangke.wallet.wallet.model;

import android.content.Context;

import com.galvivia.common.base.BaseModel;

public class OpeningNoteModelImpl extends BaseModel implements IOpeningNoteModel{
    public OpeningNoteModelImpl(Context context) {
        super(context);
    }
}
