/*
 * Lets a presenter read the typed new number and reach the next button of
 * CKCSPhoneBindUpdateActivity.
 */
package com.dalredex.xdchuangke.ck_center_setting.view;

import com.dalredex.weidgt.DiscolorationBotton;

public interface ICKCSPhoneBindUpdateView {
    String getPhone();

    DiscolorationBotton getButton();

}
