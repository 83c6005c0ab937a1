/*
 * Shows a paged list of revenue records in the history profit area. The BaseListFragment hooks
 * create an HRevenueAdapter and an HRevenuePresenterImpl bound to this fragment, give the list
 * container a bottom margin, and forward refresh and loadMore to the presenter.
 */
package com.dalredex.xdchuangke.wallet.history_profit.view.fragment.fragment_view;

import android.view.View;
import android.widget.LinearLayout;

import com.galvivia.common.base.BaseListFragment;
import com.dalredex.xdchuangke.R;
import com.dalredex.xdchuangke.wallet.history_profit.presenter.HRevenuePresenterImpl;
import com.dalredex.xdchuangke.wallet.history_profit.view.fragment.adapter.HRevenueAdapter;

import java.util.ArrayList;

public class HRevenueFragment extends BaseListFragment<HRevenuePresenterImpl, HRevenueAdapter> implements IHRevenueView {
    @Override
    public HRevenueAdapter getAdapter() {
        // A fresh adapter is built from mContext on each call.
        return new HRevenueAdapter(mContext);
    }

    @Override
    public void initPresenter() {
        mPresenter = new HRevenuePresenterImpl(this);
    }

    @Override
    public void onItemClick(ArrayList mDataList, int position) {

    }

    @Override
    public void initView() {
        super.initView();
        // The cast requires the container to have LinearLayout parameters, otherwise a
        // ClassCastException is thrown.
        View ll = viewStub.getLl();
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ll.getLayoutParams();
        // Only the bottom margin is set, to widget_size_100 converted to whole pixels.
        layoutParams.setMargins(0, 0, 0, (int) getResources().getDimension(R.dimen.widget_size_100));
        ll.setLayoutParams(layoutParams);
    }

    @Override
    public void refresh() {
        // Paging state lives in the presenter; the fragment only forwards the request.
        mPresenter.refresh();
    }

    @Override
    public void loadMore() {
        mPresenter.loadMore();
    }
}
