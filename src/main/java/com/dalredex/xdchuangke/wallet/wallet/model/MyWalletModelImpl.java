/*
 * Backs the wallet screen with three POST requests that carry no parameters, each answered through
 * its own HttpCallBack, and a stored boolean kept in SpCache. isGuide and saveGuide share one key,
 * so a value saved by saveGuide is what later isGuide calls read. MyWalletPresenterImpl reads the
 * flag after user info loads and saves false once the guide has been shown.
 */
package com.dalredex.xdchuangke.wallet.wallet.model;

import android.content.Context;

import com.galvivia.common.base.BaseModel;
import com.galvivia.common.cache.SpCache;
import com.dalredex.http.HttpCallBack;
import com.dalredex.http.HttpUtils;
import com.dalredex.xdchuangke.ck_center.data.UserInfoData;
import com.dalredex.xdchuangke.wallet.bankCard.data.BankData;
import com.dalredex.xdchuangke.wallet.wallet.data.ExportStatusData;

import java.util.HashMap;

public class MyWalletModelImpl extends BaseModel implements IMyWalletModel{
    public MyWalletModelImpl(Context context) {
        super(context);
    }

    @Override
    public void getUserInfo(HttpCallBack<UserInfoData> httpCallBack) {
        HashMap<String,String> para = new HashMap<>();
        HttpUtils.POST("ck_center_api.php?act=ck_center",para,getHttpTag(),false,httpCallBack);
    }

    @Override
    public void getBankInfo(HttpCallBack<BankData> httpCallBack) {
        HashMap<String,String> para = new HashMap<>();
        HttpUtils.POST("ck_center_api.php?act=my_bank_card",para,getHttpTag(),true,httpCallBack);
    }

    @Override
    public void getExportStatus(HttpCallBack<ExportStatusData> httpCallBack) {
        HashMap<String,String> para = new HashMap<>();
        HttpUtils.POST("ck_center_api.php?act=check_tixian",para,getHttpTag(),true,httpCallBack);
    }

    @Override
    public boolean isGuide() {
        // A new SpCache is built on each call from BaseModel's mContext, so no cache object is
        // held between calls.
        SpCache spCache = new SpCache(mContext);
        // The default is true, so until saveGuide stores a value, isGuide returns true and the
        // guide counts as not yet shown.
        return spCache.get("isgruide_banlance",true);
    }

    @Override
    public void saveGuide(boolean isGuide) {
        SpCache spCache = new SpCache(mContext);
        // This must use the same key string as isGuide, or saved values would never be read back.
        spCache.put("isgruide_banlance",isGuide);
    }
}
