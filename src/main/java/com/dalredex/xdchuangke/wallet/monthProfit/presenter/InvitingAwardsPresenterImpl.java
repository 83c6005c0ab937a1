/*
 * Loads inviting award entries page by page into a fragment view. Creating the view, loading more
 * and refreshing all call getData, which requests the current page from the model and appends the
 * rows to a shared list. page, pages and generation keep their values across requests. A response
 * whose captured generation no longer matches is ignored. Failures give a full error state while
 * nothing is listed yet, and otherwise give a toast so the shown rows stay visible.
 */
package com.dalredex.xdchuangke.wallet.monthProfit.presenter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.galvivia.common.base.BaseFragmentPresenter;
import com.dalredex.http.HttpCallBack;
import com.dalredex.xdchuangke.R;
import com.dalredex.xdchuangke.wallet.monthProfit.data.InvitingAwardsData;
import com.dalredex.xdchuangke.wallet.monthProfit.model.InvitingAwardsModelImpl;
import com.dalredex.xdchuangke.wallet.monthProfit.view.InvitingAwardsFragment;

import java.util.ArrayList;

public class InvitingAwardsPresenterImpl extends BaseFragmentPresenter<InvitingAwardsFragment, InvitingAwardsModelImpl> implements IInvitingAwardsPresenter {

    public InvitingAwardsPresenterImpl(Fragment context) {
        super(context);
        // The model must exist before onCreateView triggers the first request.
        mModel = new InvitingAwardsModelImpl(mContext);
    }

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getData();
    }

    /**
     * Next page to ask for, starting at 1, and incremented only when a page arrives.
     */
    private int page = 1;
    private int pages;
    private int generation;
    private ArrayList<InvitingAwardsData.DataBean.Bean> list;

    private void getData() {
        // The list is created lazily on the first request, and that is the only time the loading
        // indicator is shown.
        if (list == null) {
            list = new ArrayList<>();
            mView.showLoading(mContext.getString(R.string.loading));
        }
        // Callbacks compare against this value to discard results that belong to a request made
        // before a refresh.
        final int requestGeneration = generation;
        mModel.getInvitingAwardsProfit(page, new HttpCallBack<InvitingAwardsData>() {
            @Override
            public void onSuc(InvitingAwardsData response) {
                if (requestGeneration != generation) return;
                InvitingAwardsData.DataBean bean = response.getResponse();
                pages = bean.getPages(); //总页数
                ArrayList<InvitingAwardsData.DataBean.Bean> data = bean.getData();
                list.addAll(data);
                mView.setData(list);
                // Example: with pages equal to 2, the second success leaves page at 3, which is
                // greater than 2, so loading more is switched off.
                page++;
                if (page > pages) {
                    mView.isNooLoadMore(true);
                }
            }

            @Override
            public void onFail(InvitingAwardsData message) {
                if (requestGeneration != generation) return;
                // The empty-list check separates a failed first load, which gets a full error
                // state, from a failed later page, which gets only a toast.
                if (list.size() == 0) {
                    mView.showServiceError(message.getMsg());
                } else {
                    mView.showShortToast(message.getMsg());
                }
            }

            @Override
            public void onNetFail(int errCode, String errMsg) {
                if (requestGeneration != generation) return;
                if (list.size() == 0) {
                    mView.showServiceError(mContext.getString(R.string.net_error));
                } else {
                    mView.showShortToast(mContext.getString(R.string.net_error));
                }
            }
        });
    }

    @Override
    public void loadMore() {
        getData();
    }

    @Override
    public void refresh() {
        // Clearing the rows, resetting to page 1 and re-enabling load-more give a fresh first
        // page. The generation bump stops in-flight responses from mixing into it. list must
        // already exist, so this assumes onCreateView has run.
        list.clear();
        generation++;
        page = 1;
        mView.isNooLoadMore(false);
        getData();
    }
}
