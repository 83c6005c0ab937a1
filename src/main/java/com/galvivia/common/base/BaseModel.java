/*
 * Base model that registers itself on the event bus when it is built. In onDestroy, it cancels
 * every HTTP request whose tag it issued and then unregisters.
 */
package com.galvivia.common.base;

import android.content.Context;

import com.galvivia.common.event.BusManager;
import com.galvivia.common.http.ViseHttp;
import com.vise.log.ViseLog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Random;

/**
 * MVP中Model的基类
 */
public class BaseModel implements Serializable {
    public Context mContext;
    public ArrayList<String> tags = new ArrayList<String>();

    public BaseModel(Context mContext) {
        this.mContext = mContext;
        BusManager.getBus().register(this);
    }

    public void onDestroy() {
        for (int i = 0; i < tags.size(); i++) {
            String tag = tags.get(i);
            ViseHttp.cancelTag(tag);
        }
        BusManager.getBus().unregister(this);
    }

    /**
     * 返回网络请求TAG
     */
    public String getHttpTag() {
        // A random non-negative tag, which is logged and recorded in tags so onDestroy can cancel
        // the request.
        String tag = String.valueOf(new Random().nextInt(Integer.MAX_VALUE));
        ViseLog.e(tag);
        tags.add(tag);
        return tag;
    }
}
