/*
 * Revenue history view contract that adds nothing to BaseView.
 */
package com.dalredex.xdchuangke.wallet.history_profit.view.fragment.fragment_view;

import com.galvivia.common.base.BaseView;

public interface IHRevenueView extends BaseView {
}
