/*
 * View contract for commission history that adds nothing to BaseView.
 */
package com.dalredex.xdchuangke.wallet.history_profit.view.fragment.fragment_view;

import com.galvivia.common.base.BaseView;

public interface IHCommissionIncomeView extends BaseView {
}
