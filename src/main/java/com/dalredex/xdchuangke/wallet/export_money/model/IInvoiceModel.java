/*
 * Declares a balance check, an SMS code request, a synchronous phone lookup and a submission. All
 * but getUserPhone answer through an HttpCallBack instead of returning a value.
 */
package com.dalredex.xdchuangke.wallet.export_money.model;

import com.galvivia.common.http.response.BaseResponse;
import com.dalredex.http.HttpCallBack;
import com.dalredex.xdchuangke.wallet.export_money.data.CheckVerftion;
import com.dalredex.xdchuangke.wallet.export_money.data.ExportResult;

public interface IInvoiceModel {
    void checkVertion(String money, String type, HttpCallBack<CheckVerftion> httpCallBack);

    void getPhoneCode(String s, HttpCallBack<BaseResponse> httpCallBack);

    String getUserPhone();

    /**
     * InvoiceModelImpl turns money and i into strings before sending them.
     */
    void exPort(double money, int i, String s, String userPhone, String code, String json, HttpCallBack<ExportResult> httpCallBack);
}
