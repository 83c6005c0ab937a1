package com.dalredex.xdchuangke.wallet.export_money.view;

import com.dalredex.weidgt.DiscolorationBotton;

/**
 * 新增发票
 */

public interface IInvoiceAddView {
    void init();

    void setInvoiceClass(String invoiceClass);

    /**
     * 设置纳税商名称
     *
     * @param fpname
     */
    void setFpName(String fpname);

    /**
     * 设置纳税人识别号
     *
     * @param number
     */
    void setNumber(String number);

    /**
     * 设置发票类型
     *
     * @param type
     * @param typename
     */
    void setInvoicType(String type, String typename);

    /**
     * 获取模板类型
     *
     * @return
     */
    String getInvoicClass();

    //获取发票类型
    String getInvoicType();

    /**
     * 获取纳税人识别号
     *
     * @return
     */
    String getInvoicNumber();

    /**
     * 设置金额
     *
     * @param value
     */
    void setValuse(String value);

    /**
     * 获取设置金额
     *
     * @return
     */
    String getInvoicValuse();

    /**
     * 获取税率
     *
     * @return
     */
    String getInvoicCess();

    /**
     * Takes the tax rate as an int, while getInvoicCess returns it as a String.
     */
    void setCess(int cess);

    DiscolorationBotton getButton();

    /**
     * VisablePost and GonePost form a pair that shows and hides the same element.
     */
    void VisablePost();

    void GonePost();

    /**
     * 显示错误信息
     *
     * @param error
     */
    void showWrang(String error);
}
