/*
 * Presenter for the recharge screen. The constructor builds its model from the context. When the
 * screen is created, onCreat restricts the amount field to money-shaped input by handing a
 * CashierInputFilter to the view through setEditMoneyFileter.
 */
package com.dalredex.xdchuangke.wallet.recharge.presenter;

import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;

import com.galvivia.common.base.BaseActivityPresenter;
import com.galvivia.common.custom.CashierInputFilter;
import com.dalredex.xdchuangke.wallet.recharge.model.IRechargeModel;
import com.dalredex.xdchuangke.wallet.recharge.model.RechargeModelImpl;
import com.dalredex.xdchuangke.wallet.recharge.view.RechargeActivity;

public class RechargePresenterImpl extends BaseActivityPresenter<RechargeActivity,RechargeModelImpl> implements IRechargePresenter {


    /**
     * Assigned once in the constructor and held by its interface type.
     */
    private final IRechargeModel rechargeModel;
    /**
     * RechargePresenterImpl 构造函数
     *
     * @param context   上下文对象
     */
    public RechargePresenterImpl(Context context) {
        super(context);
        rechargeModel = new RechargeModelImpl(mContext);
    }

    @Override
    public void onCreat(Bundle savedInstanceState) {
        //输入框只能输入正确的金额
        CashierInputFilter cashierInputFilter=new CashierInputFilter();
        // The view passes this array to setFilters, which replaces rather than appends, so the
        // cashier filter becomes the field's whole filter list.
        InputFilter[] filters={cashierInputFilter};
        // The view and its bound amount EditText must already exist, since setEditMoneyFileter
        // calls setFilters on that field directly.
        mView.setEditMoneyFileter(filters);

    }
}
