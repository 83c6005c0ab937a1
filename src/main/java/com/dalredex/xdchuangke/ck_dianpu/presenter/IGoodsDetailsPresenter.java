/*
 * Actions for one goods detail screen: grouping, moving, taking down and sharing the goods, and
 * creating groups.
 */
package com.dalredex.xdchuangke.ck_dianpu.presenter;

public interface IGoodsDetailsPresenter {

    void groupingGoods();

    void moveGoods();

    void downGoods();

    void group(int groupPosition);

    void moveGoods2(int position);

    void newGroup(String name);

    void shareGoods();
}
