/*
 * Drives the paged revenue list for one fragment, fetching pages through HRevenueModelImpl and
 * appending them to one list shown by the view. A HistoryProfitEvent of type TICHENG, or a
 * refresh, clears the list, sets the page back to 1, clears the end-of-list flag and reloads;
 * loadMore fetches the next page of the last month that loaded. A generation counter raised on
 * each reset makes replies to earlier requests return early, so rows from an old month or page
 * never join the new list.
 */
package com.dalredex.xdchuangke.wallet.history_profit.presenter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.galvivia.common.base.BaseFragmentPresenter;
import com.galvivia.common.event.Subscribe;
import com.galvivia.common.utils.TimeUtil;
import com.dalredex.http.HttpCallBack;
import com.dalredex.xdchuangke.R;
import com.dalredex.xdchuangke.wallet.history_profit.config.HistoryProfitConfig;
import com.dalredex.xdchuangke.wallet.history_profit.data.HRevenueData;
import com.dalredex.xdchuangke.wallet.history_profit.event.HistoryProfitEvent;
import com.dalredex.xdchuangke.wallet.history_profit.model.HRevenueModelImpl;
import com.dalredex.xdchuangke.wallet.history_profit.view.fragment.fragment_view.HRevenueFragment;

import java.util.ArrayList;

public  class HRevenuePresenterImpl extends BaseFragmentPresenter<HRevenueFragment,HRevenueModelImpl> implements IHRevenuePresenter {
    /**
     * Made by the first loadData, the one call that shows the loading view; later resets only
     * clear it.
     */
    private ArrayList<HRevenueData.DataBean.Bean> dataBeans;
    /**
     * Next page to request; raised only on success, so a failed page is requested again on the
     * next loadMore.
     */
    private int page=1;
    private int pages=0;
    /**
     * Each request captures this value; a reply that finds it changed comes from before a reset
     * and is discarded.
     */
    private int generation;
    /**
     * Month used by loadMore and refresh: the current date after onCreateView, then the month of
     * the last successful reply.
     */
    String currentDate="";

    public HRevenuePresenterImpl(Fragment context) {
        super(context);
        mModel=new HRevenueModelImpl(mContext);

    }
    //事件回调
    @Subscribe
    public void changeData(HistoryProfitEvent historyProfitEvent) {
        if (historyProfitEvent!=null) {
            int type= historyProfitEvent.getType();
            if (type==HistoryProfitConfig.TICHENG){
                // Local copy shadowing the field; the field updates only when this month's reply
                // succeeds.
                String currentDate = historyProfitEvent.getCurrentDate();

                if (dataBeans != null) {
                    dataBeans.clear();
                }
                generation++;
                page=1;
                mView.isNooLoadMore(false);
                loadData(currentDate);
            }
        }
    }

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        currentDate = TimeUtil.getCurrentDate(TimeUtil.dateFormatYMofChinese);
    }

    private void loadData(String date) {

        if (dataBeans==null) {
            dataBeans = new ArrayList<>();
            mView.showLoading(mContext.getString(R.string.loading));
        }
        final int requestGeneration = generation;
        mModel.getHRevenue(page,date, new HttpCallBack<HRevenueData>() {

            @Override
            public void onSuc(HRevenueData response) {
                if (requestGeneration != generation) return;
                pages=response.getResponse().getPages();
                //获取数据
                ArrayList<HRevenueData.DataBean.Bean> beans=response.getResponse().getData();
                //加载到集合里
                dataBeans.addAll(beans);
                //显示在列表中
                mView.setData(dataBeans);
                //页数+1
                page++;
                // With pages 1, the first success moves page to 2, which is past 1, so the view
                // stops offering more.
                if (page>pages){
                    //底部显示已到达底部
                    mView.isNooLoadMore(true);
                    //不可加载
                }
                // Set after success only, so a month that fails to load leaves later paging on the
                // previous month.
                currentDate=date;
            }

            @Override
            public void onFail(HRevenueData message) {
                if (requestGeneration != generation) return;

                // No rows on screen, so the error view replaces the list; otherwise a toast keeps
                // the loaded rows.
                if (dataBeans.size()==0) {
                    mView.showServiceError(message.getMsg());
                }else {
                    mView.showShortToast(message.getMsg());
                }

            }

            @Override
            public void onNetFail(int errCode, String errMsg) {
                if (requestGeneration != generation) return;
                if (dataBeans.size()==0) {
                    mView.showServiceError(mContext.getString(R.string.net_error));
                }else {
                    mView.showShortToast(mContext.getString(R.string.net_error));
                }
            }
        });
    }

    @Override
    public void loadMore() {
        loadData(currentDate);
    }

    @Override
    public void refresh() {
        dataBeans.clear();
        generation++;
        page=1;
        mView.isNooLoadMore(false);
        loadData(currentDate);
    }
}
