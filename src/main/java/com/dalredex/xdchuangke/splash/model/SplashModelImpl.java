/*
 * Reads each value straight from SpCache on every call, with defaults when a key is unset.
 */
package com.dalredex.xdchuangke.splash.model;

import android.content.Context;

import com.galvivia.common.base.BaseModel;
import com.galvivia.common.cache.SpCache;

public class SplashModelImpl extends BaseModel implements ISplashModel {
    public SplashModelImpl(Context context) {
        super(context);
    }
    @Override
    public boolean isLogin() {
        // 返回登陆状态
        return  new SpCache(mContext).get("islogin",false);
    }

    @Override
    public String getToken() {
          return new SpCache(mContext).get("token","");
    }

    @Override
    public boolean isFirstLuach() {
        // Defaults to true, so a fresh install goes to the guide; GuideActivity writes false under
        // the same key.
        return new SpCache(mContext).get("isFirstLauch",true);
    }
}
