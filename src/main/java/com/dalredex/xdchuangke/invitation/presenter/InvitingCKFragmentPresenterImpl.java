/*
 * Pages through the CK invitation list, the invite_ck part of the record response, and appends
 * each page to one list shown by the view. Fetching begins when the fragment's view is created,
 * continues with loadMore and restarts with refresh. Each callback compares the generation it
 * captured with the current one and returns early if a refresh happened in the meantime.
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
import com.dalredex.xdchuangke.invitation.model.InvitingCKFragmentModelImpl;
import com.dalredex.xdchuangke.invitation.view.InvitingCKFragment;

import java.util.ArrayList;

public class InvitingCKFragmentPresenterImpl extends BaseFragmentPresenter<InvitingCKFragment, InvitingCKFragmentModelImpl> implements IInvitingCKFragmentPresenter{


    public InvitingCKFragmentPresenterImpl(Fragment context) {
        super(context);
        mModel = new InvitingCKFragmentModelImpl(mContext);
    }

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getData();
    }

    private int pages;
    private int generation;
    /**
     * Next page to request, starting at 1; it advances only after a page arrives, so after a
     * failure the next loadMore asks for the same page again.
     */
    private int page = 1;
    private ArrayList<InvitationRecordData.DataBean.InviteCkBean> list = null;

    private void getData() {

        if (list == null) {
            list = new ArrayList<>();

            mView.showLoading(mContext.getString(R.string.loading));
        }

        // Captured per request; refresh increments generation, so replies to requests made before
        // the refresh fail the check in each callback.
        final int requestGeneration = generation;
        mModel.getRecord(page,new HttpCallBack<InvitationRecordData>() {
            @Override
            public void onSuc(InvitationRecordData response) {
                if (requestGeneration != generation) return;
                InvitationRecordData.DataBean.Bean1 invite_ck = response.getResponse().getInvite_ck();
                pages = invite_ck.getPages();
                ArrayList<InvitationRecordData.DataBean.InviteCkBean> data = invite_ck.getData();
                // Each page is appended to the same list, and the view receives that whole list
                // every time.
                list.addAll(data);
                mView.setData(list);
                page++;
                if (page > pages){
                    mView.isNooLoadMore(true);
                }
            }

            @Override
            public void onFail(InvitationRecordData response) {
                if (requestGeneration != generation) return;
                if (list.size() == 0)
                    mView.showServiceError(response.getMsg());
                else
                    mView.showShortToast(response.getMsg());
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
        // Generation is bumped before the new request so the old in-flight reply is discarded, and
        // load more is enabled again because the previous list may have reached its last page.
        page = 1;
        mView.isNooLoadMore(false);
        getData();
    }
}
