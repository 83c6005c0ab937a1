/*
 * Drives the paged commission income list for one fragment: it fetches pages through
 * HCommissionIncomeModelImpl, appends them to a single list and hands that list to the view. A
 * HistoryProfitEvent of type YONGJIN, or a refresh, resets the list, page and end-of-list flag and
 * reloads, while loadMore fetches the next page for the month last loaded. A generation counter
 * bumped on every reset makes callbacks from older requests return early, so a late reply never
 * mixes rows from two months.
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
import com.dalredex.xdchuangke.wallet.history_profit.data.HCommissionIncomeData;
import com.dalredex.xdchuangke.wallet.history_profit.event.HistoryProfitEvent;
import com.dalredex.xdchuangke.wallet.history_profit.model.HCommissionIncomeModelImpl;
import com.dalredex.xdchuangke.wallet.history_profit.view.fragment.fragment_view.HCommissionIncomeFragment;

import java.util.ArrayList;

public class HCommissionIncomePresenterImpl extends BaseFragmentPresenter<HCommissionIncomeFragment,HCommissionIncomeModelImpl> implements IHCommissionIncomePresneter {
    /**
     * Created by the first loadData, which is the only call that shows the loading view; resets
     * clear it rather than drop it.
     */
    private ArrayList<HCommissionIncomeData.DataBean.Bean> dataList;
    /**
     * Next page to request, starting at 1 and raised only after a successful reply, so a failed
     * page is asked for again by the next loadMore.
     */
    private  int page=1;
    private  int pages=0;
    /**
     * Bumped on each reset; a callback whose captured value differs belongs to a superseded
     * request and does nothing.
     */
    private int generation;
    /**
     * Month reused by loadMore and refresh; set to the current date in onCreateView, then changed
     * only when a reply succeeds, so a failed month change keeps the old month.
     */
    String currentDate="";
    public HCommissionIncomePresenterImpl(Fragment context) {
        super(context);
        mModel=new HCommissionIncomeModelImpl(mContext);
    }

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        currentDate = TimeUtil.getCurrentDate(TimeUtil.dateFormatYMofChinese);
    }
    //事件回调
    @Subscribe
    public void changeData(HistoryProfitEvent historyProfitEvent) {
        if (historyProfitEvent!=null){
             int type= historyProfitEvent.getType();
             if (type==HistoryProfitConfig.YONGJIN){
                 // This local shadows the field, which takes the new month only in onSuc.
                 String currentDate = historyProfitEvent.getCurrentDate();

                 if (dataList!=null){
                     dataList.clear();
                 }
                 generation++;
                 page=1;
                 mView.isNooLoadMore(false);
                 loadData(currentDate);
             }
        }
    }

    @Override
    public void loadMore() {
        loadData(currentDate);
    }

    @Override
    public void refresh() {
        dataList.clear();
        generation++;
        page=1;
        mView.isNooLoadMore(false);
        loadData(currentDate);
    }
    public void  loadData(String date){
        // After a reset the list is empty but not null, so no loading view shows for reloads.
        if (dataList==null) {
            dataList = new ArrayList<>();
            mView.showLoading(mContext.getString(R.string.loading));
        }
            final int requestGeneration = generation;
            mModel.getCommissionIncomeProfit(page,date, new HttpCallBack<HCommissionIncomeData>() {
            @Override
            public void onSuc(HCommissionIncomeData response) {
                if (requestGeneration != generation) return;
                    currentDate=date;
                    pages=response.getResponse().getPages();
                    //获取数据
                    ArrayList<HCommissionIncomeData.DataBean.Bean> bean =response.getResponse().getData();
                    //加载到集合里
                    dataList.addAll(bean);
                    //显示在列表中
                    mView.setData(dataList);
                    //页数+1
                    page++;
                    // With pages 3, the third success raises page to 4, which exceeds 3, so the
                    // view marks the end of the list.
                    if (page>pages){
                        //底部显示已到达底部
                        mView.isNooLoadMore(true);
                        //不可加载
                    }
            }

            @Override
            public void onFail(HCommissionIncomeData message) {
                if (requestGeneration != generation) return;
                // An empty list means no rows are on screen, so the error view replaces the list;
                // otherwise a toast leaves the shown rows in place.
                if (dataList.size()==0) {
                    mView.showServiceError(message.getMsg());
                }else {
                    mView.showShortToast(message.getMsg());
                }
            }

            @Override
            public void onNetFail(int errCode, String errMsg) {
                if (requestGeneration != generation) return;
                if (dataList.size()==0) {
                    mView.showServiceError(mContext.getString(R.string.net_error));
                }else {
                    mView.showShortToast(mContext.getString(R.string.net_error));
                }
            }
        });

    }
}
