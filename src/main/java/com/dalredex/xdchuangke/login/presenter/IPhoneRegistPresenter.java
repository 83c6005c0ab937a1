/*
 * Registration screen actions: request an SMS code and submit the registration.
 */
package com.dalredex.xdchuangke.login.presenter;

public interface IPhoneRegistPresenter {
    void getCode();
    void regist();
}
