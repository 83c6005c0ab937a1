/*
 * Fetches payment process data for the presenter by posting to the get_payment_process action of
 * the user API, tagged with the BaseModel's request tag.
 */
package com.dalredex.xdchuangke.register.examine_verify.model;

import android.content.Context;

import com.galvivia.common.base.BaseModel;
import com.dalredex.http.HttpCallBack;
import com.dalredex.http.HttpUtils;
import com.dalredex.xdchuangke.register.examine_verify.data.PaymentProcessData;

import java.util.HashMap;

public class PaymentProcessModelImpl extends BaseModel implements IPaymentProcessModel {

    public PaymentProcessModelImpl(Context context) {
        super(context);
    }

    @Override
    public void getBankInfo(HttpCallBack<PaymentProcessData> callBack) {
        // The action takes no parameters, so an empty map is sent; this POST overload takes the
        // tag before the map, unlike the one PostPaymentVoucherModelImpl uses.
        HashMap<String,String>map=new HashMap<String,String >();
        HttpUtils.POST("user_api.php?act=get_payment_process",getHttpTag(),map,callBack);
    }

}
