/*
 * Drives the main tab screen: on creation it colors the status bar with the primary color, asks
 * the view to build its bottom tabs, then requests the server version through the model. When that
 * request succeeds, the local version name is compared with the response's jsversion, and only a
 * GREATER result shows the version info. Tab selections forwarded from the view recolor the status
 * bar. The response is kept in a field so that handleVerson can pass it on after the callback.
 */
package com.dalredex.xdchuangke.index_tab.presenter;

import android.content.Context;
import android.os.Bundle;

import com.galvivia.common.base.BaseActivityPresenter;
import com.galvivia.common.utils.PackageUtil;
import com.dalredex.http.HttpCallBack;
import com.dalredex.xdchuangke.R;
import com.dalredex.xdchuangke.index_tab.model.MainTabModelImpl;
import com.dalredex.xdchuangke.index_tab.view.MainTabActivity;
import com.dalredex.xdchuangke.verson.VersonData;
import com.dalredex.xdchuangke.verson.VersonUtil;

public class MainTabPresenterImpl extends BaseActivityPresenter<MainTabActivity, MainTabModelImpl> implements IMainTabPresenter {

    public MainTabPresenterImpl(Context context) {
        super(context);
        // The model is built in the constructor, so mModel already exists when onCreat starts the
        // version request.
        mModel = new MainTabModelImpl(mContext);
    }

    @Override
    public void onCreat(Bundle savedInstanceState) {
        mView.SetStatusBarColor(mView.getResources().getColor(R.color.colorPrimary));
        mView.initBottomTab();
        checkVerson();
    }

    /**
     * Set only by a successful version response, just before handleVerson reads it, and null until
     * then.
     */
    private VersonData.DataBean verson;

    private void checkVerson() {
        mModel.getVerson(new HttpCallBack<VersonData>() {
            @Override
            public void onSuc(VersonData response) {
                verson = response.getResponse();
                String localVerson = PackageUtil.getVersionName(mContext);
                String remoteVerson = verson.getJsversion();
                VersonUtil.VersonStatus status = VersonUtil.comparVerson(localVerson, remoteVerson);
                handleVerson(status);
            }

            @Override
            public void onFail(VersonData response) {

            }

            @Override
            public void onNetFail(int code, String errorMsg) {

            }
        });
    }

    private void handleVerson(VersonUtil.VersonStatus status) {
        switch (status) {
            case GREATER:
                VersonUtil.showVeronInfo(verson);
                break;
            // Any status other than GREATER leaves the screen unchanged.
            default:
                break;
        }
    }

    @Override
    public void onTabChange(int position) {
        // The data tab uses a black status bar, all other tabs the primary color
        if (position != 1) {
            mView.SetStatusBarColor(mView.getResources().getColor(R.color.colorPrimary));
        } else {
            mView.SetStatusBarColor(mView.getResources().getColor(R.color.black));
        }
    }
}
