/*
 * Makes no requests of its own: the constructor only hands the context to BaseModel, and
 * IExamineVerifyStatusModel declares no methods.
 */
package com.dalredex.xdchuangke.register.examine_verify.model;

import android.content.Context;

import com.galvivia.common.base.BaseModel;

public class ExamineVerifyStatusModelImpl extends BaseModel implements IExamineVerifyStatusModel{
    public ExamineVerifyStatusModelImpl(Context context) {
        super(context);
    }
}
