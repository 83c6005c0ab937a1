/*
 * Sends the voucher requests through HttpUtils, each tagged with getHttpTag(). postPic uploads one
 * file to the user API's upload action, firstPost sends the three image values to set_payment, and
 * overpayPost sends them plus an amount to the center API's add_jiaofei action.
 */
package com.dalredex.xdchuangke.register.examine_verify.model;

import android.content.Context;

import com.galvivia.common.base.BaseModel;
import com.galvivia.common.http.response.BaseResponse;
import com.dalredex.http.HttpCallBack;
import com.dalredex.http.HttpUtils;
import com.dalredex.xdchuangke.register.chuangke_register.data.PostResult;
import com.dalredex.xdchuangke.register.examine_verify.data.PostBjPayment;
import com.dalredex.xdchuangke.register.examine_verify.data.PostPayment;

import java.io.File;
import java.util.HashMap;

public class PostPaymentVoucherModelImpl extends BaseModel implements IPostPaymentVoucherModel {

    public PostPaymentVoucherModelImpl(Context context) {
        super(context);
    }

    @Override
    public void postPic(String type, File file, HttpCallBack<PostResult> callBack) {
        HashMap<String, File> files = new HashMap<>();
        HashMap<String, String> filed = new HashMap<String, String>();
        // The type serves as both the multipart key and a form field: for a type value T, the file
        // goes under part T and the form also carries type=T.
        files.put(type, file);
        filed.put("type", type);
        HttpUtils.UP("user_api.php?act=upload", files, filed, getHttpTag(), true, null, callBack);
    }

    @Override
    public void firstPost(PostPayment postPayment, HttpCallBack<BaseResponse> callBack) {
        HashMap<String, String> map = new HashMap<>();
        // Values are copied as they are, so a field the caller never set goes into the map as
        // null.
        map.put("keji_img", postPayment.getKeji());
        map.put("ck_img", postPayment.getCk());
        map.put("dianzi_img", postPayment.getDianzi());
        HttpUtils.POST("user_api.php?act=set_payment", map, getHttpTag(), true, callBack);
    }

    @Override
    public void overpayPost(PostBjPayment postPayment, String money, HttpCallBack<BaseResponse> callBack) {
        HashMap<String, String> map = new HashMap<>();
        // Unlike firstPost, a missing image becomes an empty string, so none of the three keys
        // carries null.
        map.put("keji_img", postPayment.getKeji() == null ? "" : postPayment.getKeji());
        map.put("ck_img", postPayment.getCk() == null ? "" : postPayment.getCk());
        map.put("dianzi_img", postPayment.getDianzi() == null ? "" : postPayment.getDianzi());
        map.put("money", money);
        HttpUtils.POST("ck_center_api.php?act=add_jiaofei", map, getHttpTag(), true, callBack);
    }
}
