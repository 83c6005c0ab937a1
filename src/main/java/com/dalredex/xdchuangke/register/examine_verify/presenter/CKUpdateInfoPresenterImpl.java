/*
 * Presenter tied to CKUpdateInfoActivity and CKUpdateInfoModelImpl that does nothing: onCreat has
 * an empty body, and the constructor, unlike PaymentProcessPresenterImpl's, assigns no mModel.
 */
package com.dalredex.xdchuangke.register.examine_verify.presenter;

import android.content.Context;
import android.os.Bundle;

import com.galvivia.common.base.BaseActivityPresenter;
import com.dalredex.xdchuangke.register.examine_verify.model.CKUpdateInfoModelImpl;
import com.dalredex.xdchuangke.register.examine_verify.view.CKUpdateInfoActivity;

public class CKUpdateInfoPresenterImpl extends BaseActivityPresenter<CKUpdateInfoActivity, CKUpdateInfoModelImpl> implements ICKUpdateInfoPresenter {
    public CKUpdateInfoPresenterImpl(Context context) {
        super(context);
    }

    @Override
    public void onCreat(Bundle savedInstanceState) {

    }

}
