/*
 * Declares the same six operations as IGoodsPresenter, implemented by SearchGoodsPresenterImpl for
 * search results.
 */
package com.dalredex.xdchuangke.goods.presenter;

public interface ISearchGoodsPresenter {
    void loadMore();
    void refresh();
    void shareGoods(int position);
    void groupingGoods(int position);
    void  group(int position);
    void  newGroup(String result);
}
