/*
 * Presenter actions for the first registration screen: type, sex and picture choice.
 */
package com.dalredex.xdchuangke.register.chuangke_register.presenter;

public interface ICKRegisterOnePersenter {

    void chooseType(int flag);

    void chooseSex(String sex);

    void choosePic(int from);
}
