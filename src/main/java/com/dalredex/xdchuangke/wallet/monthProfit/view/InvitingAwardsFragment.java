/*
 * Shows the inviting-awards list as one page of the month-profit pager. It supplies a new
 * InvitingAwardsAdapter built on mContext, creates its presenter with this fragment as the view,
 * and passes refresh and loadMore, required by IInvitingAwardsView, on to that presenter.
 */
package com.dalredex.xdchuangke.wallet.monthProfit.view;

import com.galvivia.common.base.BaseListFragment;
import com.dalredex.xdchuangke.wallet.monthProfit.presenter.InvitingAwardsPresenterImpl;
import com.dalredex.xdchuangke.wallet.monthProfit.ui.InvitingAwardsAdapter;

import java.util.ArrayList;

/**
 * 描述:邀请奖励
 */
public class InvitingAwardsFragment extends BaseListFragment<InvitingAwardsPresenterImpl, InvitingAwardsAdapter> implements IInvitingAwardsView {
    @Override
    public InvitingAwardsAdapter getAdapter() {
        return new InvitingAwardsAdapter(mContext);
    }

    @Override
    public void initPresenter() {
        mPresenter = new InvitingAwardsPresenterImpl(this);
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
