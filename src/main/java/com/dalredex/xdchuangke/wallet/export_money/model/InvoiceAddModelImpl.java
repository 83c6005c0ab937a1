/*
 * Uploads one local file as a multipart request and hands the parsed PostResult to the callback.
 */
package com.dalredex.xdchuangke.wallet.export_money.model;

import android.content.Context;

import com.galvivia.common.base.BaseModel;
import com.dalredex.http.HttpCallBack;
import com.dalredex.http.HttpUtils;
import com.dalredex.xdchuangke.register.chuangke_register.data.PostResult;

import java.io.File;
import java.util.HashMap;

public class InvoiceAddModelImpl extends BaseModel implements IInvoiceAddModel {

    public InvoiceAddModelImpl(Context mContext) {
        super(mContext);
    }

    @Override
    public void postFp(String s, HttpCallBack<PostResult> httpCallBack) {
        HashMap<String,String> params=new HashMap<>();
        HashMap<String, File> files=new HashMap<>();
        // The path is wrapped without any existence check and sent under the form key image,
        // alongside a type field with the same value.
        files.put("image",new File(s));
        params.put("type","image");
        HttpUtils.UP("ck_center_api.php?act=uploaddianzi",files,params,getHttpTag(),true,null,httpCallBack);
    }
}
