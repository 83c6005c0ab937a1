/*
 * Contract for loading one page of inviting awards into InvitingAwardsData.
 */
package com.dalredex.xdchuangke.wallet.monthProfit.model;

import com.dalredex.http.HttpCallBack;
import com.dalredex.xdchuangke.wallet.monthProfit.data.InvitingAwardsData;

public interface IInvitingAwardsModel {

    void getInvitingAwardsProfit(int page, HttpCallBack<InvitingAwardsData> httpCallBack);
}
