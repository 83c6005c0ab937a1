/*
 * Callbacks that fill the phone label and the setWx label on the settings screen.
 */
package com.dalredex.xdchuangke.ck_center_setting.view;

public interface ICKCenterSettingView {


    void setUserPhone(String userPhone);

    void setWx(String wxbd);

}
