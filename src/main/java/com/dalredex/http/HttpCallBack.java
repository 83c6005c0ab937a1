/*
 * Routes a finished request to the subclass by response code, first closing the shared loading
 * dialog when the request was started as interactive. Code 200 goes to onSuc, 201 to onFail(T) and
 * 444 to the overpay dialog. Transport failures with code 1003 open the re-login prompt, and other
 * failures reach onNetFail with a fixed message.
 */
package com.dalredex.http;

import com.galvivia.common.http.callback.ACallback;
import com.galvivia.common.http.response.BaseResponse;
import com.vise.log.ViseLog;

public abstract class HttpCallBack<T extends BaseResponse> extends ACallback<T> {

    /**
     * HttpUtils sets this before each request; false leaves the dialog alone.
     */
    private boolean interactive = false;

    @Override
    public void onSuccess(T response) {
        if (interactive) NetDialog.cancle();
        if (response.getCode() == ErroCode.SUC) {
            onSuc(response);
        } else if (response.getCode() == ErroCode.FAIL) {
            onFail(response);
        } else if (response.getCode() == ErroCode.OVERPAY) {
            BaseResponse.OverpayData overpay = response.getOverpay();
            if (overpay != null) OverpayUtil.showDialog(response.getOverpay());
        }
    }

    @Override
    public void onFail(int errCode, String errMsg) {
        if (interactive) NetDialog.cancle();
        if (errCode == ErroCode.TOKENERROR) LoaginUtils.otherLogin();
        else {
            ViseLog.e(errMsg);
            onNetFail(errCode, "网络异常,请检查您的网络连接");
        }
    }

    public abstract void onSuc(T bean);

    public abstract void onFail(T bean);

    public abstract void onNetFail(int errCode, String errMsg);

    public void setInteractive(boolean interactive) {
        this.interactive = interactive;
    }
}
