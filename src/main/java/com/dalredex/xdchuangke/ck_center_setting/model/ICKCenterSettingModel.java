/*
 * Contract for the setting screen's cached login values: phone, token, login flag and wxbd.
 */
package com.dalredex.xdchuangke.ck_center_setting.model;

public interface ICKCenterSettingModel {
    String getUserPhone();

    void saveToken(String headtoken);

    void savePhone(String phone_num);

    void isLogin(boolean b);

    String getWxbd();
}
