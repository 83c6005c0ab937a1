/*
 * Drives the payment process screen. onCreat reads the flow type and amount from the intent
 * extras, then requests payment process data and hands its inner data to the view. next() opens
 * the voucher upload screen, passing on the flow type and, only for the non-first flow, the
 * amount.
 */
package com.dalredex.xdchuangke.register.examine_verify.presenter;

import android.content.Context;
import android.os.Bundle;

import com.galvivia.common.base.BaseActivityPresenter;
import com.dalredex.http.HttpCallBack;
import com.dalredex.xdchuangke.register.examine_verify.data.PaymentProcessData;
import com.dalredex.xdchuangke.register.examine_verify.model.PaymentProcessModelImpl;
import com.dalredex.xdchuangke.register.examine_verify.view.PaymentProcessActivity;
import com.dalredex.xdchuangke.register.examine_verify.view.PostPaymentVoucherActivity;

public class PaymentProcessPresenterImpl extends BaseActivityPresenter<PaymentProcessActivity, PaymentProcessModelImpl> implements IPaymentProcessPresenter {
    private int from;
    private String money;

    public PaymentProcessPresenterImpl(Context context) {
        super(context);
        // The model is created here so that getBankInfo can use it as soon as onCreat runs.
        mModel=new PaymentProcessModelImpl(mContext);
    }

    @Override
    public void onCreat(Bundle savedInstanceState) {
        Bundle b=mView.getIntent().getExtras();
        from=b.getInt(PaymentProcessActivity.FROM);
        // Read only on the non-first path of next(); it is null when the extra is absent.
        money=b.getString(PaymentProcessActivity.OVERPAYMONEY);
        getBankInfo();
    }

    private void getBankInfo() {
        mModel.getBankInfo(new HttpCallBack<PaymentProcessData>() {
            @Override
            public void onSuc(PaymentProcessData response) {
                PaymentProcessData.DataBean mData=response.getResponse();
                mView.setData(mData);
            }

            @Override
            public void onFail(PaymentProcessData response) {
                // A failure reported by the server shows the response message as a toast.
                mView.showShortToast(response.getMsg());
            }

            @Override
            public void onNetFail(int errCode, String errMsg) {
                // A network failure shows the error text from the HTTP layer instead.
                mView.showShortToast(errMsg);
            }
        });
    }

    @Override
    public void next() {
        // Any from value other than FIRST takes the else path, which marks the flow as OVERPAY and
        // forwards money.
        if (from==PaymentProcessActivity.FIRST){
            Bundle bundle=new Bundle();
            bundle.putInt(PostPaymentVoucherActivity.FROM,PostPaymentVoucherActivity.FIRST);
            mView.toActivity(PostPaymentVoucherActivity.class,bundle);
        }else{
            Bundle bundle=new Bundle();
            bundle.putInt(PostPaymentVoucherActivity.FROM,PostPaymentVoucherActivity.OVERPAY);
            bundle.putString(PostPaymentVoucherActivity.OVERPAYMONEY,money);
            mView.toActivity(PostPaymentVoucherActivity.class,bundle);
        }
    }
}
