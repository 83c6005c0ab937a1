/*
 * Presenter contract for the card bag detail screen; declares no methods.
 */
package com.dalredex.xdchuangke.ck_center.presenter;

public interface ICardBagInfoPresenter {
}
