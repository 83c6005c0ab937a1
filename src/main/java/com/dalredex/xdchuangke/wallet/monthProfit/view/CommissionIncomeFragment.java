/*
 * Shows the commission-income list as one page of the month-profit pager. It supplies a new
 * CommissionIncomeAdapter built on mContext, creates its presenter with this fragment as the view,
 * and passes refresh and loadMore on to that presenter.
 */
package com.dalredex.xdchuangke.wallet.monthProfit.view;

import com.galvivia.common.base.BaseListFragment;
import com.dalredex.xdchuangke.wallet.monthProfit.presenter.CommissionIncomePresenterImpl;
import com.dalredex.xdchuangke.wallet.monthProfit.ui.CommissionIncomeAdapter;

import java.util.ArrayList;

/**
 * 描述:佣金收益
 */
public class CommissionIncomeFragment extends BaseListFragment<CommissionIncomePresenterImpl, CommissionIncomeAdapter> implements ICommissionIncomeView {
    @Override
    public CommissionIncomeAdapter getAdapter() {
        return new CommissionIncomeAdapter(mContext);
    }

    @Override
    public void initPresenter() {
        mPresenter = new CommissionIncomePresenterImpl(this);
    }

    @Override
    public void onItemClick(ArrayList list, int position) {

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
