/*
 * Contract of EditUserInofModelImpl: two stored-value reads, plus two requests whose results come
 * back through a typed HttpCallBack.
 */
package com.dalredex.xdchuangke.ck_center.model;

import com.dalredex.http.HttpCallBack;
import com.dalredex.xdchuangke.ck_center.data.PostHeadResult;
import com.dalredex.xdchuangke.register.chuangke_register.data.PostResult;

import java.io.File;

public interface IEditUserInofModel {
    String getHead();

    String getName();

    void postHead(File photos, HttpCallBack<PostResult> callBack);

    void upHead(String head, HttpCallBack<PostHeadResult> callBack);
}
