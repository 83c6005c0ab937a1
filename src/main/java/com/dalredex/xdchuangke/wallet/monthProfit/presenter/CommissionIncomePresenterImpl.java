/*
 * Loads commission income entries page by page into a fragment view. onCreateView, loadMore and
 * refresh all lead into getData. getData asks the model for the current page and appends the
 * returned rows to one shared list. The page counter, total page count and generation number
 * persist between calls. refresh bumps the generation, so late responses to earlier requests are
 * dropped. While the list is empty an error shows as a full error state, and once rows exist it
 * shows only as a toast.
 */
package com.dalredex.xdchuangke.wallet.monthProfit.presenter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.galvivia.common.base.BaseFragmentPresenter;
import com.dalredex.http.HttpCallBack;
import com.dalredex.xdchuangke.R;
import com.dalredex.xdchuangke.wallet.monthProfit.data.CommissionIncomeData;
import com.dalredex.xdchuangke.wallet.monthProfit.model.CommissionIncomeModelImpl;
import com.dalredex.xdchuangke.wallet.monthProfit.view.CommissionIncomeFragment;

import java.util.ArrayList;

public class CommissionIncomePresenterImpl extends BaseFragmentPresenter<CommissionIncomeFragment, CommissionIncomeModelImpl> implements ICommissionIncomePresneter {

    public CommissionIncomePresenterImpl(Fragment context) {
        super(context);
        // The model is created here so that every later getData call has one to send requests
        // through.
        mModel = new CommissionIncomeModelImpl(mContext);
    }

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getData();
    }

    /**
     * This is the 1-based page to request next, and it is advanced only after a successful
     * response.
     */
    private int page = 1;
    private int pages;
    private int generation;
    private ArrayList<CommissionIncomeData.DataBean.Bean> list;

    private void getData() {
        // A null list marks the very first load, so the loading indicator appears only then. Later
        // pages and refreshes reuse the cleared list and skip it.
        if (list == null) {
            list = new ArrayList<>();
            mView.showLoading(mContext.getString(R.string.loading));
        }
        // This snapshot lets each callback detect that refresh ran while the request was in
        // flight.
        final int requestGeneration = generation;
        mModel.getCommissionIncomeProfit(page, new HttpCallBack<CommissionIncomeData>() {
            @Override
            public void onSuc(CommissionIncomeData response) {
                if (requestGeneration != generation) return;
                CommissionIncomeData.DataBean bean = response.getResponse();
                pages = bean.getPages(); //总页数
                ArrayList<CommissionIncomeData.DataBean.Bean> data = bean.getData();
                list.addAll(data);
                mView.setData(list);
                // Example: if the server reports 3 pages, the third success moves page to 4, which
                // exceeds 3, so the view is told there is no more. If the server reports 0 pages,
                // the first success already does this.
                page++;
                if (page > pages) {
                    mView.isNooLoadMore(true);
                }
            }

            @Override
            public void onFail(CommissionIncomeData message) {
                if (requestGeneration != generation) return;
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
        // Bumping the generation makes any response to an older request return early, so it cannot
        // append stale rows to the cleared list. This relies on getData having run once from
        // onCreateView, since list is only created there.
        generation++;
        list.clear();
        page = 1;
        mView.isNooLoadMore(false);
        getData();
    }
}
