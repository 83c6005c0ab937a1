/*
 * Drives the history-profit screen. On creation it sets up the view's app bar and three empty
 * tabs, shows the current month, and sends two requests through the model: one for the all-time
 * total and one for that month's breakdown. A successful month response fills the month total and
 * the three tab titles, records the month in currentDate and dataBean, and posts three
 * HistoryProfitEvent objects carrying that month. Picking a month in the view calls updateMonth,
 * which runs the month request again for the picked month.
 */
package com.dalredex.xdchuangke.wallet.history_profit.presenter;

import android.content.Context;
import android.os.Bundle;

import com.galvivia.common.base.BaseActivityPresenter;
import com.galvivia.common.event.BusManager;
import com.galvivia.common.utils.MathUtils;
import com.galvivia.common.utils.SpanUtils;
import com.galvivia.common.utils.TimeUtil;
import com.vise.log.ViseLog;
import com.dalredex.http.HttpCallBack;
import com.dalredex.xdchuangke.R;
import com.dalredex.xdchuangke.wallet.history_profit.data.HistoryProfitData;
import com.dalredex.xdchuangke.wallet.history_profit.event.HistoryProfitEvent;
import com.dalredex.xdchuangke.wallet.history_profit.model.HistoryProfitModelImpl;
import com.dalredex.xdchuangke.wallet.history_profit.view.HistoryProfitActivity;
import com.dalredex.xdchuangke.wallet.monthProfit.data.MonthProfitData;

import java.util.Date;

public class HistoryProfitPresenterImpl extends BaseActivityPresenter<HistoryProfitActivity, HistoryProfitModelImpl> implements IHistoryProfitPresenter {
    private int year;
    private int month;
    /**
     * Replaced on each successful month response and never cleared when a request fails.
     */
    private MonthProfitData.DataBean dataBean;
    /**
     * Month string of the last successful month response, in TimeUtil.dateFormatYMofChinese; it is
     * written only on success.
     */
    private String currentDate;
    public HistoryProfitPresenterImpl(Context context) {
        super(context);
        // The model is built here so that it exists before onCreat sends any request.
        mModel = new HistoryProfitModelImpl(mContext);
    }


    @Override
    public void onCreat(Bundle savedInstanceState) {
        //初始化 Appbar
        mView.initAppbar();
        //初始化tabpage
        CharSequence[] charSequences = new CharSequence[]{"","",""};
        // Three empty titles create the tabs before any data arrives; updataTitle later fills them
        // by index 0 to 2, so this count must match the three fragments the view adds.
        mView.initTabPage(charSequences);
        year = TimeUtil.getNowYear();
        month = TimeUtil.getNowMonth();
        String currentDate = TimeUtil.getCurrentDate(TimeUtil.dateFormatYMofChinese);
        // The month text is shown before the request returns; getMonthProfit sets it again on
        // success.
        mView.setDateChoose(currentDate);

        mView.SetStatusBarColor(mContext.getResources().getColor(R.color.colorPrimary));
        //获取历史收益
        getProfit();
        // Each callback writes to its own views, so either response may arrive first.
        getMonthProfit(currentDate);
    }
    /**
     * 获取月收益
     */

    private void getMonthProfit(String date){
        mModel.getMonthProfit(date, new HttpCallBack<MonthProfitData>() {
            @Override
            public void onSuc(MonthProfitData response) {
                dataBean = response.getResponse();
                // The month total is drawn with colorPrimary passed for both colour arguments of
                // getMoney1.
                CharSequence profit = SpanUtils.getMoney1((float) dataBean.getEstimated_earnings(), mContext.getResources().getColor(R.color.colorPrimary), mContext.getResources().getColor(R.color.colorPrimary));
                //收益总和
                mView.setMonthProfit(profit);
                String ck_fee = dataBean.getCk_fee();
                double extract = dataBean.getExtract();
                int invite_awards = dataBean.getInvite_awards();
                // ck_fee arrives as a string and is parsed here, so a null or non-numeric value
                // makes Float.parseFloat throw inside the callback.
                String mFee = MathUtils.toEnd2(Float.parseFloat(ck_fee));
                String mExtract = MathUtils.toEnd2((float) extract);
                String mInvite_awards = MathUtils.toEnd2(invite_awards);
                // The order sets the tab index, and so the fragment in the view's list: fee goes
                // to tab 0, extract to tab 1 and invite awards to tab 2, each prefixed with the
                // app_rmb string.
                CharSequence[] titles = new CharSequence[]{
                        SpanUtils.getMoney(mContext.getResources().getString(R.string.app_rmb) + mFee),
                        SpanUtils.getMoney(mContext.getResources().getString(R.string.app_rmb) + mExtract),
                        SpanUtils.getMoney(mContext.getResources().getString(R.string.app_rmb) + mInvite_awards)};

                // The date text and currentDate change only here, so a failed request leaves the
                // previously shown month in place.
                mView.setDateChoose(date);
                currentDate = date;
                mView.updataTitle(titles);
                //发送事件
                sendBrodcase(date);

            }

            @Override
            public void onFail(MonthProfitData message) {
                // On a failure the server message is shown and no view or field changes.
                mView.showShortToast(message.getMsg());
            }

            @Override
            public void onNetFail(int errCode, String errMsg) {
                mView.showShortToast(errMsg);
            }
        });
    }

    /**
     * Posts one event for each of types 1, 2 and 3, all with the same month, on the shared
     * BusManager bus, so a listener that filters on type gets the new month.
     */
    private void sendBrodcase(String date) {
        HistoryProfitEvent historyProfitEvent1 = new HistoryProfitEvent();
        historyProfitEvent1.setCurrentDate(date);
        historyProfitEvent1.setType(1);

        HistoryProfitEvent historyProfitEvent2 = new HistoryProfitEvent();
        historyProfitEvent2.setCurrentDate(date);
        historyProfitEvent2.setType(2);

        HistoryProfitEvent historyProfitEvent3 = new HistoryProfitEvent();
        historyProfitEvent3.setCurrentDate(date);
        historyProfitEvent3.setType(3);

        BusManager.getBus().post(historyProfitEvent1);
        BusManager.getBus().post(historyProfitEvent2);
        BusManager.getBus().post(historyProfitEvent3);

    }


    /**
     * 获取历史收益
     */
    private void getProfit() {
        mModel.getHistoryProfit(new HttpCallBack<HistoryProfitData>() {
            @Override
            public void onSuc(HistoryProfitData response) {
                ViseLog.e(response.getMsg());
                String response1 = response.getResponse();

                //  收益总和
                CharSequence profit = SpanUtils.getMoney1(Float.parseFloat(response1), mContext.getResources().getColor(R.color.white),mContext.getResources().getColor(R.color.white));
                // The response holds the total as text and goes through Float.parseFloat, which
                // throws on null or non-numeric input; it is drawn with white for both colour
                // arguments.
                mView.setHistoryProfit(profit);
            }

            @Override
            public void onFail(HistoryProfitData message) {
                mView.showShortToast(message.getMsg());
            }

            @Override
            public void onNetFail(int errCode, String errMsg) {
                mView.showShortToast(errMsg);
            }
        });
    }

    @Override
    public void updateMonth(Date time) {
        // Uses the same format as onCreat, so the request parameter and the label always match.
        String date = TimeUtil.getStringByFormat(time, TimeUtil.dateFormatYMofChinese);
        ViseLog.e(date);
        getMonthProfit(date);
    }

    @Override
    public void showTime() {
        // dataBean stays null until the first month request succeeds, so taps on the date button
        // before that request the current month again.
        if(dataBean!=null){
            // The last month data goes to the view, which opens the month picker.
            mView.showTime(dataBean);
        } else {
            getMonthProfit(TimeUtil.getCurrentDate(TimeUtil.dateFormatYMofChinese));
        }

    }
}
