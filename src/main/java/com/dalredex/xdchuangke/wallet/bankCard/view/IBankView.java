/*
 * Screen contract for the bank card page; the presenter calls one of these two methods.
 */
package com.dalredex.xdchuangke.wallet.bankCard.view;

import com.dalredex.xdchuangke.wallet.bankCard.data.BankData;

public interface IBankView {
    /**未绑定银行卡*/
    void setNoBankCard();

    /**设置银行卡的基本信息*/
    void setBankInfo(BankData.DataBean.BankinfoBean bankinfo);
}
