/*
 * View contract for the voucher upload screen: it exposes its submit button and receives voucher
 * lists, an image limit and an amount to show or hide.
 */
package com.dalredex.xdchuangke.register.examine_verify.view;

import com.dalredex.weidgt.DiscolorationBotton;
import com.dalredex.xdchuangke.register.examine_verify.data.PostPaymentVoucherData;

import java.util.ArrayList;

public interface IPostPaymentVoucherView {
    DiscolorationBotton getbutton();

    void initList(ArrayList<PostPaymentVoucherData> listsdata);

    void refresh(ArrayList<PostPaymentVoucherData> listsdata);

    /**
     * Passes the maximum number of pictures allowed; setMoneyVisable shows a price string and
     * setMoneyGone hides it.
     */
    void setMaxPic(int maxPic);
    void setMoneyVisable(String price);
    void setMoneyGone();
}
