/*
 * Declares clearHost and search, which GoodsSearchPresenterImpl uses to update its stored terms.
 */
package com.dalredex.xdchuangke.goods.presenter;

public interface IGoodsSearchPresenter {
    void clearHost();
    void search();
}
