/*
 * Loads the business invitation list page by page into one list that the view displays. The first
 * fetch starts when the fragment view is created, loadMore fetches the next page, and refresh
 * empties the list and starts again from page one. A generation counter tags every request, so
 * responses that arrive after a refresh are dropped instead of being appended to the new list.
 */
package com.dalredex.xdchuangke.invitation.presenter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.galvivia.common.base.BaseFragmentPresenter;
import com.dalredex.http.HttpCallBack;
import com.dalredex.xdchuangke.R;
import com.dalredex.xdchuangke.invitation.data.InvitationRecordData;
import com.dalredex.xdchuangke.invitation.model.InvitingBusinessFragmentModelImpl;
import com.dalredex.xdchuangke.invitation.view.InvitingBusinessFragment;

import java.util.ArrayList;

public class InvitingBusinessFragmentPresenterImpl extends BaseFragmentPresenter<InvitingBusinessFragment, InvitingBusinessFragmentModelImpl> implements IInvitingBusinessFragmentPresenter {


    public InvitingBusinessFragmentPresenterImpl(Fragment context) {
        super(context);
        mModel = new InvitingBusinessFragmentModelImpl(mContext);
    }


    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getData();
    }

    /**
     * Total page count from the latest successful response, used to tell when the last page has
     * been loaded.
     */
    private int pages;
    /**
     * Bumped by refresh; a callback whose captured value differs belongs to an older list and is
     * ignored.
     */
    private int generation;
    private int page = 1;
    /**
     * Null marks the very first load, which is the only time the full loading indicator is shown.
     */
    private ArrayList<InvitationRecordData.DataBean.InviteCjBean> list = null;

    private void getData() {

        if (list == null) {
            list = new ArrayList<>();
            mView.showLoading(mContext.getString(R.string.loading));
        }

        final int requestGeneration = generation;
        mModel.getRecord(page, new HttpCallBack<InvitationRecordData>() {
            @Override
            public void onSuc(InvitationRecordData response) {
                if (requestGeneration != generation) return;
                InvitationRecordData.DataBean.Bean2 invite_cj = response.getResponse().getInvite_cj();
                pages = invite_cj.getPages();
                ArrayList<InvitationRecordData.DataBean.InviteCjBean> data = invite_cj.getData();
                list.addAll(data);
                mView.setData(list);
                page++;
                // Example: with pages 3, loading page 3 moves page to 4, which exceeds 3, so the
                // view disables further loading.
                if (page > pages) {
                    mView.isNooLoadMore(true);
                }
            }

            @Override
            public void onFail(InvitationRecordData message) {
                if (requestGeneration != generation) return;
                // An empty list gets the error screen because there is nothing to show; otherwise
                // the loaded rows stay and a toast reports the error.
                if (list.size() == 0)
                    mView.showServiceError(message.getMsg());
                else
                    mView.showShortToast(message.getMsg());
            }

            @Override
            public void onNetFail(int errCode, String errMsg) {
                if (requestGeneration != generation) return;
                if (list.size() == 0)
                    mView.showServiceError(errMsg);
                else
                    mView.showShortToast(errMsg);
            }
        });
    }

    @Override
    public void loadMore() {
        getData();
    }

    @Override
    public void refresh() {
        list.clear();
        generation++;
        page = 1;
        mView.isNooLoadMore(false);
        getData();
    }

}
