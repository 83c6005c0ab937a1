/*
 * Mutable holder for one voucher image path, read and written through its single getter and
 * setter.
 */
package com.dalredex.xdchuangke.register.examine_verify.data;

/**
 * 缴费凭证列表中的一张图片
 */
public class PostPaymentVoucherData {
    private String path;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
