/*
 * Single callback through which the bound phone number is passed to the bind screen for display.
 */
package com.dalredex.xdchuangke.ck_center_setting.view;

public interface ICKCSPhoneBindView {

    void setUserPhone(String userPhone);

}
