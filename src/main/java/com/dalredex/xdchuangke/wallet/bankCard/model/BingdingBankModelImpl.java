/*
 * Sends the bank-card binding form and loads the list of selectable banks. PostCard turns a
 * BingDingBank, which the presenter's checks fill with either personal or enterprise details, into
 * the form fields the add endpoint expects. getAllBank posts no fields and returns AllBankData for
 * the bank picker.
 */
package com.dalredex.xdchuangke.wallet.bankCard.model;

import android.content.Context;

import com.galvivia.common.base.BaseModel;
import com.galvivia.common.http.response.BaseResponse;
import com.dalredex.http.HttpCallBack;
import com.dalredex.http.HttpUtils;
import com.dalredex.xdchuangke.wallet.bankCard.data.AllBankData;
import com.dalredex.xdchuangke.wallet.bankCard.data.BingDingBank;

import java.util.HashMap;

public class BingdingBankModelImpl extends BaseModel implements IBingdingBankModel {

    public BingdingBankModelImpl(Context context) {
        super(context);
    }

    @Override
    public void PostCard(BingDingBank personData, HttpCallBack<BaseResponse> httpCallBack) {
        HashMap<String,String> paramt = new HashMap<>();

        BingDingBank.PersonInfo personInfo = personData.getPersonInfo();
        BingDingBank.EnterpriseInfo enterpriseInfo = personData.getEnterpriseInfo();
        // Exactly one of the two detail objects decides the field set. If both or neither are set,
        // the map stays empty and the request is still sent.
        if(personInfo != null && enterpriseInfo == null){
                // The account kind not in use, and the large account field, are sent as empty
                // strings rather than left out.
                paramt.put("ck_receive_company_account","");
                paramt.put("ck_receive_person_account",personInfo.getBankcode());
                paramt.put("ck_receive_bank_name",personInfo.getOpnebank());
                paramt.put("ck_receive_bank_address",personInfo.getAddress());
                paramt.put("ck_receive_bank_type",personInfo.getBank());
                paramt.put("ck_receive_large_account","");
        }else if(personInfo == null && enterpriseInfo != null){
                paramt.put("ck_receive_person_account","");
                paramt.put("ck_receive_company_account",enterpriseInfo.getBankcode());
                paramt.put("ck_receive_bank_name",enterpriseInfo.getOpnebank());
                paramt.put("ck_receive_bank_address",enterpriseInfo.getAddress());
                paramt.put("ck_receive_bank_type",enterpriseInfo.getBank());
                // Only the enterprise branch supplies a large account number, taken from
                // getBigCode().
                paramt.put("ck_receive_large_account",enterpriseInfo.getBigCode());
        }

        HttpUtils.POST("ck_center_api.php?act=add_bank_card", paramt,getHttpTag(),true,httpCallBack);

    }

    @Override
    public void getAllBank(final HttpCallBack<AllBankData> httpCallBack) {
        HashMap<String,String> paramt = new HashMap<>();

        HttpUtils.POST("ck_center_api.php?act=bank_list", paramt,getHttpTag(),true,httpCallBack);
    }
}
