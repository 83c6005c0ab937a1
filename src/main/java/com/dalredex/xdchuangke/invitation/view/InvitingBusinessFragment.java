/*
 * List fragment for business invitations. getAdapter supplies an InvitationBusinessAdapter,
 * initPresenter builds the presenter with this fragment as its view, and refresh and loadMore pass
 * straight to that presenter. Fetching and paging are left to the presenter and BaseListFragment.
 */
package com.dalredex.xdchuangke.invitation.view;

import android.support.v7.widget.RecyclerView;

import com.galvivia.common.base.BaseListFragment;
import com.dalredex.xdchuangke.invitation.presenter.InvitingBusinessFragmentPresenterImpl;
import com.dalredex.xdchuangke.invitation.ui.InvitationBusinessAdapter;

import java.util.ArrayList;

/**
 * Desc 邀请商家
 */
public class InvitingBusinessFragment extends BaseListFragment<InvitingBusinessFragmentPresenterImpl, InvitationBusinessAdapter> implements IInvitingBusinessFragmentView {


    @Override
    public void onItemClick(ArrayList mDataList, int position) {

    }

    @Override
    public void initPresenter() {
        mPresenter = new InvitingBusinessFragmentPresenterImpl(this);
    }

    @Override
    public InvitationBusinessAdapter getAdapter() {
        return new InvitationBusinessAdapter(mContext);
    }

    @Override
    public RecyclerView.ItemDecoration getRecycleItem() {
        // Returning null supplies no item decoration for the list.
        return null;
    }

    @Override
    public void refresh() {
        // mPresenter must exist, so initPresenter has to run before the first refresh or loadMore.
        mPresenter.refresh();
    }

    @Override
    public void loadMore() {
        mPresenter.loadMore();
    }
}
