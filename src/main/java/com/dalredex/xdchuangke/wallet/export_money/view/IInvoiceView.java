package com.dalredex.xdchuangke.wallet.export_money.view;

import com.dalredex.weidgt.DiscolorationBotton;
import com.dalredex.xdchuangke.wallet.export_money.data.InvoiceBeand;

/**
 * 获取发票列表
 */
public interface IInvoiceView {
    /**
     * 按钮变化
     * @param enable
     */
    void setButtonEnable(boolean enable);

    /**
     * 设置当前可以发票的人头数、助力
     *
     * @param count
     */
    void setTotalNumber(CharSequence count);

    /**
     * 取消弹窗
     */
    void cancalDialog();

    /**
     * 添加一个发票
     *
     * @param invoiceBeand
     */
    void addInvoice(InvoiceBeand invoiceBeand);

    /**
     * 更新一个发票的状态
     *
     * @param invoiceBeand
     */
    void upHolder(InvoiceBeand invoiceBeand);

    /**
     * 显示最小可开票人数
     *
     * @param verifcation
     */
    void showVerifcation(String verifcation);

    /**
     * 设置当前可以发票的金额
     *
     * @param money
     */
    void setExprotMoney(CharSequence money);

    /**
     * 获取需要开票的号数
     *
     * @return
     */
    String getgetFpNumber();

    void setWrang(String info);

    //获取提现金额
    String getExportMoney();

    void starCountDown();

    void setWrangGone(int wrang);

    /**
     * 获取按钮
     * @return
     */
    DiscolorationBotton getButton();

    /**
     * visableButton and goneButton form a pair. Amounts elsewhere in this interface are
     * CharSequence so styled text can be passed.
     */
    void visableButton();

    void goneButton();

    void exportSuc();
}
