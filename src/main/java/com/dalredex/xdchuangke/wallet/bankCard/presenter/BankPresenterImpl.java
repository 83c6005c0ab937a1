/*
 * Drives the bank-card screen. Each time the screen resumes, it asks the model for the card
 * information, and on success it shows either the card or the no-card state. The DataBean from the
 * last successful reply is kept so that bindingBank can pass it to the binding screen, which needs
 * the holder's names. Failures only show a short toast with the server message or the network
 * error text.
 */
package com.dalredex.xdchuangke.wallet.bankCard.presenter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.galvivia.common.base.BaseActivityPresenter;
import com.dalredex.http.HttpCallBack;
import com.dalredex.xdchuangke.wallet.bankCard.data.BankData;
import com.dalredex.xdchuangke.wallet.bankCard.model.BankModelImpl;
import com.dalredex.xdchuangke.wallet.bankCard.view.BankActivity;
import com.dalredex.xdchuangke.wallet.bankCard.view.BingdingBankActivity;

public class BankPresenterImpl extends BaseActivityPresenter<BankActivity,BankModelImpl> implements IBankPresenter{
    private BankData.DataBean.BankinfoBean  bankinfo;
    private BankData.DataBean dataBean;

    public BankPresenterImpl(Context context) {
        super(context);
        mModel = new BankModelImpl(mContext);
    }

    @Override
    public void onCreat(Bundle savedInstanceState) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // The card is reloaded whenever the screen comes back to the front, for example after the
        // binding screen finishes.
        mModel.getBankInfo(new HttpCallBack<BankData>() {
            @Override
            public void onSuc(BankData response) {
                initData(response);
            }

            @Override
            public void onFail(BankData response) {
                mView.showShortToast(response.getMsg());
            }

            @Override
            public void onNetFail(int errCode, String errMsg) {
                mView.showShortToast(errMsg);
            }
        });
    }

    private void initData(BankData response) {
        dataBean = response.getResponse();
        bankinfo = dataBean.getBankinfo();
        dataBean.getCompanyName();
        dataBean.getXingming();

        // TextUtils.isEmpty treats both null and "" as empty, so either value of ck_show_account
        // means no card.
        if(TextUtils.isEmpty(bankinfo.getCk_show_account())){
           mView.setNoBankCard();
        }else{
            mView.setBankInfo(bankinfo);
        }

    }

    @Override
    public void bindingBank() {
        Bundle bundle = new Bundle();
        bundle.putSerializable(BingdingBankActivity.DATA,dataBean);
        mView.toActivity(BingdingBankActivity.class,bundle);
    }
}
