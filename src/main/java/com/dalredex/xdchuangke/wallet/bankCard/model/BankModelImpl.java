/*
 * Fetches the current user's bank-card information by posting an empty parameter map to the card
 * endpoint, and hands the parsed BankData to the caller's callback.
 */
package com.dalredex.xdchuangke.wallet.bankCard.model;

import android.content.Context;

import com.galvivia.common.base.BaseModel;
import com.dalredex.http.HttpCallBack;
import com.dalredex.http.HttpUtils;
import com.dalredex.xdchuangke.wallet.bankCard.data.BankData;

import java.util.HashMap;

public class BankModelImpl extends BaseModel implements IBankModel {

    public BankModelImpl(Context context) {
        super(context);
    }

    @Override
    public void getBankInfo(HttpCallBack<BankData> httpCallBack) {

        // The map stays empty, so the endpoint is called with no form fields.
        HashMap<String,String> paramt = new HashMap<>();
        HttpUtils.POST("ck_center_api.php?act=my_bank_card",getHttpTag(),paramt,httpCallBack);
    }
}
