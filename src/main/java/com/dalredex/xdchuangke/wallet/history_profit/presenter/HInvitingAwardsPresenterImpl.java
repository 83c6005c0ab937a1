/*
 * Drives the paged inviting award list for one fragment, fetching pages through
 * HInvitingAwardsModelImpl and appending each to one list that the view shows. A
 * HistoryProfitEvent of type YAOQING, or a refresh, empties the list, resets the page to 1 and
 * reloads; loadMore asks for the next page of the month last loaded. Every reset raises a
 * generation counter, and a reply from a request made under an older value is ignored, so slow
 * replies for a previous month cannot land in the new list.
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
import com.dalredex.xdchuangke.wallet.history_profit.data.HInvitingAwardsData;
import com.dalredex.xdchuangke.wallet.history_profit.event.HistoryProfitEvent;
import com.dalredex.xdchuangke.wallet.history_profit.model.HInvitingAwardsModelImpl;
import com.dalredex.xdchuangke.wallet.history_profit.view.fragment.fragment_view.HInvitingAwardsFragment;

import java.util.ArrayList;

public class HInvitingAwardsPresenterImpl extends BaseFragmentPresenter<HInvitingAwardsFragment, HInvitingAwardsModelImpl> implements IHInvitingAwardsPresenter {
    /**
     * Shared with the view through setData; created on first load, when the loading view is shown,
     * and cleared on reset.
     */
    private ArrayList<HInvitingAwardsData.DataBean.Bean> list;
    /**
     * Page to fetch next; it grows only in onSuc, so after a failure loadMore retries the same
     * page.
     */
    private int page=1;
    private int pages=0;
    /**
     * Captured by each request; a mismatch on reply means a reset has happened since, and the
     * reply is dropped.
     */
    private int generation;
    /**
     * Month for loadMore and refresh, first the current date from onCreateView and afterwards the
     * month of the last successful reply.
     */
    String currentDate="";

    public HInvitingAwardsPresenterImpl(Fragment context) {
        super(context);
        mModel=new HInvitingAwardsModelImpl(mContext);
    }
    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        currentDate = TimeUtil.getCurrentDate(TimeUtil.dateFormatYMofChinese);
    }
    //事件回调
    @Subscribe
    public void changeData(HistoryProfitEvent historyProfitEvent) {
        if (historyProfitEvent!=null) {
            int type = historyProfitEvent.getType();
            if (type==HistoryProfitConfig.YAOQING){
                // Shadows the field; the field changes only once this month loads.
                String currentDate = historyProfitEvent.getCurrentDate();

                if (list!=null){
                    list.clear();
                }
                generation++;
                page=1;
                mView.isNooLoadMore(false);
                loadData(currentDate);
            }
        }
    }

    private void loadData(String date) {
        if (list==null) {
            list = new ArrayList<>();

            mView.showLoading(mContext.getString(R.string.loading));
        }
        final int requestGeneration = generation;
        mModel.getHInvitingAwardsProfit(page,date, new HttpCallBack<HInvitingAwardsData>() {
            @Override
            public void onSuc(HInvitingAwardsData response) {
                if (requestGeneration != generation) return;
                HInvitingAwardsData.DataBean bean = response.getResponse();
                pages=bean.getPages();

                //获取数据
                ArrayList<HInvitingAwardsData.DataBean.Bean> data = bean.getData();
                //加载到集合里
                list.addAll(data);
                //显示在列表中
                mView.setData(list);
                //页数+1
                page++;
                // If the server reports 2 pages, the second success leaves page at 3, above 2, so
                // the view shows it has reached the bottom.
                if (page>pages){
                    //底部显示已到达底部
                    mView.isNooLoadMore(true);
                    //不可加载
                }
                // Stored only on success, so if the new month fails, later loadMore and refresh
                // calls still use the previous month.
                currentDate=date;
            }

            @Override
            public void onFail(HInvitingAwardsData message) {
                if (requestGeneration != generation) return;
                // Nothing shown yet, so a full error view; with rows already listed, a toast keeps
                // them visible.
                if (list.size()==0) {
                  mView.showServiceError(message.getMsg());
                }else {
                    mView.showShortToast(message.getMsg());
                }
            }

            @Override
            public void onNetFail(int errCode, String errMsg) {
                if (requestGeneration != generation) return;
                if (list.size()==0) {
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
        list.clear();
        generation++;
        page=1;
        mView.isNooLoadMore(false);
        loadData(currentDate);
    }
}
