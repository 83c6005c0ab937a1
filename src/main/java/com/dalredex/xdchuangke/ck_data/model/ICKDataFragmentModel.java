/*
 * Declares the single asynchronous fetch the model offers; results arrive through the
 * HttpCallBack, not as a return value.
 */
package com.dalredex.xdchuangke.ck_data.model;

import com.dalredex.http.HttpCallBack;
import com.dalredex.xdchuangke.ck_data.data.CkDataData;

public interface ICKDataFragmentModel {
    void getCkData(HttpCallBack<CkDataData> httpCallBack);
}
