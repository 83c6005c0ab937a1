/*
 * Declares upDataNext, the single action an implementing presenter must provide.
 */
package com.dalredex.xdchuangke.ck_center_setting.presenter;

public interface ICKCSPhoneBindUpdatePresenter {
    // 新手机号，下一步
    void upDataNext();
}
