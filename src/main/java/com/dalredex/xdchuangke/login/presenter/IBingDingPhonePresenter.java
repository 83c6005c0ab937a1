/*
 * Actions the bind-phone screen triggers: request an SMS code and submit the binding.
 */
package com.dalredex.xdchuangke.login.presenter;

public interface IBingDingPhonePresenter {
    void getCode();
    void bindingPhone();
}
