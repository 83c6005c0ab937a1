/*
 * Presenter actions for the second step: submitting, opening the area picker, and storing the
 * picked area.
 */
package com.dalredex.xdchuangke.register.chuangke_register.presenter;

public interface ICKRegisterTwoPersenter {

    void postData();

    void choseCity();

    void setArea(String selectedFirst, String selectedSecond, String selectedThreed, int options1, int options2, int options3);
}
