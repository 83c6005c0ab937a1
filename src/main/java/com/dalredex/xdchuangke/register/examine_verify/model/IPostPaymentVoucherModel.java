/*
 * Declares the network calls of the payment voucher flow: uploading one image file under a type,
 * then submitting either a first payment or a supplementary one that also carries an amount; every
 * result comes back through a callback.
 */
package com.dalredex.xdchuangke.register.examine_verify.model;

import com.galvivia.common.http.response.BaseResponse;
import com.dalredex.http.HttpCallBack;
import com.dalredex.xdchuangke.register.chuangke_register.data.PostResult;
import com.dalredex.xdchuangke.register.examine_verify.data.PostBjPayment;
import com.dalredex.xdchuangke.register.examine_verify.data.PostPayment;

import java.io.File;

public interface IPostPaymentVoucherModel {

    void postPic(String type, File file, HttpCallBack<PostResult> callBack);

    void firstPost(PostPayment postPayment, HttpCallBack<BaseResponse> callBack);

    void overpayPost(PostBjPayment postPayment, String money, HttpCallBack<BaseResponse> callBack);

}
