/*
 * Gives the user center its data access: getUserInfo posts an empty parameter map to the ck_center
 * action, and the other methods each read or write a single SpCache key.
 */
package com.dalredex.xdchuangke.ck_center.model;

import android.content.Context;

import com.galvivia.common.base.BaseModel;
import com.galvivia.common.cache.SpCache;
import com.dalredex.http.HttpCallBack;
import com.dalredex.http.HttpUtils;
import com.dalredex.xdchuangke.ck_center.data.UserInfoData;

import java.util.HashMap;

public class CKCenterFragmentModelImpl extends BaseModel implements  ICKCenterFragmentModel{
    public CKCenterFragmentModelImpl(Context context) {
        super(context);
    }

    /**
     * is_mad is passed on unchanged as the fourth HttpUtils.POST argument, where the sibling
     * models pass a literal true or false.
     */
    public void getUserInfo(boolean is_mad, HttpCallBack<UserInfoData> callBack) {
        HashMap<String, String> params = new HashMap<>();
        HttpUtils.POST("ck_center_api.php?act=ck_center", params, getHttpTag(), is_mad, callBack);
    }

    @Override
    public void saveWXVD(String wxName) {
        // Each call builds a fresh SpCache over mContext; the values live in that store, not in
        // this object.
        new SpCache(mContext).put("wxbd",wxName);
    }

    @Override
    public void saveHead(String head) {
        new SpCache(mContext).put("head",head);
    }

    @Override
    public void saveName(String head) {
        // Writes the name key that EditUserInofModelImpl.getName reads, just as saveHead writes
        // the head key its getHead reads.
        new SpCache(mContext).put("name",head);
    }

    @Override
    public String getUserHead() {

        return new SpCache(mContext).get("head","");
    }

    @Override
    public boolean getIsGuide() {
        // Returns true until something has stored isgruide_home.
        return new SpCache(mContext).get("isgruide_home", true);
    }

    @Override
    public void saveHomeGuide(boolean isGuide) {
        new SpCache(mContext).put("isgruide_home",isGuide);
    }

    @Override
    public void saveIsShow(int is_show) {
        new SpCache(mContext).put("is_show_jiaofei",is_show);

    }




}
