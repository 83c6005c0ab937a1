package com.dalredex.xdchuangke.wallet.export_money.view;

/**
 * Status screen for a withdrawal. setAuditing_cw and setAuditing_bank each switch which of the two
 * steps is shown as current.
 */
public interface IExportMoneyStatus {
    /**
     * 初始化状态
     */
    void setAuditing_cw();

    /**
     * 切换到银行审核状态
     */
    void setAuditing_bank();

    /**
     * 设置提现金额
     * @param money
     */
    void setMoney(String money);

    /**
     * 设置银行信息
     * @param number
     * @param type
     * @param url
     */
    void setBank(String number, String type, String url);
}
