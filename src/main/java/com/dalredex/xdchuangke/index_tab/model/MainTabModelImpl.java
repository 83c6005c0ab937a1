/*
 * Fetches app version information by posting to the app_version action of ck_center_api.php, and
 * passes the outcome to the caller's callback.
 */
package com.dalredex.xdchuangke.index_tab.model;

import android.content.Context;

import com.galvivia.common.base.BaseModel;
import com.dalredex.http.HttpCallBack;
import com.dalredex.http.HttpUtils;
import com.dalredex.xdchuangke.verson.VersonData;

import java.util.HashMap;

/**
 * <p>检查版本</p>
 */
public class MainTabModelImpl extends BaseModel implements IMainTabModel {


    public MainTabModelImpl(Context context) {
        super(context);
    }

    @Override
    public void getVerson(HttpCallBack<VersonData> httpCallBack) {
        HashMap<String, String> params = new HashMap<>();
        // The parameter map is empty, so the query string alone picks the action; getHttpTag from
        // BaseModel supplies the request tag.
        HttpUtils.POST("ck_center_api.php?act=app_version", params, getHttpTag(), false, httpCallBack);
    }
}
