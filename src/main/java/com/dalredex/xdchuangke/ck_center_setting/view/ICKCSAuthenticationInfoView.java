/*
 * Contract for a screen that shows verification details. setPic hands over three media addresses
 * in one call. Person fields and business fields each have their own setters. showPerson and
 * showBusiness pick which of the two groups is displayed.
 */
package com.dalredex.xdchuangke.ck_center_setting.view;

public interface ICKCSAuthenticationInfoView {

    void setPic(String positivePicUrl, String businessPicUrl, String videoUrl);

    void setPersonName(String personName);

    void setPersonCode(String personCode);

    void setSex(String sex);

    void setBusinessCode(String businessCode);

    void setBusinessName(String businessName);

    void setBusinessFr(String businessFr);

    void setBusinessFrCode(String businessFrCode);

    void showPerson();

    void showBusiness();

}
