/*
 * View contract for the recharge screen, letting the presenter install input filters on the amount
 * field.
 */
package com.dalredex.xdchuangke.wallet.recharge.view;

import android.text.InputFilter;

import com.galvivia.common.base.BaseView;

/**
 * 充值金额 View 接口
 */

public interface IRechargeView extends BaseView {

    void setEditMoneyFileter(InputFilter[] filterList);
}
