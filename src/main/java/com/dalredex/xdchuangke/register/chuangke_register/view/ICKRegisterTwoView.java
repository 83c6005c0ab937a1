/*
 * Contract the presenter uses for the shop form. It reads the entered text and the settlement
 * choice, fills fields back in, recolors the button and opens the area picker.
 */
package com.dalredex.xdchuangke.register.chuangke_register.view;

import com.dalredex.weidgt.DiscolorationBotton;

import java.util.ArrayList;

public interface ICKRegisterTwoView {
    DiscolorationBotton getButton();

    void setButonBlue();
    void setButonGray();

    /**
     * The three int arguments are the starting picker positions, one for each level list.
     */
    void showCityChoose(ArrayList<String> options1Items, ArrayList<ArrayList<String>> options2Items, ArrayList<ArrayList<ArrayList<String>>> options3Items, int i, int i1, int i2);

    void setArea(String s);

    String getShopName();

    String getAddress();

    int getSettlement();

    void setSettlement(int good);

    void setName(String shop_name);

    void setAddress(String shop_address);

}
