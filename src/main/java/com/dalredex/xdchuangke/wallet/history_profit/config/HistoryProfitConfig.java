/*
 * Integer codes for the three income types; each history presenter reloads only when an event
 * carries its own code.
 */
package com.dalredex.xdchuangke.wallet.history_profit.config;

public interface HistoryProfitConfig {
    int YONGJIN = 1;//佣金收益
    int TICHENG = 2;//收益
    int YAOQING =  3;//邀请奖励
}
