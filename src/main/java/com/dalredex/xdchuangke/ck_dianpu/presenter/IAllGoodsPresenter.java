/*
 * Presenter contract for the all-goods screen: refresh, loadMore paging, and goods actions chosen
 * by index.
 */
package com.dalredex.xdchuangke.ck_dianpu.presenter;

public interface IAllGoodsPresenter {

    void refresh();

    void loadMore();

    void moveGoods(int goodsPostion);


    void moveGoods2(int position, int goodsPostion);

    void downGoods(int goodsPostion);

    void toGoodsDetail(int goodsPostion);
}
