/*
 * Contract of the verification presenter above: request a code, then submit.
 */
package com.dalredex.xdchuangke.ck_center_setting.presenter;

public interface ICKCSPhoneBindUpdateVerificationPresenter {
    // 获取验证码
    void getCode();
    // 下一步
    void submit();
}
