/*
 * Empty view contract for the recharge-success screen, adding nothing to BaseView.
 */
package com.dalredex.xdchuangke.wallet.recharge.view;

import com.galvivia.common.base.BaseView;

public interface IRechargeSuccsesView extends BaseView {
}
