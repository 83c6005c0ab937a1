/*
 * Shows a paged list of commission income records in the history profit area. The overrides are
 * hooks for BaseListFragment: initView adjusts the list container, initPresenter and getAdapter
 * supply the presenter and adapter, and refresh and loadMore pass paging requests to the
 * presenter, which is handed this fragment as its ICommissionIncomeView.
 */
package com.dalredex.xdchuangke.wallet.history_profit.view.fragment.fragment_view;

import android.view.View;
import android.widget.LinearLayout;

import com.galvivia.common.base.BaseListFragment;
import com.dalredex.xdchuangke.R;
import com.dalredex.xdchuangke.wallet.history_profit.presenter.HCommissionIncomePresenterImpl;
import com.dalredex.xdchuangke.wallet.history_profit.view.fragment.adapter.HCommissionIncomeAdapter;
import com.dalredex.xdchuangke.wallet.monthProfit.view.ICommissionIncomeView;

import java.util.ArrayList;

public class HCommissionIncomeFragment extends BaseListFragment<HCommissionIncomePresenterImpl, HCommissionIncomeAdapter> implements ICommissionIncomeView {

    @Override
    public void onItemClick(ArrayList mDataList, int position) {
    }

    @Override
    public void initView() {
        super.initView();
        // The cast assumes the container from viewStub sits in a LinearLayout; any other parent
        // would throw ClassCastException here.
        View ll = viewStub.getLl();
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ll.getLayoutParams();
        // getDimension returns pixels as a float, and the cast truncates it to an int bottom
        // margin.
        layoutParams.setMargins(0, 0, 0, (int) getResources().getDimension(R.dimen.widget_size_100));
        ll.setLayoutParams(layoutParams);
    }

    @Override
    public void initPresenter() {
        // The presenter keeps this fragment as its view, so results come back through the view
        // interface.
        mPresenter = new HCommissionIncomePresenterImpl(this);
    }

    @Override
    public HCommissionIncomeAdapter getAdapter() {
        return new HCommissionIncomeAdapter(mContext);
    }

    @Override
    public void refresh() {
        // Both paging actions are handled by the presenter, not the fragment.
        mPresenter.refresh();
    }

    @Override
    public void loadMore() {
        mPresenter.loadMore();
    }
}
