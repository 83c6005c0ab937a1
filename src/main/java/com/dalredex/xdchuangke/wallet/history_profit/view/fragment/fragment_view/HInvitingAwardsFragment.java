/*
 * Shows a paged list of inviting award records in the history profit area. BaseListFragment calls
 * these hooks: initView adds a bottom margin to the list container, initPresenter and getAdapter
 * provide the presenter and adapter, and refresh and loadMore hand paging to the presenter built
 * with this fragment as its view.
 */
package com.dalredex.xdchuangke.wallet.history_profit.view.fragment.fragment_view;

import android.view.View;
import android.widget.LinearLayout;

import com.galvivia.common.base.BaseListFragment;
import com.dalredex.xdchuangke.R;
import com.dalredex.xdchuangke.wallet.history_profit.presenter.HInvitingAwardsPresenterImpl;
import com.dalredex.xdchuangke.wallet.history_profit.view.fragment.adapter.HInvitingAwardsAdapter;

import java.util.ArrayList;

public class HInvitingAwardsFragment extends BaseListFragment<HInvitingAwardsPresenterImpl, HInvitingAwardsAdapter> implements IHInvitingAwardsView {

    @Override
    public void onItemClick(ArrayList mDataList, int position) {

    }

    @Override
    public void initView() {
        super.initView();
        // The LinearLayout cast fails with ClassCastException if the container has a different
        // parent.
        View ll = viewStub.getLl();
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ll.getLayoutParams();
        // The margin is the widget_size_100 dimension in pixels, truncated to an int.
        layoutParams.setMargins(0, 0, 0, (int) getResources().getDimension(R.dimen.widget_size_100));
        ll.setLayoutParams(layoutParams);
    }

    @Override
    public void initPresenter() {
        // The presenter receives this fragment so it can report loaded pages back to it.
        mPresenter = new HInvitingAwardsPresenterImpl(this);
    }

    @Override
    public HInvitingAwardsAdapter getAdapter() {
        return new HInvitingAwardsAdapter(mContext);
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
