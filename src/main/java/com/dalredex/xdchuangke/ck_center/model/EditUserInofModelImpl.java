/*
 * Reads the stored head and name from SpCache and sends head data in two requests. postHead
 * uploads a file to the upload action, and upHead posts a string to update_headimg.
 */
package com.dalredex.xdchuangke.ck_center.model;

import android.content.Context;

import com.galvivia.common.base.BaseModel;
import com.galvivia.common.cache.SpCache;
import com.dalredex.http.HttpCallBack;
import com.dalredex.http.HttpUtils;
import com.dalredex.xdchuangke.ck_center.data.PostHeadResult;
import com.dalredex.xdchuangke.register.chuangke_register.data.PostResult;

import java.io.File;
import java.util.HashMap;

public class EditUserInofModelImpl extends BaseModel implements IEditUserInofModel {
    public EditUserInofModelImpl(Context context) {
        super(context);
    }

    @Override
    public String getHead() {
        // Reads the head key that CKCenterFragmentModelImpl.saveHead writes, with an empty-string
        // default.
        return  new SpCache(mContext).get("head", "");
    }

    @Override
    public String getName() {
        return new SpCache(mContext).get("name", "");
    }

    @Override
    public void postHead(File head, HttpCallBack<PostResult> callBack) {
        HashMap<String, File> photos = new HashMap<>();
        HashMap<String, String> params = new HashMap<>();
        // The file part and the type parameter both use shop_logo, the same key that upHead posts.
        photos.put("shop_logo", head);
        params.put("type", "shop_logo");
        HttpUtils.UP("user_api.php?act=upload", photos, params, getHttpTag(), true, null, callBack);
    }

    @Override
    public void upHead(String head, HttpCallBack<PostHeadResult> callBack) {
           HashMap<String, String> params = new HashMap<>();
        params.put("shop_logo", head);
        HttpUtils.POST("ck_center_api.php?act=update_headimg", params, getHttpTag(), true,
                callBack);
    }
}
