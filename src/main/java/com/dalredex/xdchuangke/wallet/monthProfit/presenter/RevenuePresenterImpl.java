/*
 * Loads revenue entries page by page into a fragment view. The rows have the same item type as the
 * commission income list, so both can be displayed alike. onCreateView, loadMore and refresh all
 * reach getData, which requests the current page and appends the rows to a shared list. A
 * generation counter, captured per request, lets refresh invalidate responses still in flight. An
 * error shows as a full error state until some rows are shown, and as a toast after that.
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
import com.dalredex.xdchuangke.wallet.monthProfit.data.RevenueData;
import com.dalredex.xdchuangke.wallet.monthProfit.model.RevenueModelImpl;
import com.dalredex.xdchuangke.wallet.monthProfit.view.RevenueFragment;

import java.util.ArrayList;

public class RevenuePresenterImpl extends BaseFragmentPresenter<RevenueFragment, RevenueModelImpl> implements IRevenuePresenter {
    public RevenuePresenterImpl(Fragment context) {
        super(context);
        // The model is built up front because onCreateView immediately issues the first request
        // through it.
        mModel = new RevenueModelImpl(mContext);
    }

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getData();
    }

    /**
     * This is the 1-based page number for the next request, and it moves forward only after a
     * success.
     */
    private int page = 1;
    private int pages;
    private int generation;
    /**
     * RevenueData returns items of the commission income bean type, so this list uses that type.
     */
    private ArrayList<CommissionIncomeData.DataBean.Bean> list;

    private void getData() {
        // Only the first request finds list null, so only it shows the loading indicator.
        if (list == null) {
            list = new ArrayList<>();
            mView.showLoading(mContext.getString(R.string.loading));
        }
        // If refresh runs before this request answers, the mismatch makes every callback return
        // without touching the list or view.
        final int requestGeneration = generation;
        mModel.getRevenueProfit(page, new HttpCallBack<RevenueData>() {
            @Override
            public void onSuc(RevenueData response) {
                if (requestGeneration != generation) return;
                RevenueData.DataBean bean = response.getResponse();
                pages = bean.getPages(); //总页数
                ArrayList<CommissionIncomeData.DataBean.Bean> data = bean.getData();
                list.addAll(data);
                mView.setData(list);
                // Example: with pages equal to 1, the first success moves page to 2, which exceeds
                // 1, so the view is told at once that there is no more. A reported count of 0 has
                // the same result.
                page++;
                if (page > pages) {
                    mView.isNooLoadMore(true);
                }
            }

            @Override
            public void onFail(RevenueData message) {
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
        // Resets rows, page number and the load-more flag, then refetches page 1. The generation
        // bump keeps older responses out of the new list. It needs list to exist, which holds only
        // after onCreateView's first getData.
        list.clear();
        generation++;
        page = 1;
        mView.isNooLoadMore(false);
        getData();
    }
}
