/*
 * Contract for the success screen; CKCSPhoneBindUpdateSuccessActivity writes the given number into
 * its label.
 */
package com.dalredex.xdchuangke.ck_center_setting.view;

public interface ICKCSPhoneBindUpdateSuccessView {
    void setPhone(String userPhone);
}
