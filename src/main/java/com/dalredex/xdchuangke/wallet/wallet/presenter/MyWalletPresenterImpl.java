/*
 * Drives the wallet screen. Each onResume reloads user info to show two balances and, the first
 * time only, the guide. putForward runs a chain of steps: fetch bank info, then either show a
 * dialog when no account is shown, or check the export status and open the export screen with the
 * bank details or the status screen. The dataBean field is shared by onResume and toOpeningnote.
 */
package com.dalredex.xdchuangke.wallet.wallet.presenter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.galvivia.common.base.BaseActivityPresenter;
import com.galvivia.common.web.BrowserActivity;
import com.galvivia.common.web.WebMannage;
import com.dalredex.http.HttpCallBack;
import com.dalredex.xdchuangke.R;
import com.dalredex.xdchuangke.ck_center.data.UserInfoData;
import com.dalredex.xdchuangke.wallet.bankCard.data.BankData;
import com.dalredex.xdchuangke.wallet.export_money.view.ExportMoneyActivity;
import com.dalredex.xdchuangke.wallet.export_money.view.ExportMoneyStatusActivity;
import com.dalredex.xdchuangke.wallet.wallet.data.ExportStatusData;
import com.dalredex.xdchuangke.wallet.wallet.model.MyWalletModelImpl;
import com.dalredex.xdchuangke.wallet.wallet.view.WalletActivity;

public class MyWalletPresenterImpl extends BaseActivityPresenter<WalletActivity,MyWalletModelImpl> implements IMyWalletPresenter{
    /**
     * Null until the first user info request succeeds; toOpeningnote reads the invoicing link from
     * it.
     */
    private UserInfoData.DataBean dataBean;

    public MyWalletPresenterImpl(Context context) {
        super(context);
        mModel = new MyWalletModelImpl(mContext);
    }

    @Override
    public void onCreat(Bundle savedInstanceState) {
        mView.SetStatusBarColor(mContext.getResources().getColor(R.color.colorPrimary));
        mView.initClick();
    }

    @Override
    public void onResume() {
        // User info is requested on every resume rather than once in onCreat, so balances are
        // current after returning from another screen.
        super.onResume();
        mModel.getUserInfo(new HttpCallBack<UserInfoData>() {
            @Override
            public void onSuc(UserInfoData response) {
                dataBean = response.getResponse();
                mView.setCanGet(dataBean.getKtye());
                mView.setKtBanlance(dataBean.getFreeze_money());
                // The stored flag defaults to true; saving false right after showing the guide
                // means later resumes skip it.
                boolean isGuide = mModel.isGuide();
                if(isGuide){
                    mView.showGuide();
                    mModel.saveGuide(false);
                }
            }

            @Override
            public void onFail(UserInfoData response) {
                mView.showShortToast(response.getMsg());
            }

            @Override
            public void onNetFail(int errCode, String errMsg) {
                mView.showShortToast(errMsg);
            }
        });


    }

    @Override
    public void putForward() {
        mModel.getBankInfo(new HttpCallBack<BankData>() {
            @Override
            public void onSuc(BankData response) {
                // Only the bank info part of the response is passed on.
                BankData.DataBean.BankinfoBean bankinfoBean = response.getResponse().getBankinfo();
                toExportMoney(bankinfoBean);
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
    /**
     * 开票须知
     */
    @Override
    public void toOpeningnote() {
        // Tapping before user info has loaded does nothing.
        if(dataBean!=null) {
            // Casts mContext to Activity, so this presenter must be built with an Activity context
            // or the cast throws ClassCastException.
            WebMannage.startBrowserActivity((Activity) mContext, BrowserActivity.class, dataBean.getKaipiao(), "开票须知", 0);
        }
    }
    private void toExportMoney(BankData.DataBean.BankinfoBean bankinfo) {
        // TextUtils.isEmpty is true for null or "", so a missing account opens the dialog and no
        // status request is made.
        if(TextUtils.isEmpty(bankinfo.getCk_show_account())){
            mView.showWrangDialog();
        }else {
            getExportStatus(bankinfo);
        }
    }

    /**
     * bankinfo is final so the anonymous callback can capture it for the extras bundle.
     */
    private void getExportStatus(final BankData.DataBean.BankinfoBean bankinfo) {
        mModel.getExportStatus(new HttpCallBack<ExportStatusData>() {
            @Override
            public void onSuc(ExportStatusData response) {
                // This local dataBean hides the field of the same name, so the stored user info is
                // not changed.
                ExportStatusData.DataBean dataBean = response.getResponse();
                // Status 0 opens the export screen with account, icon and bank type as extras; any
                // other status opens the status screen with no extras.
                if(dataBean.getStatus()==0) {
                    Bundle bundle = new Bundle();
                    bundle.putString(ExportMoneyActivity.BANKCODE, bankinfo.getCk_show_account());
                    bundle.putString(ExportMoneyActivity.BANKICON, bankinfo.getImgurl());
                    bundle.putString(ExportMoneyActivity.BANKTYPE,bankinfo.getCk_receive_bank_type());
                    mView.toActivity(ExportMoneyActivity.class,bundle);
                }else{
                    mView.toActivity(ExportMoneyStatusActivity.class);
                }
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
