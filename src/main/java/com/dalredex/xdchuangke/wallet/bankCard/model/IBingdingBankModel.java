/*
 * Contract for the binding screen's two requests: submitting a card built from a BingDingBank,
 * answered with a plain BaseResponse, and fetching the bank list as AllBankData.
 */
package com.dalredex.xdchuangke.wallet.bankCard.model;

import com.galvivia.common.http.response.BaseResponse;
import com.dalredex.http.HttpCallBack;
import com.dalredex.xdchuangke.wallet.bankCard.data.AllBankData;
import com.dalredex.xdchuangke.wallet.bankCard.data.BingDingBank;

public interface IBingdingBankModel {

    void PostCard(BingDingBank personData, HttpCallBack<BaseResponse> httpCallBack);

    void getAllBank(final HttpCallBack<AllBankData> httpCallBack);
}
