/*
 * Presenter contract for the card bag screen; declares no methods.
 */
package com.dalredex.xdchuangke.ck_center.presenter;

public interface ICardBagPresenter {

}
