/*
 * Issues one POST with no body parameters to the check_tixian act and hands the parsed
 * ExportStatusData to the callback.
 */
package com.dalredex.xdchuangke.wallet.export_money.model;

import android.content.Context;

import com.galvivia.common.base.BaseModel;
import com.dalredex.http.HttpCallBack;
import com.dalredex.http.HttpUtils;
import com.dalredex.xdchuangke.wallet.wallet.data.ExportStatusData;

import java.util.HashMap;

public class ExportMoneyStatusModelImpl extends BaseModel implements IExportMoneyStatusModel{

    public ExportMoneyStatusModelImpl(Context mContext) {
        super(mContext);
    }

    @Override
    public void getExportStatus(HttpCallBack<ExportStatusData> httpCallBack) {
        HashMap<String,String> params=new HashMap<>();
        // Passes false where the sibling models pass true for the same argument of HttpUtils.POST.
        HttpUtils.POST("ck_center_api.php?act=check_tixian",params,getHttpTag(),false,httpCallBack);
    }
}
