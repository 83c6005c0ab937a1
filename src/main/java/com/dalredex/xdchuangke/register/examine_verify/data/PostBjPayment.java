/*
 * Holds the three image values sent with a supplementary payment; each field stays null until its
 * setter runs, and overpayPost in PostPaymentVoucherModelImpl sends a null one as an empty string.
 */
package com.dalredex.xdchuangke.register.examine_verify.data;

/**
 * description :补缴上传实体
 */

public class PostBjPayment {

    /**
     * keji : 科技服务费发票
     * ck : 创客备案费收据
     * dianzi : 电子合同发票
     */

    private String keji;
    private String ck;
    private String dianzi;

    public String getKeji() {
        return keji;
    }

    public void setKeji(String keji) {
        this.keji = keji;
    }

    public String getCk() {
        return ck;
    }

    public void setCk(String ck) {
        this.ck = ck;
    }

    public String getDianzi() {
        return dianzi;
    }

    public void setDianzi(String dianzi) {
        this.dianzi = dianzi;
    }
}
