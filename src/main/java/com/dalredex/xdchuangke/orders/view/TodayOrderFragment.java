/*
 * Shows the day's orders as a list on top of BaseListFragment, which gets its presenter from
 * initPresenter and its row adapter from getAdapter here. Refresh and load-more requests pass
 * unchanged to TodayOrderFragmentPresenterImpl, which is given this fragment as its view.
 */
package com.dalredex.xdchuangke.orders.view;

import android.support.v7.widget.RecyclerView;

import com.galvivia.common.base.BaseListFragment;
import com.dalredex.xdchuangke.orders.presenter.TodayOrderFragmentPresenterImpl;
import com.dalredex.xdchuangke.orders.ui.TodayOrdersAdapter;

import java.util.ArrayList;

/**
 * 当日订单列表：全部 / 已失效，由参数 TodayOrderConfig.TYPE 区分
 */
public class TodayOrderFragment extends BaseListFragment<TodayOrderFragmentPresenterImpl, TodayOrdersAdapter> implements ITodayOrderFragmentView {

    @Override
    public void onItemClick(ArrayList mDataList, int position) {

    }

    @Override
    public void initPresenter() {
        // Must run before refresh or loadMore, since both call straight through mPresenter.
        mPresenter = new TodayOrderFragmentPresenterImpl(this);
    }

    @Override
    public TodayOrdersAdapter getAdapter() {
        return new TodayOrdersAdapter(mContext);
    }

    @Override
    public RecyclerView.ItemDecoration getRecycleItem() {
        return null;
    }

    @Override
    public void refresh() {
        mPresenter.refresh();
    }

    @Override
    public void loadMore() {
        mPresenter.loadMore();
    }
}
