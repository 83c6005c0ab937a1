/*
 * Shows the phone number now held in the cache after a change. On creation it reads the value
 * through the model and sets it on the view, with no network request.
 */
package com.dalredex.xdchuangke.ck_center_setting.presenter;

import android.content.Context;
import android.os.Bundle;

import com.galvivia.common.base.BaseActivityPresenter;
import com.dalredex.xdchuangke.ck_center_setting.model.CKCSPhoneBindUpdateSuccessModelImpl;
import com.dalredex.xdchuangke.ck_center_setting.view.CKCSPhoneBindUpdateSuccessActivity;

public class CKCSPhoneBindUpdateSuccessPresenterImpl extends BaseActivityPresenter<CKCSPhoneBindUpdateSuccessActivity, CKCSPhoneBindUpdateSuccessModelImpl> implements ICKCSPhoneBindUpdateSuccessPresenter {

    public CKCSPhoneBindUpdateSuccessPresenterImpl(Context context) {
        super(context);
        mModel = new CKCSPhoneBindUpdateSuccessModelImpl(mContext);
    }

    @Override
    public void onCreat(Bundle savedInstanceState) {
        String userPhone = mModel.getUserPhone();
        mView.setPhone(userPhone);
    }
}
