/*
 * List fragment for maker invitations. getAdapter supplies an InvitationCKAdapter, initPresenter
 * creates the presenter with this fragment as its view, and refresh and loadMore are forwarded to
 * it unchanged.
 */
package com.dalredex.xdchuangke.invitation.view;

import android.support.v7.widget.RecyclerView;

import com.galvivia.common.base.BaseListFragment;
import com.dalredex.xdchuangke.invitation.presenter.InvitingCKFragmentPresenterImpl;
import com.dalredex.xdchuangke.invitation.ui.InvitationCKAdapter;

import java.util.ArrayList;

/**
 * Desc 邀请创客
 */
public class InvitingCKFragment extends BaseListFragment<InvitingCKFragmentPresenterImpl, InvitationCKAdapter> implements IInvitingCKFragmentView {


    @Override
    public void onItemClick(ArrayList mDataList, int position) {

    }

    @Override
    public void initPresenter() {
        mPresenter = new InvitingCKFragmentPresenterImpl(this);
    }



    @Override
    public InvitationCKAdapter getAdapter() {
        return new InvitationCKAdapter(mContext);
    }

    @Override
    public RecyclerView.ItemDecoration getRecycleItem() {
        // No item decoration is provided, because null is returned.
        return null;
    }

    @Override
    public void refresh() {
        // Works only after initPresenter has set mPresenter.
        mPresenter.refresh();
    }

    @Override
    public void loadMore() {
        mPresenter.loadMore();
    }
}
