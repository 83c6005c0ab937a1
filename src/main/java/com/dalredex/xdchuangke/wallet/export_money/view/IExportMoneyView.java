package com.dalredex.xdchuangke.wallet.export_money.view;

import android.text.InputFilter;

import com.dalredex.weidgt.DiscolorationBotton;

/**
 * Withdrawal screen. In initMoney a money value of zero or less hides the "withdraw all" link.
 */
public interface IExportMoneyView {
    void initMoney(InputFilter[] filters, double money);

    void initClick();

    /**
     * 设置可提现余额
     *
     * @param money
     */
    void setMoney(double money);

    /**
     * 设置发票类型
     */
    void setInvoicText(String name);

    /**
     * 获取提现金额
     *
     * @return
     */
    String getMoney();

    /**
     * 设置最后一步的提示语
     *
     * @param resid
     */
    void setWrangInfo(int resid);

    /**
     * 设置全部提现区域的可见性
     *
     * @param visib
     */
    void goneGetAll(int visib);

    /**
     * 设置是否可编辑提现金额的edit
     *
     * @param edit
     */
    void setEditEnable(boolean edit);

    /**
     * 设置银行信息
     * @param number
     * @param url
     * @param type
     */
    void setBankInfo(String number, String url, String type);

    /**
     * 获取按钮
     *
     * @return
     */
    DiscolorationBotton getButton();

    /**
     * 提现规则
     * @param rule
     */
    void showRule(String rule);
}
