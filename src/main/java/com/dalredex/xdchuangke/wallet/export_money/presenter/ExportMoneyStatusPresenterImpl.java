/*
 * Loads the status of a pending withdrawal when the screen is created and pushes it into the view.
 * A status of 1 or 2 selects one of two audit stages, while the amount and bank details are shown
 * on every successful reply. Server and network failures only show a short toast.
 */
package com.dalredex.xdchuangke.wallet.export_money.presenter;

import android.content.Context;
import android.os.Bundle;

import com.galvivia.common.base.BaseActivityPresenter;
import com.dalredex.http.HttpCallBack;
import com.dalredex.xdchuangke.wallet.export_money.model.ExportMoneyStatusModelImpl;
import com.dalredex.xdchuangke.wallet.export_money.view.ExportMoneyStatusActivity;
import com.dalredex.xdchuangke.wallet.wallet.data.ExportStatusData;

public class ExportMoneyStatusPresenterImpl extends BaseActivityPresenter<ExportMoneyStatusActivity, ExportMoneyStatusModelImpl> implements IExportMoneyStatusPresenter {

    public ExportMoneyStatusPresenterImpl(Context context) {
        super(context);
        mModel = new ExportMoneyStatusModelImpl(mContext);
    }

    @Override
    public void onCreat(Bundle savedInstanceState) {
        getExportStatus();
    }

    private void getExportStatus() {
        mModel.getExportStatus(new HttpCallBack<ExportStatusData>() {

            @Override
            public void onSuc(ExportStatusData response) {
                ExportStatusData.DataBean dataBean = response.getResponse();
                // Status 1 calls setAuditing_cw and status 2 calls setAuditing_bank. Other values
                // skip both but still fill the amount and bank fields below.
                if (dataBean.getStatus() == 1) {
                    mView.setAuditing_cw();
                } else if (dataBean.getStatus() == 2) {
                    mView.setAuditing_bank();
                }
                mView.setMoney(dataBean.getTixianjinge());
                mView.setBank(dataBean.getBank_number(), dataBean.getBank_type(), dataBean.getBank_url());
            }

            @Override
            public void onFail(ExportStatusData response) {
                mView.showShortToast(response.getMsg());
            }

            @Override
            public void onNetFail(int errCode, String errMsg) {
                mView.showShortToast(errMsg);
            }
        });
    }
}
