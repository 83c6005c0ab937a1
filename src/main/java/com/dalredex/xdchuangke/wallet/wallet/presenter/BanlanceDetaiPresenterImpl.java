/*
 * Drives the balance detail screen. On create it sets up the view, then makes one request. On
 * success it formats two balance strings from the response as styled money text and passes the
 * detail list to the view. A server-side failure shows the response message and a network failure
 * shows the error text, both as a short toast.
 */
package com.dalredex.xdchuangke.wallet.wallet.presenter;

import android.content.Context;
import android.os.Bundle;

import com.galvivia.common.base.BaseActivityPresenter;
import com.galvivia.common.utils.SpanUtils;
import com.dalredex.http.HttpCallBack;
import com.dalredex.xdchuangke.R;
import com.dalredex.xdchuangke.wallet.wallet.data.BanlanceDetailData;
import com.dalredex.xdchuangke.wallet.wallet.model.BanlanceDetaiModelImpl;
import com.dalredex.xdchuangke.wallet.wallet.view.BanlanceDetailActivity;

public class BanlanceDetaiPresenterImpl extends BaseActivityPresenter<BanlanceDetailActivity,BanlanceDetaiModelImpl> implements IBanlanceDetaiPresenter{
    public BanlanceDetaiPresenterImpl(Context context) {
        super(context);
        mModel = new BanlanceDetaiModelImpl(mContext);
    }

    @Override
    public void onCreat(Bundle savedInstanceState) {
        // The view is initialised before the request starts, so it is ready whenever the
        // asynchronous callback writes the balances and the list.
        mView.initDetail();
        getData();
    }

    private void getData() {
        mModel.getBalanceDetail(new HttpCallBack<BanlanceDetailData>() {
            @Override
            public void onSuc(BanlanceDetailData response) {
                // Both balance fields arrive as strings and are parsed with Float.parseFloat, so
                // "12.50" becomes 12.5f. A non-numeric value throws NumberFormatException and a
                // null one throws NullPointerException, inside the callback.
                BanlanceDetailData.DataBean dataBean = response.getResponse();
                //设置余额
                CharSequence ckSsb = SpanUtils.getMoney1(Float.parseFloat(dataBean.getChuangke()),mContext.getResources().getColor(R.color.color_66),mContext.getResources().getColor(R.color.colorPrimary));
                mView.setCkYe(ckSsb);
                // Same formatting as the first balance, with the same pair of colours passed to
                // SpanUtils.getMoney1.
                CharSequence dzSsb = SpanUtils.getMoney1(Float.parseFloat(dataBean.getDianzi()),mContext.getResources().getColor(R.color.color_66),mContext.getResources().getColor(R.color.colorPrimary));
                mView.setDzYe(dzSsb);
                //余额明细
                mView.setData(dataBean.getMingxi());
            }

            @Override
            public void onFail(BanlanceDetailData response) {
                // The server answered but reported failure, so its own message is shown.
                mView.showShortToast(response.getMsg());
            }

            @Override
            public void onNetFail(int errCode, String errMsg) {
                mView.showShortToast(errMsg);
            }
        });
    }
}
