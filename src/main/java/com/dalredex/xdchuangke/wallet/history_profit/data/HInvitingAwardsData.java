/*
 * Past-month invitation-awards response; its DataBean adds nothing to InvitingAwardsData.DataBean,
 * so the page count and award rows are read the same way.
 */
package com.dalredex.xdchuangke.wallet.history_profit.data;

import com.dalredex.xdchuangke.wallet.monthProfit.data.InvitingAwardsData;
import com.galvivia.common.http.response.BaseResponse;

/**
 * 历史月份 邀请奖励列表，分页。列表与本月的相同，所以直接继承
 */
public class HInvitingAwardsData extends BaseResponse<HInvitingAwardsData.DataBean> {

    public static class DataBean extends InvitingAwardsData.DataBean {
    }
}
