/*
 * Declares no methods; GoodsShelvesPresenterImpl implements it as its presenter type.
 */
package com.dalredex.xdchuangke.goods.presenter;

public interface IGoodsShelvesPresenter {
}
