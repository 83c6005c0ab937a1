/*
 * Login screen actions: request a code, log in by phone, or call loginWechat.
 */
package com.dalredex.xdchuangke.login.presenter;

public interface ILoginPresenter {
    void getCode();
    void loginPhone();
    void loginWechat();
}
