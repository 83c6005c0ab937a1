/*
 * Fills the about screen. On creation it shows the version from the model at once, then requests
 * the about text. On success the text goes to the view; otherwise the server message or the
 * network error is shown as a short toast.
 */
package com.dalredex.xdchuangke.ck_center_setting.presenter;

import android.content.Context;
import android.os.Bundle;

import com.galvivia.common.base.BaseActivityPresenter;
import com.dalredex.http.HttpCallBack;
import com.dalredex.xdchuangke.ck_center_setting.data.AboutCkData;
import com.dalredex.xdchuangke.ck_center_setting.model.CKCSAboutCkModelImpl;
import com.dalredex.xdchuangke.ck_center_setting.view.CKCSAboutCkActivity;

public class CKCSAboutCkPresenterImpl extends BaseActivityPresenter<CKCSAboutCkActivity, CKCSAboutCkModelImpl> implements ICKCSAboutCkPresenter {

    public CKCSAboutCkPresenterImpl(Context context) {
        super(context);
        mModel = new CKCSAboutCkModelImpl(mContext);

    }

    @Override
    public void onCreat(Bundle savedInstanceState) {
        // The version is set first because it needs no network, so it appears even if the request
        // fails.
        String verson = mModel.getVerson();
        mView.setVersonName(verson);
        getData();
    }

    private void getData() {
        mModel.getContent(new HttpCallBack<AboutCkData>() {
            @Override
            public void onSuc(AboutCkData response) {

                // The text sits inside the response's inner object, not on AboutCkData itself.
                mView.setContent(response.getResponse().getContent());
            }

            @Override
            public void onFail(AboutCkData response) {

                mView.showShortToast(response.getMsg());
            }

            @Override
            public void onNetFail(int errCode, String errMsg) {

                mView.showShortToast(errMsg);
            }
        });
    }

}
