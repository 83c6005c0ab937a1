/*
 * Contract for the about screen's model: fetch the server's about text and return the app version.
 */
package com.dalredex.xdchuangke.ck_center_setting.model;

import com.dalredex.http.HttpCallBack;
import com.dalredex.xdchuangke.ck_center_setting.data.AboutCkData;

public interface ICKCSAboutCkModel {
    void getContent(HttpCallBack<AboutCkData> httpCallBack);

    String getVerson();
}
