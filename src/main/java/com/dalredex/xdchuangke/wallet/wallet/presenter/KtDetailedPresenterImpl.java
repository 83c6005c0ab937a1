/*
 * Pages detail records into one growing list that the view redisplays after each page. page is the
 * next page to request and pages is the total the server last reported. list gathers every page
 * loaded so far. generation counts refreshes so that late responses from before a refresh are
 * dropped. onCreat and loadMore both call getData, while refresh resets the state first.
 */
package com.dalredex.xdchuangke.wallet.wallet.presenter;

import android.content.Context;
import android.os.Bundle;

import com.galvivia.common.base.BaseActivityPresenter;
import com.dalredex.http.HttpCallBack;
import com.dalredex.xdchuangke.R;
import com.dalredex.xdchuangke.ck_center.data.KtDetaiData;
import com.dalredex.xdchuangke.wallet.wallet.model.KtDetailedModelImpl;
import com.dalredex.xdchuangke.wallet.wallet.view.KtDetailedActivity;

import java.util.ArrayList;

public class KtDetailedPresenterImpl extends BaseActivityPresenter<KtDetailedActivity,KtDetailedModelImpl> implements IKtDetailedPresenter{
    /**
     * Starts at 1 and goes up only after a page loads, so a failed request is retried with the
     * same number.
     */
    private int page = 1;
    private int pages;
    private int generation;
    /**
     * Stays null until the first getData call; that null check is what makes the loading indicator
     * show only on the first load.
     */
    private ArrayList<KtDetaiData.DataBean.Data> list =null;
    public KtDetailedPresenterImpl(Context context) {
        super(context);
        mModel = new KtDetailedModelImpl(mContext);

    }

    @Override
    public void onCreat(Bundle savedInstanceState) {
        getData();
    }

    private void getData() {
        if(list==null) {
            list = new ArrayList<>();
            mView.showLoading(mContext.getString(R.string.loading));
        }
        // Captures the generation at send time. If refresh runs before the response arrives, the
        // numbers differ and the callbacks return without touching the cleared list.
        final int requestGeneration = generation;
        mModel.getKtDtail(page, new HttpCallBack<KtDetaiData>() {
            @Override
            public void onSuc(KtDetaiData response) {
                if (requestGeneration != generation) return;
                KtDetaiData.DataBean dataBean = response.getResponse();
                pages = dataBean.getPage();
                ArrayList<KtDetaiData.DataBean.Data> list1 = dataBean.getData();
                // Each page is appended, and the whole list is passed to the view again.
                list.addAll(list1);
                mView.setData(list);
                page++;
                // With pages = 3, the third success moves page to 4, which is greater than 3, so
                // the view is told there is no more to load.
                if(page>pages){
                    mView.isNooLoadMore(true);
                }
            }

            @Override
            public void onFail(KtDetaiData message) {
                if (requestGeneration != generation) return;
                // With nothing loaded yet, the error replaces the content; once rows are on
                // screen, a toast is shown and the rows stay.
                if(list.size()==0) {
                    mView.showServiceError(message.getMsg());
                }else{
                    mView.showShortToast(message.getMsg());
                }
            }

            @Override
            public void onNetFail(int errCode, String errMsg) {
                if (requestGeneration != generation) return;
                if(list.size()==0) {
                    mView.showServiceError(mContext.getString(R.string.net_error));
                }else{
                    mView.showShortToast(mContext.getString(R.string.net_error));
                }
            }
        });
    }
    @Override
    public void loadMore() {
        // Requests whatever page holds, with no check against pages, so it depends on the view
        // stopping load-more after isNooLoadMore(true).
        getData();
    }

    @Override
    public void refresh() {
        // Needs list to exist, so getData must have run at least once before refresh. Because list
        // is then non-null, the loading indicator is not shown again.
        list.clear();
        // Raising the generation makes any response still on the way from before this refresh get
        // ignored.
        generation++;
        page = 1;
        // Turns load-more back on, which the last page of the previous pass may have switched off.
        mView.isNooLoadMore(false);
        getData();
    }
}
