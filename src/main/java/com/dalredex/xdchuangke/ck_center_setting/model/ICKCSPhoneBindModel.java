/*
 * Contract for reading the currently bound phone number.
 */
package com.dalredex.xdchuangke.ck_center_setting.model;

public interface ICKCSPhoneBindModel {
    String getUserPhone();
}
