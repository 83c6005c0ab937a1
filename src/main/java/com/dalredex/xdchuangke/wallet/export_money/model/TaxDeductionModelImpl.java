/*
 * Issues the requests for one way of withdrawing money, all posted to the same API script.
 * getTaxInfo returns a TaxInfo bean, exPort sends six of that bean's fields back along with an SMS
 * code and a mobile number, and getPhoneCode requests the code. getUserPhone reads the stored
 * number locally. checkVertion calls the same act as InvoiceModelImpl but fixes the bill value.
 */
package com.dalredex.xdchuangke.wallet.export_money.model;

import android.content.Context;

import com.galvivia.common.base.BaseModel;
import com.galvivia.common.cache.SpCache;
import com.galvivia.common.http.response.BaseResponse;
import com.vise.utils.cipher.MD5;
import com.dalredex.http.HttpCallBack;
import com.dalredex.http.HttpUtils;
import com.dalredex.xdchuangke.wallet.export_money.data.CheckVerftion;
import com.dalredex.xdchuangke.wallet.export_money.data.ExportResult;
import com.dalredex.xdchuangke.wallet.export_money.data.TaxInfo;

import java.util.HashMap;

public class TaxDeductionModelImpl extends BaseModel implements ITaxDeductionModel {

    public TaxDeductionModelImpl(Context mContext) {
        super(mContext);
    }

    @Override
    public void getTaxInfo(String s, HttpCallBack<TaxInfo> httpCallBack) {
        HashMap<String,String> params=new HashMap<>();
        // The amount is sent as the caller's string, without changes and without checks.
        params.put("money",s);
        HttpUtils.POST("ck_center_api.php?act=extraction_balance_tax",params,getHttpTag(),true,httpCallBack);
    }

    @Override
    public void getPhoneCode(String s, HttpCallBack<BaseResponse> httpCallBack) {
        HashMap<String,String> params=new HashMap<>();
        // Builds the same token as InvoiceModelImpl: the MD5 of the mobile number followed by a
        // fixed suffix.
        String test=s+"SALT_PLACEHOLDER";
        byte[] input=test.getBytes();
        params.put("mobile",s);
        params.put("token", MD5.getMessageDigest(input));
        params.put("type",String.valueOf(2));
        HttpUtils.POST("ck_center_api.php?act=set_send_sms",getHttpTag(),params,httpCallBack);
    }

    @Override
    public String getUserPhone() {
        // Returns "" when no phone has been stored.
        SpCache spCache=new SpCache(mContext);
        return spCache.get("phone","");
    }

    @Override
    public void exPort(TaxInfo.DataBean dataBean, String phone, String code, HttpCallBack<ExportResult> httpCallBack) {
        HashMap<String,String> params=new HashMap<>();
        // A null dataBean throws NullPointerException here before any request is made.
        params.put("zonge",dataBean.getMoney());
        params.put("shiji",dataBean.getShiji());
        params.put("yongjin",dataBean.getYongjin());
        params.put("yongjin_shui",dataBean.getYongjin_shui());
        params.put("yaoqing",dataBean.getYaoqing());
        params.put("yaoqing_shui",dataBean.getYaoqing_shui());
        params.put("code",code);
        params.put("mobile",phone);
        HttpUtils.POST("ck_center_api.php?act=nobillwrite",params,getHttpTag(),true,httpCallBack);
    }

    @Override
    public void checkVertion(String money, HttpCallBack<CheckVerftion> httpCallBack) {
        HashMap<String,String> params=new HashMap<>();
        params.put("money",money);
        // The bill value is a fixed Chinese label meaning that no invoice is provided, instead of
        // coming from a parameter as in InvoiceModelImpl.
        params.put("bill","不提供发票");
        HttpUtils.POST("ck_center_api.php?act=check_extraction_balance",params,getHttpTag(),true,httpCallBack);
    }

}
