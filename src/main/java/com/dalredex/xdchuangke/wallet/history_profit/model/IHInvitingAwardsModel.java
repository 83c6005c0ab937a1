/*
 * Contract for fetching one page of inviting award history for a month, with the result passed to
 * the callback.
 */
package com.dalredex.xdchuangke.wallet.history_profit.model;

import com.dalredex.http.HttpCallBack;
import com.dalredex.xdchuangke.wallet.history_profit.data.HInvitingAwardsData;

public interface IHInvitingAwardsModel {
    void getHInvitingAwardsProfit(int page,String date, HttpCallBack<HInvitingAwardsData> httpCallBack);
}
