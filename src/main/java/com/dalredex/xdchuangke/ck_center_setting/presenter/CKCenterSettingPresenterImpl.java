/*
 * Shows the stored phone number and the wxbd value on the settings screen and logs the user out.
 * onResume reads both again from the model, so changes made on other screens appear on return.
 */
package com.dalredex.xdchuangke.ck_center_setting.presenter;

import android.content.Context;
import android.os.Bundle;

import com.galvivia.common.base.BaseActivityPresenter;
import com.galvivia.common.utils.AppManager;
import com.dalredex.xdchuangke.ck_center_setting.model.CKCenterSettingModelImpl;
import com.dalredex.xdchuangke.ck_center_setting.view.CKCenterSettingActivity;
import com.dalredex.xdchuangke.login.view.LoginActivity;

public class CKCenterSettingPresenterImpl extends BaseActivityPresenter<CKCenterSettingActivity, CKCenterSettingModelImpl> implements ICKCenterSettingPresenter {
    public CKCenterSettingPresenterImpl(Context mContext) {
        super(mContext);
        mModel = new CKCenterSettingModelImpl(mContext);
    }

    @Override
    public void onCreat(Bundle savedInstanceState) {
        String userPhone = mModel.getUserPhone();
        mView.setUserPhone(userPhone);
    }
    @Override
    public void onResume() {
        super.onResume();
        String userPhone = mModel.getUserPhone();
        String wxbd = mModel.getWxbd();
        mView.setUserPhone(userPhone);
        mView.setWx(wxbd);
    }

    //退出
    @Override
    public void exitApp() {
        // Opens the login screen first, then finishes every other activity so it stays on top, and
        // finally clears the stored phone, token and login flag.
        mView.toActivity(LoginActivity.class);
        AppManager.getInstance().finishOthersActivity(LoginActivity.class);
        mModel.savePhone("");
        mModel.saveToken("");
        mModel.isLogin(false);

    }
}
