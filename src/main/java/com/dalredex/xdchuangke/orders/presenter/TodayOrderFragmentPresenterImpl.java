/*
 * Loads one paged list of today's orders for a fragment and keeps the tab counts in step with it.
 * onCreateView reads the tab type and fetches page 1, loadMore fetches the next page and refresh
 * restarts from page 1. Each success appends rows to the shared list, hands the whole list to the
 * view and posts the totals on the bus. A generation counter ties each callback to the refresh it
 * came from.
 */
package com.dalredex.xdchuangke.orders.presenter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.galvivia.common.base.BaseFragmentPresenter;
import com.galvivia.common.event.BusManager;
import com.dalredex.http.HttpCallBack;
import com.dalredex.xdchuangke.R;
import com.dalredex.xdchuangke.orders.config.TodayOrderConfig;
import com.dalredex.xdchuangke.orders.data.TodayOrdersData;
import com.dalredex.xdchuangke.orders.event.TodayOrderEvent;
import com.dalredex.xdchuangke.orders.model.TodayOrderFragmentModelImpl;
import com.dalredex.xdchuangke.orders.view.TodayOrderFragment;

import java.util.ArrayList;

/**
 * 当日订单 Fragment Presenter
 */

public class TodayOrderFragmentPresenterImpl
        extends BaseFragmentPresenter<TodayOrderFragment, TodayOrderFragmentModelImpl>
        implements ITodayOrderFragmentPresenter {


    private int type;
    /**
     * Next page to request, counting from 1; it moves on only after a success from the current
     * generation.
     */
    private int page = 1;
    private int pages;
    /**
     * Bumped by refresh; a callback whose captured value differs is ignored.
     */
    private int generation;
    /**
     * Stays null until the first fetch, which is how getData knows to show the loading view;
     * afterwards it holds every row loaded since the last refresh.
     */
    private ArrayList<TodayOrdersData.DataBean.Bean> list = null;

    public TodayOrderFragmentPresenterImpl(Fragment context) {
        super(context);
        mModel = new TodayOrderFragmentModelImpl(mContext);
    }

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        type = mView.getArguments().getInt(TodayOrderConfig.TYPE);
        getData();
    }

    private void getData() {
        if (list == null) {
            list = new ArrayList<>();
            mView.showLoading(mContext.getString(R.string.loading));
        }

        final int requestGeneration = generation;
        mModel.getTodayOrders(type, page, new HttpCallBack<TodayOrdersData>() {
            @Override
            public void onSuc(TodayOrdersData response) {
                // Drops a response from a request started before the latest refresh, so old pages
                // are not appended to the cleared list.
                if (requestGeneration != generation) return;
                TodayOrdersData.DataBean beans = response.getResponse();
                pages = beans.getPages();
                ArrayList<TodayOrdersData.DataBean.Bean> data = beans.getData();
                list.addAll(data);
                mView.setData(list);
                //刷新切换状态数量
                changeCount(beans.getAll_count(), beans.getFail_count());
                // Example: with pages = 3, the third success moves page to 4, which exceeds pages
                // and turns load-more off.
                page++;
                if (page > pages) {
                    mView.isNooLoadMore(true);
                }
            }

            @Override
            public void onFail(TodayOrdersData message) {
                if (requestGeneration != generation) return;
                // With no rows yet the error fills the screen; otherwise the rows stay and a toast
                // reports it.
                if (list.size() == 0) {
                    mView.showServiceError(message.getMsg());
                } else {
                    mView.showShortToast(message.getMsg());
                }
            }

            @Override
            public void onNetFail(int errCode, String errMsg) {
                if (requestGeneration != generation) return;
                if (list.size() == 0) {
                    mView.showServiceError(mContext.getString(R.string.net_error));
                } else {
                    mView.showShortToast(mContext.getString(R.string.net_error));
                }
            }
        });

    }

    /**
     * 改变tab的 全部和失效数量
     * @param all_count
     * @param fail_count
     */
    private void changeCount(int all_count, int fail_count) {
        //发送消息，改变tab的全部和失效数量
        TodayOrderEvent todayOrderEvent = new TodayOrderEvent();
        todayOrderEvent.setAll_count(all_count);
        todayOrderEvent.setFail_count(fail_count);
        todayOrderEvent.setType(type);
        BusManager.getBus().post(todayOrderEvent);
    }

    /**
     * 加载更多
     */
    @Override
    public void loadMore() {
        getData();
    }

    /**
     * 刷新
     */
    @Override
    public void refresh() {
        // Needs list to exist, so refresh must follow onCreateView; list is not null here, so no
        // loading view is shown again.
        list.clear();
        // Makes any request still in flight stale.
        generation++;
        page = 1;
        mView.isNooLoadMore(false);
        getData();
    }
}
