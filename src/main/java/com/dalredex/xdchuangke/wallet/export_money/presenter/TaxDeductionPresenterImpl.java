/*
 * Fetches the tax breakdown for a withdrawal amount, shows each part, then confirms the withdrawal
 * with a phone code. onCreat reads the amount from the extras and starts the fetch. A successful
 * fetch stores the result in the response field, which submit, exPort, showExplain and law all
 * read. The intended order is fetch, then submit to get a phone number for the export dialog, then
 * getCode, then exPort with the entered code.
 */
package com.dalredex.xdchuangke.wallet.export_money.presenter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.galvivia.common.base.BaseActivityPresenter;
import com.galvivia.common.http.response.BaseResponse;
import com.galvivia.common.utils.SpanUtils;
import com.dalredex.http.HttpCallBack;
import com.dalredex.xdchuangke.R;
import com.dalredex.xdchuangke.wallet.export_money.data.CheckVerftion;
import com.dalredex.xdchuangke.wallet.export_money.data.ExportResult;
import com.dalredex.xdchuangke.wallet.export_money.data.TaxInfo;
import com.dalredex.xdchuangke.wallet.export_money.model.TaxDeductionModelImpl;
import com.dalredex.xdchuangke.wallet.export_money.view.TaxDeductionActivity;

public class TaxDeductionPresenterImpl extends BaseActivityPresenter<TaxDeductionActivity, TaxDeductionModelImpl>
        implements ITaxDeductionPresenter {
    /**
     * Tax record from the last successful fetch, null until then. submit, showExplain and law do
     * nothing while it is null, and exPort sends it to the model.
     */
    private TaxInfo.DataBean response;
    private String money;

    public TaxDeductionPresenterImpl(Context context) {
        super(context);
        mModel = new TaxDeductionModelImpl(mContext);
    }

    @Override
    public void onCreat(Bundle savedInstanceState) {
        Bundle extras = mView.getIntent().getExtras();
        // The amount stays as the raw extras string and goes unchanged to the tax query.
        money = extras.getString(TaxDeductionActivity.EXPORTMONEY);
        getTax();
    }

    private void getTax() {
        mModel.getTaxInfo(money, new HttpCallBack<TaxInfo>() {
            @Override
            public void onSuc(TaxInfo result) {
                response = result.getResponse();
                // Amount fields arrive as strings and are parsed to float for display, so
                // getMoney, getYongjin, getYaoqing and getShiji must hold numbers or parsing
                // throws.
                CharSequence money1 = SpanUtils.getMoney1(Float.parseFloat(response.getMoney()),
                        mContext.getResources().getColor(R.color.color_33),
                        mContext.getResources().getColor(R.color.color_33));
                mView.setMoney(money1);
                CharSequence yongjin = SpanUtils.getMoney1(Float.parseFloat(response.getYongjin()),
                        mContext.getResources().getColor(R.color.color_99),
                        mContext.getResources().getColor(R.color.color_99));
                mView.setCommission(yongjin);
                // The tax lines are not parsed; each server string is shown after a minus sign and
                // the app_rmb text, with the second color taken from the red resource.
                CharSequence yongjin_shui = SpanUtils.getXXandYY("-"+mContext.getResources().getString(R.string.app_rmb),
                        response.getYongjin_shui(),
                        mContext.getResources().getColor(R.color.color_33), mContext.getResources().getColor(R.color.red));
                mView.setCommission_tax(yongjin_shui);
                CharSequence yaoqing = SpanUtils.getMoney1(Float.parseFloat(response.getYaoqing()),
                        mContext.getResources().getColor(R.color.color_99),
                        mContext.getResources().getColor(R.color.color_99));
                mView.setInvitations(yaoqing);
                CharSequence yaoqing_shui = SpanUtils.getXXandYY("-"+mContext.getResources().getString(R.string.app_rmb),
                        response.getYaoqing_shui(),
                        mContext.getResources().getColor(R.color.color_33), mContext.getResources().getColor(R.color.red));
                mView.setInvitations_tax(yaoqing_shui);
                // The actual amount is shown with color_33 and colorPrimary as its two colors,
                // while the other lines repeat a single color.
                CharSequence shiji = SpanUtils.getMoney1(Float.parseFloat(response.getShiji()),
                        mContext.getResources().getColor(R.color.color_33),
                        mContext.getResources().getColor(R.color.colorPrimary));
                mView.setActual(shiji);
            }

            @Override
            public void onFail(TaxInfo result) {
                mView.showShortToast(result.getMsg());
            }

            @Override
            public void onNetFail(int errCode, String errMsg) {
                mView.showShortToast(errMsg);
            }
        });
    }

    @Override
    public void submit() {
        if (response != null){
            // Verification sends the server-returned money rather than the amount from the extras,
            // and on success passes the returned phone to the export dialog.
            mModel.checkVertion(response.getMoney(), new HttpCallBack<CheckVerftion>() {
                @Override
                public void onSuc(CheckVerftion response) {
                    String phone = response.getResponse().getPhone();
                    mView.showExport(phone);
                }

                @Override
                public void onFail(CheckVerftion response) {
                    mView.showShortToast(response.getResponse().getMessage());
                }

                @Override
                public void onNetFail(int errCode, String errMsg) {
                    mView.showShortToast(errMsg);
                }
            });
        }
    }


    @Override
    public void getCode() {
        // The SMS code is requested for the phone stored in the model; success starts the view's
        // countdown.
        String userPhone = mModel.getUserPhone();
        mModel.getPhoneCode(userPhone, new HttpCallBack<BaseResponse>() {
            @Override
            public void onSuc(BaseResponse response) {
                mView.starCountDown();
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

    @Override
    public void exPort( String verificationCode) {
        String userPhone = mModel.getUserPhone();
        // An empty code stops here with a toast and sends no request; the phone is read before
        // this check.
        if (TextUtils.isEmpty(verificationCode)) {
            mView.showShortToast("请输入验证码");
            return;
        }
        // Sends the whole fetched record with the phone and code; failures show the server or
        // network message, and no dialog is closed here.
        mModel.exPort(response, userPhone, verificationCode, new HttpCallBack<ExportResult>() {
            @Override
            public void onSuc(ExportResult response) {
                mView.exportSuc();
            }

            @Override
            public void onFail(ExportResult response) {
                mView.showShortToast(response.getMsg());
            }

            @Override
            public void onNetFail(int errCode, String errMsg) {
                mView.showShortToast(errMsg);
            }
        });
    }

    @Override
    public void showExplain() {
        // The explanation text, like the law text below, comes from the fetched record, so both
        // taps do nothing until the fetch succeeds.
        if (response != null) mView.showExplain(response.getShuoming());
    }

    @Override
    public void law() {
        if (response != null) mView.showLaw(response.getShuifa());
    }
}
