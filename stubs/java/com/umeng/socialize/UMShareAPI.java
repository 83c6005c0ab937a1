// Stand-in for the Umeng share SDK (com.umeng.umsdk:share-core), which no registry serves. Plain
// stand-in: there is no share service behind it.
package com.umeng.socialize;

import android.content.Context;

public class UMShareAPI {

    private static final UMShareAPI INSTANCE = new UMShareAPI();

    private UMShareAPI() {
    }

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }
}
