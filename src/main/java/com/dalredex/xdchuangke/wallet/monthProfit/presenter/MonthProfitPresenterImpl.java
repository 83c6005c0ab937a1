/*
 * Fetches the month's profit summary when the activity is created and fills its header and tab
 * titles. onCreat sets up the status bar and app bar before calling getData, so the view is
 * prepared when the callback arrives. The estimated earnings become a styled money string for the
 * header. Three other amounts are formatted into the tab titles passed to initTabPage. A failure
 * only shows a toast, so the tabs are then not built.
 */
package com.dalredex.xdchuangke.wallet.monthProfit.presenter;

import android.content.Context;
import android.os.Bundle;

import com.galvivia.common.base.BaseActivityPresenter;
import com.galvivia.common.utils.MathUtils;
import com.galvivia.common.utils.SpanUtils;
import com.dalredex.http.HttpCallBack;
import com.dalredex.xdchuangke.R;
import com.dalredex.xdchuangke.wallet.monthProfit.data.MonthProfitData;
import com.dalredex.xdchuangke.wallet.monthProfit.model.MonthProfitModelImpl;
import com.dalredex.xdchuangke.wallet.monthProfit.view.MonthProfitActivity;

public class MonthProfitPresenterImpl extends BaseActivityPresenter<MonthProfitActivity, MonthProfitModelImpl> implements IMonthProfitPresenter {

    public MonthProfitPresenterImpl(Context context) {
        super(context);
        mModel = new MonthProfitModelImpl(mContext);
    }

    @Override
    public void onCreat(Bundle savedInstanceState) {
        mView.setStatuBarColor();
        mView.initAppbar();
        getData();
    }


    private void getData() {
        mModel.getMonthProfit(new HttpCallBack<MonthProfitData>() {
            @Override
            public void onSuc(MonthProfitData response) {
                MonthProfitData.DataBean dataBean = response.getResponse();
                // Both colour arguments are white, so the whole earnings text is drawn in white.
                CharSequence profit = SpanUtils.getMoney1((float) dataBean.getEstimated_earnings(), mContext.getResources().getColor(R.color.white)
                        , mContext.getResources().getColor(R.color.white));
                mView.setProfit(profit);
                String ck_fee = dataBean.getCk_fee();
                double extract = dataBean.getExtract();
                int invite_awards = dataBean.getInvite_awards();

                // ck_fee arrives as text and is parsed here. Float.parseFloat throws
                // NumberFormatException if it is not a number, and the other two amounts are
                // numeric already.
                String mFee = MathUtils.toEnd2(Float.parseFloat(ck_fee));
                String mExtract = MathUtils.toEnd2((float) extract);
                String mInvite_awards = MathUtils.toEnd2(invite_awards);
                // The titles come in a fixed order (fee, extract, then invite awards), and each is
                // prefixed with the app_rmb string resource.
                CharSequence[] titles = new CharSequence[]{
                        SpanUtils.getMoney(mContext.getResources().getString(R.string.app_rmb) + mFee),
                        SpanUtils.getMoney(mContext.getResources().getString(R.string.app_rmb) + mExtract),
                        SpanUtils.getMoney(mContext.getResources().getString(R.string.app_rmb) + mInvite_awards)
                };
                mView.initTabPage(titles);
            }

            @Override
            public void onFail(MonthProfitData message) {
                mView.showShortToast(message.getMsg());
            }

            @Override
            public void onNetFail(int errCode, String errMsg) {
                // This shows the network layer's own errMsg, whereas the list fragments show the
                // net_error string resource instead.
                mView.showShortToast(errMsg);
            }
        });
    }
}
