/*
 * Declares image picking and image removal by position for the voucher upload screen.
 */
package com.dalredex.xdchuangke.register.examine_verify.presenter;

public interface IPostPaymentVoucherPresenter {
    /**
     * 选择图像
     */
    void choosePic();

    /**
     * 删除图片
     *
     * @param postion
     */
    void deltePic(int postion);
}
