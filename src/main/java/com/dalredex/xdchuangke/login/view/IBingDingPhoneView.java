package com.dalredex.xdchuangke.login.view;

import com.dalredex.weidgt.DiscolorationBotton;

/**
 * Contract between the phone-binding presenter and its screen: countdown display, entered phone
 * and code, and the submit button.
 */
public interface IBingDingPhoneView {
    void setCount(int i);

    void setCountOver();

    String getCode();

    String getPhone();

    DiscolorationBotton getButton();

}
