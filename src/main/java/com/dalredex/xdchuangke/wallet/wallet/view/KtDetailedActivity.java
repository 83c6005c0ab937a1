/*
 * List screen for Kt detail entries built on the base list activity. It supplies the title, the
 * presenter and a fresh KtDetailedAdapter, and hands refresh and loadMore straight to the
 * presenter.
 */
package com.dalredex.xdchuangke.wallet.wallet.view;

import com.galvivia.common.base.BaseListActivity;
import com.dalredex.xdchuangke.wallet.wallet.presenter.KtDetailedPresenterImpl;
import com.dalredex.xdchuangke.wallet.wallet.ui.KtDetailedAdapter;

import java.util.ArrayList;

public class KtDetailedActivity extends BaseListActivity<KtDetailedPresenterImpl, KtDetailedAdapter> implements IKtDetailedView {
    @Override
    public String getToolbarTitle() {
        return "Kt明细";
    }

    @Override
    public void initPresenter() {
        // The presenter is created here, so refresh and loadMore require initPresenter to have
        // run.
        mPresenter = new KtDetailedPresenterImpl(mContext);
    }

    @Override
    public KtDetailedAdapter getAdapter() {
        return new KtDetailedAdapter(mContext);
    }

    @Override
    public void onItemClick(ArrayList mDataList, int position) {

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
