/*
 * Contract for reading the phone number shown after a change.
 */
package com.dalredex.xdchuangke.ck_center_setting.model;

public interface ICKCSPhoneBindUpdateSuccessModel {
    String getUserPhone();
}
