/*
 * Actions the shop-home fragment forwards: loading the shop home, opening goods, editing, deleting
 * and creating groups, and taking down or moving goods. Groups and goods are addressed by their
 * list positions.
 */
package com.dalredex.xdchuangke.ck_dianpu.presenter;

public interface ICKDianPuFragmentPresenter {


    void getShopHome();

    void toAllGoods(int position);

    void toGoodsDetail(int position,int positionItem);

    void editGroup(String name,int groupPosition);

    void downGoods(int Goods,int position);

    void deletGroup(int groupPosition);

    void moveGoods(int goodsPosition,int groupPosition);

    /**
     * The category index comes first, then the goods and group positions.
     */
    void moveGoods2(int Category,int goodsPosition,int groupPosition);

    void newGroup(String name);

    void newGroup2(String name);
}
