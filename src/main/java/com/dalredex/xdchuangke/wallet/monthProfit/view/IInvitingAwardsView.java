/*
 * View contract for the inviting-awards list: requests to refresh and to load more.
 */
package com.dalredex.xdchuangke.wallet.monthProfit.view;

import com.galvivia.common.base.BaseView;

public interface IInvitingAwardsView extends BaseView{
    void refresh();

    void loadMore();
}
