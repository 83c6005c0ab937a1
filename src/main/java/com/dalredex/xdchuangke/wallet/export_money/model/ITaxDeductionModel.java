/*
 * Declares a tax lookup, an SMS code request, a synchronous phone lookup, a submission and a
 * balance check. Every method except getUserPhone answers through an HttpCallBack.
 */
package com.dalredex.xdchuangke.wallet.export_money.model;

import com.galvivia.common.http.response.BaseResponse;
import com.dalredex.http.HttpCallBack;
import com.dalredex.xdchuangke.wallet.export_money.data.CheckVerftion;
import com.dalredex.xdchuangke.wallet.export_money.data.ExportResult;
import com.dalredex.xdchuangke.wallet.export_money.data.TaxInfo;

public interface ITaxDeductionModel {
    void getTaxInfo(String s, HttpCallBack<TaxInfo> httpCallBack);

    void getPhoneCode(String s, HttpCallBack<BaseResponse> httpCallBack);

    String getUserPhone();

    /**
     * Takes the whole data bean so the computed amounts can be sent back as received.
     */
    void exPort(TaxInfo.DataBean data, String userPhone, String code, HttpCallBack<ExportResult> httpCallBack);

    void checkVertion(String money, HttpCallBack<CheckVerftion> httpCallBack);
}
