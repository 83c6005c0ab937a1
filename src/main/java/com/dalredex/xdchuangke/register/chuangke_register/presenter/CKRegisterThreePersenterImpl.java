/*
 * Shows the message for the third registration step: on creation it reads the string stored under
 * CKRegisterThreeActivity.INFO from the starting intent and hands it to the view, keeping no state
 * of its own.
 */
package com.dalredex.xdchuangke.register.chuangke_register.presenter;

import android.content.Context;
import android.os.Bundle;

import com.galvivia.common.base.BaseActivityPresenter;
import com.dalredex.xdchuangke.register.chuangke_register.model.CKRegisterThreeModellmpl;
import com.dalredex.xdchuangke.register.chuangke_register.view.CKRegisterThreeActivity;

public class CKRegisterThreePersenterImpl extends BaseActivityPresenter<CKRegisterThreeActivity, CKRegisterThreeModellmpl> implements ICKRegisterThreePersenter {


    public CKRegisterThreePersenterImpl(Context context) {
        super(context);
    }

    @Override
    public void onCreat(Bundle savedInstanceState) {
        // The intent must carry extras; if the key is absent, null is passed to setText.
        String string = mView.getIntent().getExtras().getString(CKRegisterThreeActivity.INFO);
        mView.setText(string);

    }
}
