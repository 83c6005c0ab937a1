/*
 * Loads ck_data figures for CKDataFragment and pushes them into its setters. onCreateView wires
 * the clicks and then starts the first getData; later, pull-to-refresh calls getData again through
 * the view. The last payload is kept in data, and that decides whether the full loading overlay is
 * shown. Each of the three callback outcomes ends the pull-to-refresh spinner.
 */
package com.dalredex.xdchuangke.ck_data.presenter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.galvivia.common.base.BaseFragmentPresenter;
import com.dalredex.http.HttpCallBack;
import com.dalredex.xdchuangke.ck_data.data.CkDataData;
import com.dalredex.xdchuangke.ck_data.model.CKDataFragmentModelImpl;
import com.dalredex.xdchuangke.ck_data.view.CKDataFragment;

public class CKDataFragmentPresenterImpl extends BaseFragmentPresenter<CKDataFragment, CKDataFragmentModelImpl> implements ICKDataFragmentPresenter {
    /**
     * Last payload received; while it is null, getData covers the screen with the loading state,
     * otherwise a refresh keeps the old figures visible.
     */
    private CkDataData.DataBean data;

    public CKDataFragmentPresenterImpl(Fragment mCotext) {
        super(mCotext);
        mModel = new CKDataFragmentModelImpl(mContext);
    }

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView.initOnClick();
        getData();
    }

    @Override
    public void getData() {
        if (data == null) {
            mView.showLoading("加载中");
        }
        mModel.getCkData(new HttpCallBack<CkDataData>() {
            @Override
            public void onSuc(CkDataData response) {
                // The field is overwritten before the null check, so an empty body also clears it
                // and the next getData shows the loading overlay again.
                data = response.getResponse();
                // With no body, the figures are left as they are.
                if (null != data) {
                    setData();
                }
                mView.finshResh();
                // Runs even when data is null, so the content area is revealed with whatever
                // values it held before.
                mView.viewStubFinish();
            }

            @Override
            public void onFail(CkDataData message) {
                mView.finshResh();
                // The error overlay hides the content even when earlier figures are already on
                // screen.
                mView.showServiceError(message.getMsg());
            }

            @Override
            public void onNetFail(int err, String errMsg) {
                mView.finshResh();
                mView.showServiceError(errMsg);
            }
        });
    }

    /**
     * Copies each figure into its view setter; initLineChart comes last and needs
     * getSeven_day_data() to be non-null with lists of matching length.
     */
    private void setData() {
        mView.setTodayInvateCount(data.getInvite_counts());
        mView.setDealCount(data.getDeal_counts());
        mView.setEstimated(data.getEstimated_earnings());
        mView.setMonthEstimated(data.getSame_month_estimated_earnings());
        mView.setHostIncome(data.getHistorical_income());
        mView.setInvateIncome(data.getInvite_awards());
        mView.setFee(data.getCk_fee());
        mView.setExtract(data.getExtract());
        mView.initLineChart(data.getSeven_day_data());
    }
}
