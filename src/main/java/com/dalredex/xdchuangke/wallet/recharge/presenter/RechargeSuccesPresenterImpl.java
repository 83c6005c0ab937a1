/*
 * Presenter for the recharge-success screen. It creates its model from the context at
 * construction. Its onCreat hook is empty, so creating the screen triggers no presenter-side
 * setup.
 */
package com.dalredex.xdchuangke.wallet.recharge.presenter;

import android.content.Context;
import android.os.Bundle;

import com.galvivia.common.base.BaseActivityPresenter;
import com.dalredex.xdchuangke.wallet.recharge.model.IRechargeSuccesModel;
import com.dalredex.xdchuangke.wallet.recharge.model.RechargeSuccesModelImpl;
import com.dalredex.xdchuangke.wallet.recharge.view.RechargeSuccesActivity;

public class RechargeSuccesPresenterImpl extends BaseActivityPresenter<RechargeSuccesActivity,RechargeSuccesModelImpl> implements IRechargeSuccesPresenter {


    /**
     * Assigned exactly once, in the constructor, from mContext; held by its interface type.
     */
    private final IRechargeSuccesModel rechargeSuccesModel;
    /**
     * RechargeSuccesPresenterImpl 构造函数
     *
     * @param context   上下文对象
     */
    public RechargeSuccesPresenterImpl(Context context) {
        super(context);
        rechargeSuccesModel = new RechargeSuccesModelImpl(mContext);
    }

    /**
     * Left empty: nothing is loaded or pushed to the view when the success screen is created.
     */
    @Override
    public void onCreat(Bundle savedInstanceState) {
    }
}
