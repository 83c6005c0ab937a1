/*
 * Shows the account's verification details. onCreat requests them from the model, keeps the
 * returned inner object in a field, and setData picks a layout by account status. A status of 1
 * fills the personal fields and three personal images, and 2 fills the business fields and three
 * business images. Any other value leaves the view untouched, and failures only produce a toast.
 */
package com.dalredex.xdchuangke.ck_center_setting.presenter;

import android.content.Context;
import android.os.Bundle;

import com.galvivia.common.base.BaseActivityPresenter;
import com.dalredex.http.HttpCallBack;
import com.dalredex.xdchuangke.ck_center_setting.model.CKCSAuthenticationInfoModelImpl;
import com.dalredex.xdchuangke.ck_center_setting.view.CKCSAuthenticationInfoActivity;
import com.dalredex.xdchuangke.register.chuangke_register.data.UserDetailData;

public class CKCSAuthenticationInfoPresenterImpl extends BaseActivityPresenter<CKCSAuthenticationInfoActivity, CKCSAuthenticationInfoModelImpl> implements ICKCSAuthenticationInfoPresenter {
    /**
     * Holds the inner data of the last successful reply.
     */
    private UserDetailData.DataBean dataBean;

    public CKCSAuthenticationInfoPresenterImpl(Context context) {
        super(context);
        mModel = new CKCSAuthenticationInfoModelImpl(mContext);
    }

    @Override
    public void onCreat(Bundle savedInstanceState) {
        mModel.getOldData(new HttpCallBack<UserDetailData>() {
            @Override
            public void onSuc(UserDetailData response) {
                dataBean = response.getResponse();
                setData(dataBean);
            }

            @Override
            public void onFail(UserDetailData response) {

                mView.showShortToast(response.getMsg());
            }

            @Override
            public void onNetFail(int errCode, String errMsg) {
                mView.showShortToast(errMsg);
            }
        });
    }

    private void setData(UserDetailData.DataBean dataBean) {
        // The status arrives as a string, and a non-numeric value makes parseInt throw
        // NumberFormatException.
        int account_status = Integer.parseInt(dataBean.getAccount_status());
        if (account_status == 1) {
            mView.showPerson();
            mView.setPersonName(dataBean.getXingming());
            mView.setPersonCode(dataBean.getPersonal_number());
            String sex = dataBean.getSex();
            // Only the exact string "1" gets the first label; every other value, including an
            // empty one, gets the second.
            mView.setSex(sex.equals("1") ? "男" : "女");
            // Each setPic call passes three image references in a fixed order. Here they are the
            // three personal files; for businesses they are the organization, legal-person and
            // proof images.
            mView.setPic( dataBean.getPerson_fileImg(),dataBean.getPerson_fileImg2(),dataBean.getPerson_fileImg3());
        } else if (account_status == 2) {
            mView.showBusiness();
            mView.setBusinessName(dataBean.getCompanyName());
            mView.setBusinessCode(dataBean.getBusiness_license_id());
            mView.setBusinessFr(dataBean.getLegal_person());
            mView.setBusinessFrCode(dataBean.getPersonalNo());
            mView.setPic( dataBean.getOrganization_fileImg(),dataBean.getLegal_person_fileImg(),dataBean.getC_prove_img());
        }


    }
}
