/*
 * Holds the three image values for the first payment submission, with the same fields as
 * PostBjPayment; firstPost copies each getter straight into the request map, so an unset field
 * goes in as null.
 */
package com.dalredex.xdchuangke.register.examine_verify.data;

public class PostPayment {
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
