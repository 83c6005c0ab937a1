/*
 * Contract for fetching app version information, delivered through the given callback.
 */
package com.dalredex.xdchuangke.index_tab.model;

import com.dalredex.http.HttpCallBack;
import com.dalredex.xdchuangke.verson.VersonData;

/**
 * <p>检查版本信息</p>
 */
public interface IMainTabModel {

    void getVerson(final HttpCallBack<VersonData> httpCallBack);

}
