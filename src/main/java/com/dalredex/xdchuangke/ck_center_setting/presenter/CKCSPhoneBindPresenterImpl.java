/*
 * Shows the currently bound phone number. On creation it reads the number from the model's cache
 * and passes it straight to the view, with no network call.
 */
package com.dalredex.xdchuangke.ck_center_setting.presenter;

import android.content.Context;
import android.os.Bundle;

import com.galvivia.common.base.BaseActivityPresenter;
import com.dalredex.xdchuangke.ck_center_setting.model.CKCSPhoneBindModelImpl;
import com.dalredex.xdchuangke.ck_center_setting.view.CKCSPhoneBindActivity;

public class CKCSPhoneBindPresenterImpl extends BaseActivityPresenter<CKCSPhoneBindActivity, CKCSPhoneBindModelImpl> implements ICKCSPhoneBindPresenter {

    public CKCSPhoneBindPresenterImpl(Context context) {
        super(context);
        mModel = new CKCSPhoneBindModelImpl(mContext);
    }

    @Override
    public void onCreat(Bundle savedInstanceState) {
        String userPhone = mModel.getUserPhone();
        mView.setUserPhone(userPhone);
    }
}
