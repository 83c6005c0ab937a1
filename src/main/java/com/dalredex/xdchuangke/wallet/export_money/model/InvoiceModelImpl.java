/*
 * Builds form parameters for three requests and posts them to the API script, and reads the stored
 * phone number from SpCache synchronously. checkVertion and exPort use the HttpUtils.POST overload
 * that takes a boolean flag, while getPhoneCode uses the overload that takes the tag before the
 * parameters.
 */
package com.dalredex.xdchuangke.wallet.export_money.model;

import android.content.Context;

import com.galvivia.common.base.BaseModel;
import com.galvivia.common.cache.SpCache;
import com.galvivia.common.http.response.BaseResponse;
import com.vise.log.ViseLog;
import com.vise.utils.cipher.MD5;
import com.dalredex.http.HttpCallBack;
import com.dalredex.http.HttpUtils;
import com.dalredex.xdchuangke.wallet.export_money.data.CheckVerftion;
import com.dalredex.xdchuangke.wallet.export_money.data.ExportResult;

import java.util.HashMap;

public class InvoiceModelImpl extends BaseModel implements IInvoiceModel {

    public InvoiceModelImpl(Context mContext) {
        super(mContext);
    }

    @Override
    public void checkVertion(String money, String type, HttpCallBack<CheckVerftion> httpCallBack) {
        HashMap<String,String> params=new HashMap<>();
        params.put("money",money);
        params.put("bill",type);
        // Uses the same act as TaxDeductionModelImpl.checkVertion, but here the bill value comes
        // from the caller.
        HttpUtils.POST("ck_center_api.php?act=check_extraction_balance",params,getHttpTag(),true,httpCallBack);
    }

    @Override
    public void getPhoneCode(String s, HttpCallBack<BaseResponse> httpCallBack) {
        HashMap<String,String> params=new HashMap<>();
        // The token is the MD5 digest of the mobile number with a fixed suffix appended, so it
        // changes with every number.
        String test=s+"SALT_PLACEHOLDER";
        byte[] input=test.getBytes();
        params.put("mobile",s);
        params.put("token", MD5.getMessageDigest(input));
        // Sends the literal "2" as type.
        params.put("type",String.valueOf(2));
        HttpUtils.POST("ck_center_api.php?act=set_send_sms",getHttpTag(),params,httpCallBack);
    }

    @Override
    public String getUserPhone() {
        // Returns "" when no phone has been stored, so callers get an empty string rather than
        // null.
        SpCache spCache=new SpCache(mContext);
        return spCache.get("phone","");
    }

    @Override
    public void exPort(double money, int bill, String invoiceCQL, String userPhone, String code, String json ,HttpCallBack<ExportResult> httpCallBack) {
        HashMap<String,String> params=new HashMap<>();
        // String.valueOf turns a double like 100.0 into "100.0", and 1e7 into "1.0E7".
        params.put("zonge",String.valueOf(money));
        params.put("type",String.valueOf(bill));
        params.put("code",code);
        params.put("mobile",userPhone);
        // The JSON string is sent as fapiao without changes and is also logged at error level.
        params.put("fapiao",json);
        ViseLog.e(json);
        HttpUtils.POST("ck_center_api.php?act=billwrite",params,getHttpTag(),true,httpCallBack);
    }


}
