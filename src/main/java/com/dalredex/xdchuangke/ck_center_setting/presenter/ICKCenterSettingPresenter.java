/*
 * Contract of CKCenterSettingPresenterImpl, whose exitApp clears the stored login state.
 */
package com.dalredex.xdchuangke.ck_center_setting.presenter;

public interface ICKCenterSettingPresenter {
    // 退出
    void exitApp();
}
