/*
 * Application class that starts the shared base app with GlobalConfiguration and reads the saved
 * token, returning an empty string when none is stored.
 */
package com.dalredex.app;

import com.galvivia.common.base.BaseApp;
import com.galvivia.common.cache.SpCache;

public class CkAPP extends BaseApp {

    @Override
    public void onCreate() {
        super.onCreate();
        init(new GlobalConfiguration());
    }
    public static String getTonken(){
           return new SpCache(getContent()).get(AppConstant.TONKEN,"");
    }
}
