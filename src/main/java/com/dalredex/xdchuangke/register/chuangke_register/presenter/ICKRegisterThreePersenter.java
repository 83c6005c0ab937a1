/*
 * Presenter contract for the third registration screen, currently declaring no methods.
 */
package com.dalredex.xdchuangke.register.chuangke_register.presenter;

public interface ICKRegisterThreePersenter {

}
