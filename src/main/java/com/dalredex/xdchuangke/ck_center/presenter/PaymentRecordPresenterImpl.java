/*
 * Loads the payment records at creation and shows them, calling higtRecord on the view when the
 * status is 1. next() picks the follow-up screen from the same status. Status 2 or 3 opens the
 * payment process screen with the remaining amount, and status 4 opens the verify status screen
 * with status 7. Any other status, or no data yet, does nothing. list holds the records and also
 * marks whether a load has started.
 */
package com.dalredex.xdchuangke.ck_center.presenter;

import android.content.Context;
import android.os.Bundle;

import com.galvivia.common.base.BaseActivityPresenter;
import com.dalredex.http.HttpCallBack;
import com.dalredex.xdchuangke.R;
import com.dalredex.xdchuangke.ck_center.data.PaymentRecordData;
import com.dalredex.xdchuangke.ck_center.model.PaymentRecordModelImpl;
import com.dalredex.xdchuangke.ck_center.view.PaymentRecordActivity;
import com.dalredex.xdchuangke.register.examine_verify.view.ExamineVerifyStatusActivity;
import com.dalredex.xdchuangke.register.examine_verify.view.PaymentProcessActivity;

import java.util.ArrayList;

public class PaymentRecordPresenterImpl extends BaseActivityPresenter<PaymentRecordActivity, PaymentRecordModelImpl> implements IPaymentRecordPresenter {
    /**
     * null means no request has run yet; getPaymentRecord creates the list and shows the loading
     * view only at that point. Records from each successful response are appended to it.
     */
    private ArrayList<PaymentRecordData.DataBean.RecordBean> list = null;
    /**
     * The last response body. next() reads its status and getShengyu, so next() does nothing
     * before the first success.
     */
    private PaymentRecordData.DataBean dataBean;

    public PaymentRecordPresenterImpl(Context context) {
        super(context);
        mModel= new PaymentRecordModelImpl(mContext);
    }

    @Override
    public void onCreat(Bundle savedInstanceState) {
        getPaymentRecord();

    }

    private void getPaymentRecord(){
        // The full loading view appears only on the call that creates list.
        if (list == null){
            list=new ArrayList<>();
            mView.showLoading(mContext.getString(R.string.loading));
        }
        mModel.getPaymentRecord(new HttpCallBack<PaymentRecordData>() {
            @Override
            public void onSuc(PaymentRecordData response) {
                dataBean=response.getResponse();
                if (dataBean.getStatus()==1) {
                    mView.higtRecord();
                }
                ArrayList<PaymentRecordData.DataBean.RecordBean> record = dataBean.getRecord();
                // The records are appended to the shared list, and the view always receives the
                // whole accumulated list.
                list.addAll(record);
                mView.setData(list);

            }

            @Override
            public void onFail(PaymentRecordData message) {
                // An empty list means no records are on screen, so the failure replaces them with
                // the service error view. Otherwise the existing records stay and a toast shows.
                // For example, a failed first load shows the error view.
                if (list.size()==0) {
                    mView.showServiceError(message.getMsg());
                }else {
                    mView.showShortToast(message.getMsg());
                }
            }

            @Override
            public void onNetFail(int errCode, String errMsg) {
                // Network failures follow the same rule: the error view when list is empty, a
                // toast otherwise.
                if (list.size()==0) {
                    mView.showServiceError(errMsg);
                }else {
                    mView.showShortToast(errMsg);
                }
            }
        });
    }

    @Override
    public void next() {
        if (dataBean!=null){
            int status = dataBean.getStatus();
            // Statuses 2 and 3 build the same bundle, with FROM set to OVERPAY and OVERPAYMONEY
            // set to the getShengyu string.
            if (status==2){
                Bundle bundle=new Bundle();
                bundle.putInt(PaymentProcessActivity.FROM,PaymentProcessActivity.OVERPAY);
                bundle.putString(PaymentProcessActivity.OVERPAYMONEY,dataBean.getShengyu());
                mView.toActivity(PaymentProcessActivity.class,bundle);
            }else if (status==3){
                Bundle bundle=new Bundle();
                bundle.putInt(PaymentProcessActivity.FROM,PaymentProcessActivity.OVERPAY);
                bundle.putString(PaymentProcessActivity.OVERPAYMONEY,dataBean.getShengyu());
                mView.toActivity(PaymentProcessActivity.class,bundle);
            }else if (status==4){
                Bundle bundle=new Bundle();
                // Status 4 opens ExamineVerifyStatusActivity with STATUS 7 and a fixed INFO text.
                bundle.putInt(ExamineVerifyStatusActivity.STATUS,7);
                bundle.putString(ExamineVerifyStatusActivity.INFO,"补缴正在审核中");
                mView.toActivity(ExamineVerifyStatusActivity.class,bundle);
            }
        }

    }
}
