package com.dalredex.xdchuangke.wallet.monthProfit.view;

import com.galvivia.common.base.BaseView;

/**
 * 描述:本月预估收益 -- 本月收益
 */
public interface RevenueView extends BaseView{
}
