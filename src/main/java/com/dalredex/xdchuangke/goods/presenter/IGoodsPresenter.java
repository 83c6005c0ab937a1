/*
 * Declares the list, share and grouping operations GoodsPresenterImpl provides to its fragment.
 */
package com.dalredex.xdchuangke.goods.presenter;

public interface IGoodsPresenter {
    void loadMore();

    void refresh();
    void shareGoods(int position);
    void groupingGoods(int position);
    void  group(int position);
    void  newGroup(String result);
}
