/*
 * Shows this month's revenue list as one page of the month-profit pager. It supplies a new
 * RevenueAdapter built on mContext, creates its presenter with this fragment as the view, and
 * passes refresh and loadMore on to that presenter.
 */
package com.dalredex.xdchuangke.wallet.monthProfit.view;

import com.galvivia.common.base.BaseListFragment;
import com.dalredex.xdchuangke.wallet.monthProfit.presenter.RevenuePresenterImpl;
import com.dalredex.xdchuangke.wallet.monthProfit.ui.RevenueAdapter;

import java.util.ArrayList;

/**
 * 描述:本月收益
 */
public class RevenueFragment extends BaseListFragment<RevenuePresenterImpl,RevenueAdapter> implements RevenueView {
    @Override
    public RevenueAdapter getAdapter() {
        return new RevenueAdapter(mContext);
    }

    @Override
    public void initPresenter() {
        mPresenter =new RevenuePresenterImpl(this);
    }

    @Override
    public void onItemClick(ArrayList mDataList, int position) {

    }

    /**
     * This uses mPresenter, so initPresenter must have run before the list asks for a refresh.
     */
    @Override
    public void refresh() {
        mPresenter.refresh();
    }

    @Override
    public void loadMore() {
        mPresenter.loadMore();
    }
}
