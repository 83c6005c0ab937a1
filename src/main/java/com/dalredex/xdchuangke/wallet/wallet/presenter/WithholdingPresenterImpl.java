/*
 * Loads a detail record from the model when the screen is created, keeps its data part and passes
 * its content text to the view; server failures and network failures both end as a short toast.
 * downLoad later reads the kept record to open one of two download links in a browser. It depends
 * on that earlier successful load.
 */
package com.dalredex.xdchuangke.wallet.wallet.presenter;

import android.content.Context;
import android.os.Bundle;

import com.galvivia.common.base.BaseActivityPresenter;
import com.galvivia.common.web.WebMannage;
import com.dalredex.http.HttpCallBack;
import com.dalredex.xdchuangke.wallet.wallet.data.WitholdingDetailData;
import com.dalredex.xdchuangke.wallet.wallet.model.WithholdingModelImpl;
import com.dalredex.xdchuangke.wallet.wallet.view.WithholdingActivity;

public class WithholdingPresenterImpl extends BaseActivityPresenter<WithholdingActivity, WithholdingModelImpl> implements IWithholdingPresenter {
    public WithholdingPresenterImpl(Context context) {
        super(context);
        // The model gets the same context and exists before onCreat sends its request.
        mModel = new WithholdingModelImpl(mContext);
    }

    @Override
    public void onCreat(Bundle savedInstanceState) {
        mModel.getContent(new HttpCallBack<WitholdingDetailData>() {
            @Override
            public void onSuc(WitholdingDetailData response) {
                bean = response.getResponse();
                mView.setContent(bean.getContent());
            }

            @Override
            public void onFail(WitholdingDetailData response) {
                mView.showShortToast(response.getMsg());
            }

            @Override
            public void onNetFail(int errCode, String errMsg) {
                mView.showShortToast(errMsg);

            }
        });
    }

    /**
     * Stays null until onSuc runs, so downLoad opens nothing before the load finishes or after a
     * failed load.
     */
    private WitholdingDetailData.DataBean bean;


    @Override
    public void downLoad(int TYPE) {
        String downUrl ;
        if (bean!=null){
            // Any TYPE other than WithholdingActivity.CK picks the shangwu link.
            if(TYPE==WithholdingActivity.CK){
                downUrl=bean.getCk_download();
            }else{
                downUrl=bean.getShangwu_download();
            }
            WebMannage.openBrowser(mContext,downUrl);
        }
    }
}
