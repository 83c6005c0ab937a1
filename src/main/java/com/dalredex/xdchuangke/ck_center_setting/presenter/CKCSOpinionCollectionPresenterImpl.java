/*
 * Validates and submits feedback. submitIdea reads the text from the view and rejects it with a
 * toast when it is empty or made only of spaces. Otherwise it posts the text through the model and
 * closes the screen once the server accepts it. onCreat needs no setup.
 */
package com.dalredex.xdchuangke.ck_center_setting.presenter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.galvivia.common.base.BaseActivityPresenter;
import com.galvivia.common.http.response.BaseResponse;
import com.dalredex.http.HttpCallBack;
import com.dalredex.xdchuangke.ck_center_setting.model.CKCSOpinionCollectionModelImpl;
import com.dalredex.xdchuangke.ck_center_setting.view.CKCSOpinionCollectionActivity;

public class CKCSOpinionCollectionPresenterImpl extends BaseActivityPresenter<CKCSOpinionCollectionActivity, CKCSOpinionCollectionModelImpl> implements ICKCSOpinionCollectionPresenter {

    public CKCSOpinionCollectionPresenterImpl(Context context) {
        super(context);
        mModel = new CKCSOpinionCollectionModelImpl(mContext);
    }

    @Override
    public void onCreat(Bundle savedInstanceState) {

    }

    @Override
    public void submitIdea() {
         String content = mView.getContent();
        // This check runs first, so the replace call below never runs on null text.
        if(TextUtils.isEmpty(content)){
            mView.showShortToast("请输入内容");
            return;
        }
        // Only ordinary spaces are stripped, so "   " is rejected while text made only of tabs or
        // line breaks still passes.
        if(TextUtils.isEmpty(content.replace(" ",""))){
            mView.showShortToast("请输入内容");
        }else{
         mModel.submitIdea( content, new HttpCallBack<BaseResponse>() {
             @Override
             public void onSuc(BaseResponse response) {
                 // The server's message is shown before the screen closes.
                 mView.showShortToast(response.getMsg());
                 mView.finsActivity();

             }

             @Override
             public void onFail(BaseResponse response) {
                 mView.showShortToast(response.getMsg());

             }

             @Override
             public void onNetFail(int errCode, String errMsg) {
                 mView.showShortToast(errMsg);
             }
         });


        }

    }
}
