/*
 * Posts an empty parameter map to the get_jiaofei action and hands the PaymentRecordData result to
 * the caller's callback.
 */
package com.dalredex.xdchuangke.ck_center.model;

import android.content.Context;

import com.galvivia.common.base.BaseModel;
import com.dalredex.http.HttpCallBack;
import com.dalredex.http.HttpUtils;
import com.dalredex.xdchuangke.ck_center.data.PaymentRecordData;

import java.util.HashMap;

public class PaymentRecordModelImpl extends BaseModel implements IPaymentRecordModel {
    public PaymentRecordModelImpl(Context context) {
        super(context);
    }
    @Override
    public void getPaymentRecord(HttpCallBack<PaymentRecordData> callBack) {
        HashMap<String, String> params = new HashMap<>();
        // Passes false as the fourth HttpUtils.POST argument, where InvitationModelImpl passes
        // true for its request.
        HttpUtils.POST("ck_center_api.php?act=get_jiaofei", params, getHttpTag(), false, callBack);
    }
}
