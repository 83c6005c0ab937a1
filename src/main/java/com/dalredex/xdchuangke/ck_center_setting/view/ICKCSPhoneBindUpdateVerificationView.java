/*
 * Contract between the verification screen and its presenter: setters for the phone and the
 * countdown states, plus getters for the typed code and the submit button.
 */
package com.dalredex.xdchuangke.ck_center_setting.view;

import com.dalredex.weidgt.DiscolorationBotton;

public interface ICKCSPhoneBindUpdateVerificationView {

    void setPhone(String phone);

    void setCount(int count);

    void setCountOver();

    String getCode();

    DiscolorationBotton getButoon();

}
