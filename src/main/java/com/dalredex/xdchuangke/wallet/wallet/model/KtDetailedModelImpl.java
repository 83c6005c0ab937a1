/*
 * Loads one page of detail records with a POST that carries only the page number, passing the
 * response to the caller's callback.
 */
package com.dalredex.xdchuangke.wallet.wallet.model;

import android.content.Context;

import com.galvivia.common.base.BaseModel;
import com.dalredex.http.HttpCallBack;
import com.dalredex.http.HttpUtils;
import com.dalredex.xdchuangke.ck_center.data.KtDetaiData;

import java.util.HashMap;

public class KtDetailedModelImpl extends BaseModel implements IKtDetailedModel{
    public KtDetailedModelImpl(Context context) {
        super(context);
    }

    @Override
    public void getKtDtail(int page, HttpCallBack<KtDetaiData> httpCallBack) {
        HashMap<String,String> para = new HashMap<>();
        // The page number is sent as its decimal string, so page 3 becomes "3"; the caller owns
        // the paging count and this method keeps none.
        para.put("page",String.valueOf(page));
        HttpUtils.POST("ck_center_api.php?act=kt_mingxi",para,getHttpTag(),false,httpCallBack);
    }
}
